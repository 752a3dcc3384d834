/*
 * Sends a non-member sign-in to AppContext.accountService and turns the error code of the reply
 * into actions on the NonMemberLoginFragment. requestExtLogin shows the loading indicator before
 * the call, and each callback hides it again. Code 0 and code 639 go on to the next screen with a
 * parameter map. Codes 928, 625 and 612 close their dialog and then send the user to member login.
 * Most other listed codes show one message that the confirm button simply closes. Unlisted codes
 * and transport failures fall back to showServerError.
 */
package unnamed;

import android.content.DialogInterface;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.account.ExtSignInInfo;
import com.lansabex.meeting.web.ui.account.NonMemberLoginFragment;

import java.util.HashMap;
import java.util.Map;

public class NonMemberLoginPresenter {

    /**
     * Every UI call goes through this fragment. The presenter holds no other state, so each call
     * to requestExtLogin stands on its own.
     */
    public final NonMemberLoginFragment fragment;

    public NonMemberLoginPresenter(NonMemberLoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 게스트 로그인 요청
     *
     * <p>
     * 게스트 로그인 처리를 위해 서버에 게스트 로그인 정보를 전송한다.
     *
     * @param userAccount 사용자 계정
     * @param meetingRoomNumber 회의 번호
     */
    public void requestExtLogin(final String userAccount, final String meetingRoomNumber, String password,
                                String accessToken, boolean sso) {
        fragment.showLoading(true);
        // password, accessToken and sso are passed on unchanged. Only userAccount and
        // meetingRoomNumber are used again, to fill the parameter maps in cases 0 and 639.
        AppContext.accountService.signInExternal(userAccount, meetingRoomNumber, password, accessToken, sso)
                .subscribe(new ApiSubscriber<ExtSignInInfo>() {
                    @Override
                    public void onCompleted() {
                        // Loading is hidden here and also in onResponse and onFailure, so it ends
                        // off whichever callbacks run.
                        fragment.showLoading(false);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        VcLogger.error(e.getMessage());
                        fragment.showLoading(false);
                        // A transport failure gets the same showServerError as a code that has no
                        // case in the switch below.
                        fragment.showServerError();
                    }

                    @Override
                    public void onResponse(ExtSignInInfo signinInfo) {
                        fragment.showLoading(false);
                        // Every nonzero code is logged with the server message before the switch,
                        // including 639, which still leads on to the next screen.
                        if (signinInfo.getErrorCode() != 0) {
                            VcLogger.error("NonMemberLoginPresenter.requestExtLogin : " + signinInfo.getErrorCode() + " " + signinInfo.getErrorMessage());
                        }

                        int errorCode = signinInfo.getErrorCode();
                        // Codes are matched exactly. For example, 611 and 638 share one case, as
                        // do 502 and 801. 647 and 649 repeat the same message in separate cases,
                        // and so do 6 and 616, which differ only in calling cancel instead of
                        // dismiss.
                        switch (errorCode) {
                            case 101:
                                // This is the confirm-only dialog used by most cases: a message
                                // resource, a confirm label and a listener that cancels the
                                // dialog, then R.string.st_null and a null listener in the next
                                // two slots, and true as the last argument.
                                fragment.showAlertDialogWithResId(R.string.st_please_enter_the_conference_password, R.string.st_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.cancel();
                                            }
                                        },
                                        R.string.st_null, null, true);
                                break;
                            case 7:
                                // Only the message resource differs from case 101; the listener
                                // again just cancels.
                                fragment.showAlertDialogWithResId(R.string.st_maximum_number_of_participants_has_been_reached, R.string.st_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.cancel();
                                            }
                                        },
                                        R.string.st_null, null, true);
                                break;
                            case 0:
                                // 성공: 비회원 참가 정보를 넘겨 다음 화면으로 이동
                                Map<String, Object> parameterMap = new HashMap<>();
                                // The room number is stored as the String the caller passed, not
                                // converted to a number.
                                parameterMap.put("roomNo", meetingRoomNumber);
                                parameterMap.put("userAccount", userAccount);
                                // pledgeId 0, a null contentMsg and isPledgeConference false fill
                                // the same keys that case 639 fills with data from the reply, so
                                // the next screen gets one map shape on both paths.
                                parameterMap.put("pledgeId", 0);
                                parameterMap.put("contentMsg", null);
                                parameterMap.put("isPledgeConference", false);

                                // These are the same arguments (2, true, map, false) that case 639
                                // passes; only the map contents differ.
                                fragment.goToMemberLogin(2, true, parameterMap, false);

                                break;
                            case 647:
                                // 647 and 649 show the same message with the same cancel listener
                                // in two separate cases.
                                fragment.showAlertDialogWithResId(R.string.st_you_cannot_join_the_conference_on_mobile_due_to_the_company_security_policy,
                                        R.string.st_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.cancel();
                                            }
                                        }, R.string.st_null, null, true);
                                break;
                            case 649:
                                fragment.showAlertDialogWithResId(R.string.st_you_cannot_join_the_conference_on_mobile_due_to_the_company_security_policy,
                                        R.string.st_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.cancel();
                                            }
                                        }, R.string.st_null, null, true);
                                break;
                            case 807:
                                // Like the other message cases, this only informs; closing the
                                // dialog leaves the user on this screen.
                                fragment.showAlertDialogWithResId(R.string.st_it_is_an_invalid_conference,
                                        R.string.st_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.cancel();
                                            }
                                        }, R.string.st_null, null, true);
                                break;
                            case 804:
                                fragment.showAlertDialogWithResId(R.string.st_this_conference_has_been_cancelled,
                                        R.string.st_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.cancel();
                                            }
                                        }, R.string.st_null, null, true);
                                break;
                            case 808:
                                // Case 808 joins two strings with a space, so it calls
                                // showAlertDialog with a ready-made String instead of a resource
                                // id.
                                StringBuilder sb = new StringBuilder();
                                sb.append(fragment.getString(R.string.st_conference_has_already_ended));
                                sb.append(" ");
                                sb.append(fragment.getString(R.string.st_review_mode_is_only_for_pc));

                                fragment.showAlertDialog(sb.toString(), R.string.st_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.cancel();
                                            }
                                        }, R.string.st_null, null,
                                        true);
                                break;
                            case 928:
                                // On confirm, the listener dismisses the dialog, calls
                                // submitUserId, and only then calls goToMemberLogin with 0, false,
                                // null, false. Case 625 repeats this sequence with a longer
                                // message.
                                fragment.showAlertDialogWithResId(R.string.st_join_conference_through_member_login, R.string.st_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                fragment.submitUserId();
                                                fragment.goToMemberLogin(0, false, null, false);
                                            }
                                        },
                                        R.string.st_null, null, true);
                                break;
                            case 6:
                                // Case 616 shows this same message, but its listener calls dismiss
                                // instead of cancel.
                                fragment.showAlertDialogWithResId(R.string.st_you_are_not_a_registered_participant,
                                        R.string.st_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.cancel();
                                            }
                                        }, R.string.st_null, null, true);
                                break;
                            case 616:
                                fragment.showAlertDialogWithResId(R.string.st_you_are_not_a_registered_participant,
                                        R.string.st_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // dismiss does not fire a cancel listener on the
                                                // dialog, while the cancel used in case 6 does, so
                                                // the two cases can differ if the dialog has one.
                                                dialogInterface.dismiss();
                                            }
                                        }, R.string.st_null, null, true);
                                break;
                            case 611:
                            case 638:
                                // 611 and 638 fall through to one shared dialog.
                                fragment.showAlertDialogWithResId(R.string.st_you_cannot_participate_in_this_conference_via_mobile,
                                        R.string.st_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.cancel();
                                            }
                                        }, R.string.st_null, null, true);
                                break;
                            case 626:
                                // This is a plain message case; nothing here starts or waits for
                                // any further step.
                                fragment.showAlertDialogWithResId(R.string.st_by_hosts_company_security_policy_you_can_join_a_conference_only_after_it_is_approved,
                                        R.string.st_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.cancel();
                                            }
                                        }, R.string.st_null, null, true);
                                break;
                            case 625:
                                // The message is two strings joined by a space, and the second is
                                // the same text that case 928 shows alone.
                                String message = fragment.getString(R.string.st_only_members_can_join_permanent_conferences) + " " + fragment.getString(R.string.st_join_conference_through_member_login);
                                fragment
                                        .showAlertDialog(message, R.string.st_confirm,
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        // This matches the case 928 listener step for step:
                                                        // dismiss, then submitUserId, then member login with
                                                        // no parameters.
                                                        dialogInterface.dismiss();
                                                        fragment.submitUserId();
                                                        fragment.goToMemberLogin(0, false, null, false);
                                                    }
                                                },
                                                R.string.st_null, null, true);
                                break;
                            case 617:
                                fragment.showAlertDialogWithResId(R.string.st_this_service_is_not_available,
                                        R.string.st_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.cancel();
                                            }
                                        }, R.string.st_null, null, true);
                                break;
                            case 639:
                                // Case 639 takes pledgeId and contentMsg from the reply, logs
                                // them, and sends them on with isPledgeConference set to true.
                                int pledgeId = signinInfo.getPledgeId();
                                String contentMsg = signinInfo.getContentMsg();

                                VcLogger.debug("pledgeId : " + pledgeId + ", contentMsg : " + contentMsg);
                                Map<String, Object> map = new HashMap<>();
                                map.put("roomNo", meetingRoomNumber);
                                map.put("userAccount", userAccount);
                                map.put("pledgeId", pledgeId);
                                map.put("contentMsg", contentMsg);
                                map.put("isPledgeConference", true);
                                // The navigation call is the same as in case 0, so only the four
                                // map values tell the two paths apart.
                                fragment.goToMemberLogin(2, true, map, false);
                                break;

                            case 802:
                                // Case 808 starts with this same message and then adds a second
                                // sentence.
                                fragment.showAlertDialogWithResId(R.string.st_conference_has_already_ended, R.string.st_confirm,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.cancel();
                                            }
                                        },
                                        R.string.st_null, null, true);
                                break;
                            case 806:
                                fragment.showAlertDialogWithResId(R.string.st_conference_has_been_locked, R.string.st_confirm,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.cancel();
                                            }
                                        },
                                        R.string.st_null, null, true);
                                break;
                            case 502:
                            case 801:
                                // 502 and 801 fall through to this one dialog.
                                fragment.showAlertDialogWithResId(R.string.st_the_conference_information_is_invalid,
                                        R.string.st_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.cancel();
                                            }
                                        }, R.string.st_null, null, true);

                                break;
                            case 612:
                                fragment.showAlertDialogWithResId(R.string.st_if_you_are_a_knox_meeting_member_you_will_be_moved_to_the_member_login_page,
                                        R.string.st_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // The listener cancels the dialog and then goes to
                                                // member login, but unlike cases 928 and 625 it does
                                                // not call submitUserId first.
                                                dialogInterface.cancel();
                                                fragment.goToMemberLogin(0, false, null, false);
                                            }
                                        }, R.string.st_null, null, true);
                                break;
                            case 613:
                                // Each of the last listed cases shows one message with a
                                // cancel-only listener, like case 101.
                                fragment.showAlertDialogWithResId(R.string.st_wrong_email_or_password,
                                        R.string.st_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.cancel();
                                            }
                                        }, R.string.st_null, null, true);
                                break;
                            case 614:
                                fragment.showAlertDialogWithResId(R.string.st_this_conference_requires_no_password,
                                        R.string.st_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.cancel();
                                            }
                                        }, R.string.st_null, null, true);
                                break;
                            default:
                                // Any code without its own case gets the generic server error, the
                                // same as a transport failure.
                                fragment.showServerError();
                                break;
                        }
                    }
                });
    }

}
