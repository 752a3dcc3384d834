package com.lansabex.meeting.web.ui.conference;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;
import com.google.android.gms.common.api.BooleanResultj1;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;
import unnamed.AppContext;
import unnamed.ApprovalView;
import unnamed.BaseFragment;
import unnamed.ConditionCheck;
import unnamed.MemberSelectView;
import unnamed.TextConstants;
import unnamed.VcLogger;

public class MemberFragment extends BaseFragment implements ApprovalView, ConditionCheck {

    public String searchKeyword;
    public int pageSize;
    public int maxCapacity;
    public int emptyMode;
    public String filterKeyword;
    public MemberSelectView memberRepository;

    /**
     * A null repository counts as not empty, so this returns false rather than true when no
     * repository is attached.
     */
    public boolean isMemberListEmpty() {
        VcLogger.trace(TextConstants.traceText());
        if (memberRepository == null) {
            return false;
        }
        return memberRepository.getMembers().size() <= 0;
    }

    public final boolean validateMember(WebMemberInfo mamber) {
        SignInInfo signInInfo = AppContext.accountService.getSignInInfo();

        // The duplicate check runs first, so a repeated userId is always rejected before any other
        // rule. The message depends on whether the existing entry is invited.
        for (WebMemberInfo existingMember : memberRepository.getMembers()) {
            if (TextUtils.equals(existingMember.getUserId(), mamber.getUserId())) {
                if (existingMember.isInvited()) {
                    Toast.makeText(getActivity(), AppContext.context.getString(0x7f0f0463), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), AppContext.context.getString(0x7f0f02c6), Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }

        if (TextUtils.isEmpty(filterKeyword)) {
            Toast.makeText(getActivity(), AppContext.context.getString(0x7f0f050a), Toast.LENGTH_SHORT).show();
            return false;
        }

        // Adding the signed-in user is always rejected. The toast is shown only when
        // getMatchCode() is not 2.
        if (signInInfo.getUserId().equals(mamber.getUserId())) {
            if (getMatchCode() != 2) {
                Toast.makeText(getActivity(), AppContext.context.getString(0x7f0f03ea), Toast.LENGTH_SHORT).show();
            }
            return false;
        }

        // The count includes the member being added, so reaching maxCapacity is rejected. With
        // maxCapacity 10, nine existing members give 9 + 1 = 10 and the add is refused, which caps
        // the list at nine.
        if (memberRepository.getMembers().size() + 1 >= maxCapacity) {
            Toast.makeText(getActivity(), AppContext.context.getString(0x7f0f022f), Toast.LENGTH_SHORT).show();
            return false;
        }

        boolean isFirstKeyword = AlertController$f$bzzckm.readQ().equals(searchKeyword);
        String secondUserType = zzbwMeetingReviewActivity.readGetMatrix();
        String thirdUserType = BooleanResultj1.writeD();
        // The mode checks below run only when searchKeyword matches neither of the first two
        // keywords. They also run for the paged keyword when pageSize is zero or less, because
        // only a positive pageSize lets that keyword skip them.
        if (!isFirstKeyword
                && !AlertController$f$bzzckm.writeA().equals(searchKeyword)
                && !(TextConstants.pagedKeyword().equals(searchKeyword) && pageSize > 0)) {
            String firstUserType = AlertController$f$bzzckm.fOnSessionDestroyed();

            // Mode 0 is strict: users of the first or second type need a matching URL prefix, and
            // users of the third type are always rejected. Any other user type is accepted.
            if (emptyMode == 0) {
                if (TextUtils.equals(mamber.getUserType(), firstUserType)
                        || TextUtils.equals(mamber.getUserType(), secondUserType)) {
                    if (!matchesSelectedName(mamber.getUrlPrefix())) {
                        Toast.makeText(getActivity(), AppContext.context.getString(0x7f0f0423), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } else if (TextUtils.equals(mamber.getUserType(), thirdUserType)) {
                    if (matchesExcludedKeyword(mamber.getUserId())) {
                        Toast.makeText(getActivity(), AppContext.context.getString(0x7f0f0423), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), AppContext.context.getString(0x7f0f04fa), Toast.LENGTH_SHORT).show();
                    }
                    return false;
                }
                return true;
            }

            String defaultKeyword = AlertController$f$bzzckm.resetE();

            // Modes 2 and 4 always accept. At most they show a notice for third-type or readB-type
            // users whose userId is not excluded.
            if (emptyMode == 2 || emptyMode == 4) {
                if ((TextUtils.equals(mamber.getUserType(), thirdUserType)
                        || TextUtils.equals(mamber.getUserType(), zzbwMeetingReviewActivity.readB()))
                        && !matchesExcludedKeyword(mamber.getUserId())) {
                    if (emptyMode != 2) {
                        if (getMatchCode() != 2) {
                            Toast.makeText(getActivity(), AppContext.context.getString(0x7f0f0287), Toast.LENGTH_SHORT).show();
                        }
                    } else if (getMatchCode() != 2) {
                        // Which notice is shown depends on whether searchKeyword equals the
                        // default keyword.
                        int messageId = TextUtils.equals(defaultKeyword, searchKeyword) ? 0x7f0f009c : 0x7f0f009d;
                        Toast.makeText(getActivity(), AppContext.context.getString(messageId), Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }

            // In modes 1 and 3, the only rejection is mode 1 with getMatchCode() == 2 for a first-
            // or second-type user whose prefix does not match. Every other case shows at most a
            // notice and is accepted.
            if (emptyMode == 1 || emptyMode == 3) {
                if (TextUtils.equals(mamber.getUserType(), firstUserType)
                        || TextUtils.equals(mamber.getUserType(), secondUserType)) {
                    if (!matchesSelectedName(mamber.getUrlPrefix())) {
                        if (emptyMode != 1) {
                            if (getMatchCode() != 2) {
                                Toast.makeText(getActivity(), AppContext.context.getString(0x7f0f0287), Toast.LENGTH_SHORT).show();
                            }
                        } else if (getMatchCode() == 2) {
                            Toast.makeText(getActivity(), AppContext.context.getString(0x7f0f04fa), Toast.LENGTH_SHORT).show();
                            return false;
                        } else {
                            Toast.makeText(getActivity(), AppContext.context.getString(0x7f0f009d), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (emptyMode != 1) {
                    if (getMatchCode() != 2) {
                        Toast.makeText(getActivity(), AppContext.context.getString(0x7f0f0287), Toast.LENGTH_SHORT).show();
                    }
                } else if (getMatchCode() != 2) {
                    int messageId = TextUtils.equals(defaultKeyword, searchKeyword) ? 0x7f0f009c : 0x7f0f009d;
                    Toast.makeText(getActivity(), AppContext.context.getString(messageId), Toast.LENGTH_SHORT).show();
                }
            }
            // Modes outside 0–4 reach this line with no checks and are accepted.
            return true;
        }

        // Keywords that skip the mode checks
        if (TextUtils.equals(mamber.getUserType(), thirdUserType)) {
            if (!matchesExcludedKeyword(mamber.getUserId())) {
                Toast.makeText(getActivity(), AppContext.context.getString(0x7f0f0194), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // Here a second-type user, or a third-type user whose userId is excluded, is accepted with
        // a notice. Other types are accepted silently.
        if (!TextUtils.equals(mamber.getUserType(), secondUserType)) {
            if (!TextUtils.equals(mamber.getUserType(), thirdUserType)) {
                return true;
            }
            if (!matchesExcludedKeyword(mamber.getUserId())) {
                return true;
            }
        }
        Toast.makeText(getActivity(), AppContext.context.getString(0x7f0f0271), Toast.LENGTH_SHORT).show();
        return true;
    }
}
