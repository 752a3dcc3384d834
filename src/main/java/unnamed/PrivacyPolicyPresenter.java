/*
 * Sends a pledge setting for a conference to the conference service. The outcome is not passed to
 * the view: a failure and a response are both only written to the error log.
 */
package unnamed;

import com.lansabex.meeting.web.model.vo.conference.PledgeSettingInfo;

public class PrivacyPolicyPresenter {

    public final PrivacyPolicyFragment view;

    public PrivacyPolicyPresenter(PrivacyPolicyFragment view) {
        this.view = view;
    }

    public void setPledge(String confId, String type, String option, int pledgeId) {

        AppContext.conferenceService.setPledgeSetting(confId, type, option, pledgeId).subscribe(new ApiSubscriber<PledgeSettingInfo>() {
            @Override
            public void onFailure(Throwable e) {
                VcLogger.error(e.getMessage());
            }

            @Override
            public void onResponse(PledgeSettingInfo pledgeSettingInfo) {
                // Every response, whatever its error code, is logged at error level with its code
                // and message.
                VcLogger.error("PrivacyPolicyPresenter.setPledge : " + pledgeSettingInfo.getErrorCode() + " " + pledgeSettingInfo.getErrorMessage());
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
