/*
 * Swaps account screens inside a container by an integer usage code and offers shared dialog,
 * toast and keyboard helpers to its subclasses. showFragment builds one FragmentTransaction, picks
 * a fragment for the usage, optionally pushes it on the back stack and commits it. For usage 0 it
 * may instead leave the choice to SSO agent callbacks, which commit transactions of their own.
 * Several screens take their arguments from infoMap under fixed string keys, cast to the types
 * each factory expects. The two dialog helpers differ only in whether the message is a string or a
 * string resource id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lansabex.meeting.web.model.vo.account.CheckJoinUserInfo;
import com.lansabex.meeting.web.ui.account.LoginFragment;
import com.lansabex.meeting.web.ui.account.NonMemberLoginFragment;
import com.lansabex.meeting.web.ui.account.SSOLoginFragment;

import java.util.Map;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AlertDialog;

public class AccountBaseFragment extends BaseFragment {

    @Override
    public void onLanguageChanged() {

    }

    @Override
    public void onOrientationChanged(int httpErrorCode) {

    }

    /**
     * Hides the soft keyboard using the activity window's token. A NullPointerException, as when
     * the fragment has no context or activity, is logged at verbose level and otherwise ignored.
     */
    public void hideKeyboard2() {
        try {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        } catch (NullPointerException e) {
            VcLogger.verbose("[AccountBaseFragment]hideKeyboard():exception");
        }
    }

    /**
     * usage picks the screen; a value without a case leaves the transaction empty, yet it is still
     * committed, and pushed when addToBackStack is set. Any key whose value is unboxed to an
     * Integer or Boolean must be present in a non-null infoMap. When infoMap is null, each case
     * that reads it uses a fragment built with no arguments.
     */
    public void showFragment(int layer, int usage, int containerViewId, boolean addToBackStack, Map<String, Object> infoMap, boolean skipSsoLogin) {
        // The transaction is committed at the end of this method; asynchronous SSO callbacks
        // commit their own transaction.
        final FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        switch (usage) {
            case 0: {
                // Pops the top back-stack entry synchronously before the login screen is chosen;
                // no other usage pops.
                getFragmentManager().popBackStackImmediate();
                LoginFragment fragment = new LoginFragment();
                    // skipSsoLogin forces LoginFragment. Otherwise, with a usable agent version
                    // and a live connection, SSOLoginFragment is used only when the agent reports
                    // a non-empty account id, else LoginFragment. An unusable version gives
                    // LoginFragment, and an unconnected agent defers the choice to the callback
                    // below, leaving ft empty.
                    if (skipSsoLogin) {
                        // Tags keep their trailing space, so findFragmentByTag must use the exact
                        // same string; both login fragments share this one tag.
                        ft.replace(containerViewId, fragment, "LoginFragment ");
                    } else {
                        SSOLoginFragment fragmentSSO = new SSOLoginFragment();
                        final SsoAgentAdaptor ssoAgent = SsoAgentAdaptor.getInstance();
                        Context context = AppContext.context;
                        if (ssoAgent.isAgentVersionUsable(context)) {
                            if (ssoAgent.isAgentConnected()) {
                                if (!TextUtils.isEmpty(ssoAgent.getAgentAccountId())) {
                                    ft.replace(containerViewId, fragmentSSO, "LoginFragment ");
                                } else {
                                    ft.replace(containerViewId, fragment, "LoginFragment ");
                                }
                            } else {
                                // the login screen is chosen once the agent reports back
                                ssoAgent.connectAgent(context, new SsoAgentAdaptor.SsoAgentCallback() {
                                    @Override
                                    public void onConnectionChanged(boolean connected) {
                                        // Reads the singleton again for the account id. The
                                        // connected flag is only logged, so the choice rests
                                        // solely on whether an account id is present.
                                        final SsoAgentAdaptor ssoAgent = SsoAgentAdaptor.getInstance();
                                        VcLogger.debug("[AccountBaseFragment]onConnected() isServiceCallbackRegistered : " + connected + ", SSOUserId : " + ssoAgent.getAgentAccountId());
                                        // This transaction is never added to the back stack, even
                                        // when addToBackStack was true.
                                        FragmentTransaction connectedFt = fragmentManager.beginTransaction();
                                        if (!TextUtils.isEmpty(ssoAgent.getAgentAccountId())) {
                                            connectedFt.replace(containerViewId, fragmentSSO, "LoginFragment ");
                                        } else {
                                            connectedFt.replace(containerViewId, fragment, "LoginFragment ");
                                        }
                                        connectedFt.commit();
                                    }

                                    @Override
                                    public void onDisconnected() {
                                        VcLogger.debug("[AccountBaseFragment]onDisconnected()");
                                        FragmentTransaction disconnectedFt = fragmentManager.beginTransaction();
                                        // A disconnect always falls back to the plain login
                                        // screen.
                                        disconnectedFt.replace(containerViewId, fragment, "LoginFragment ");
                                        disconnectedFt.commit();
                                    }

                                    // The remaining agent callbacks do nothing on this screen.
                                    @Override
                                    public void onResult(boolean serviceCallback) {

                                    }

                                    @Override
                                    public void onTokenReceived(String token) {

                                    }

                                    @Override
                                    public void onCredentialsReceived(String accountId, String password) {

                                    }
                                });
                            }

                        } else {
                            ft.replace(containerViewId, fragment, "LoginFragment ");
                        }

                    }
                }
                break;
            case 1: {
                    ft.replace(containerViewId, new NonMemberLoginFragment(), "NonMemberLoginFragment ");
                }
                break;
            case 2: {
                    if (infoMap != null) {
                        String roomNo = (String) (infoMap.get("roomNo"));
                        String userAccount = (String) (infoMap.get("userAccount"));
                        // pledgeId and isPledgeConference are unboxed, so both keys must be
                        // present in the map.
                        int pledgeId = (Integer) (infoMap.get("pledgeId"));
                        String contentMsg = (String) (infoMap.get("contentMsg"));
                        boolean isPledgeConference = (Boolean) infoMap.get("isPledgeConference");
                        ft.replace(containerViewId, PrivacyPolicyFragment.newInstance(roomNo, userAccount, pledgeId, contentMsg, isPledgeConference), "PrivacyPolicyFragment ");
                    } else {
                        ft.replace(containerViewId, new PrivacyPolicyFragment(), "PrivacyPolicyFragment ");
                    }
                }
                break;
            case 3: {
                    if (infoMap != null) {
                        String email = (String) infoMap.get("userEmail");
                        // A missing userEmail or joinUserInfo just becomes null here, but
                        // pageOpenReason must be present because it is unboxed.
                        CheckJoinUserInfo joinUserInfo = (CheckJoinUserInfo) infoMap.get("joinUserInfo");
                        int pageOpenReason = (Integer) infoMap.get("pageOpenReason");

                        ft.replace(containerViewId, TermsAgreementFragment.newInstance(email, joinUserInfo, pageOpenReason), "AgreementToTermsFragment ");

                    } else {
                        ft.replace(containerViewId, new TermsAgreementFragment(), "AgreementToTermsFragment ");

                    }
                }
                break;
            case 4: {
                    ft.replace(containerViewId, new SignUpIdFragment(), "RegistrationFormIdFragment ");
                }
                break;
            case 5: {
                    if (infoMap != null) {
                        String email = (String) infoMap.get("userEmail");
                        // isAgreeWithPhoneNumStore is unboxed and must be present.
                        boolean isAgreeWithPhoneNumStore = (Boolean) infoMap.get("isAgreeWithPhoneNumStore");
                        ft.replace(containerViewId, SignUpPasswordFragment.newInstance(email, isAgreeWithPhoneNumStore), "RegistrationFormFragment ");

                    } else {
                        ft.replace(containerViewId, new SignUpPasswordFragment(), "RegistrationFormFragment ");
                    }
                }
                break;
            case 6: {
                    ft.replace(containerViewId, new FindPasswordFragment(), "FindingPwFragment ");
                }
                break;
            case 7: {
                    if (infoMap != null) {
                        String oldPwd = (String) (infoMap.get("KEY_OLD_PWD"));
                        // pageOpenReason must be present because it is unboxed; a missing
                        // KEY_OLD_PWD passes null.
                        int pageOpenReason = (Integer) infoMap.get("pageOpenReason");
                        ft.replace(containerViewId, PasswordView.m0(oldPwd, pageOpenReason), "ChangingPwFragment ");

                    } else {
                        ft.replace(containerViewId, new PasswordView(), "ChangingPwFragment ");
                    }
                }
                break;
            case 8: {
                    // Lets the activity follow the user's orientation preference before the
                    // screen-lock screen shows; this is skipped when the fragment has no activity.
                    Activity parentActivity = getActivity();
                    if (parentActivity != null) {
                        parentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                    }
                    PreferenceUtil preferenceStore = PreferenceUtil.getInstance();
                    // Which screen-lock screen appears depends on PreferenceUtil.isSau().
                    if (preferenceStore.isSau()) {
                        ft.replace(containerViewId, new ScreenLockTypeSelectFragment(), "[ScreenLockTypeSelectFragment]");
                    } else {
                        ft.replace(containerViewId, new ScreenLockCodeSettingFragment(), "[ScreenLockCodeSettingFragment]");
                    }

                }
                break;
            case 9: {
                    if (infoMap != null) {
                        String termsTitle = (String) infoMap.get("termsTitle");
                        String url = (String) infoMap.get("termsUrl");
                        CheckJoinUserInfo joinUserInfo = (CheckJoinUserInfo) infoMap.get("joinUserInfo");
                        int pageOpenReason = (Integer) infoMap.get("pageOpenReason");

                        ft.replace(containerViewId, DetailTermsFragment.newInstance(termsTitle, url, joinUserInfo, pageOpenReason), "DetailTermsFragment ");
                    } else {
                        ft.replace(containerViewId, new DetailTermsFragment(), "DetailTermsFragment ");

                    }
                }
                break;

            case 10: {
                    // The tag, not the class, names this screen, as in cases 3 to 7, 11 and 14;
                    // lookups must use the tag string.
                    ft.replace(containerViewId, new DefaultFragment(), "OpenSourceLicenseFragment ");
                }
                break;
            case 11: {
                if (infoMap != null) {
                    // All four values are strings, so absent keys simply become null.
                    String userName = (String) infoMap.get("userName");
                    String userAccount = (String) infoMap.get("userAccount");
                    String email = (String) infoMap.get("userEmail");
                    String phoneNum = (String) infoMap.get("userPhoneNum");
                    ft.replace(containerViewId, FindAccountFragment.newInstance(userName, userAccount, email, phoneNum), "AuthenticationFragment ");

                } else {
                    ft.replace(containerViewId, new FindAccountFragment(), "AuthenticationFragment ");
                }
            }
            break;
            case 13: {
                ft.replace(containerViewId, new ServiceDeskFragment(), "[ServiceDeskFragment]");
            }
            break;

            case 14: {
                    if (infoMap != null) {
                        String userId = (String) infoMap.get("userId");
                        String encPassword = (String) infoMap.get("userPw");
                        String ssoToken = (String) infoMap.get("ssoToken");
                        // isEuPrivacyPolicyYn and pageOpenReason are unboxed and must be present;
                        // the listener object itself travels through the map.
                        boolean isEuPrivacyPolicyYn = (Boolean) infoMap.get("isEuPrivacyPolicyYn");
                        String urlPrefix = (String) infoMap.get("urlPrefix");
                        int pageOpenReason = (Integer) infoMap.get("pageOpenReason");
                        MeetingPpFragment.PageCloseListener onAgreeMeetingPPListener = (MeetingPpFragment.PageCloseListener) infoMap.get("onAgreeMeetingPPListener");

                        ft.replace(containerViewId, MeetingPpFragment.newInstance(userId, encPassword, ssoToken, isEuPrivacyPolicyYn, urlPrefix, pageOpenReason, onAgreeMeetingPPListener), "[AgreementMeetingPPFragment] ");
                    } else {
                        ft.replace(containerViewId, new MeetingPpFragment(), "[AgreementMeetingPPFragment] ");
                    }
                }
                break;
        }

        if (addToBackStack) {
            // Records the whole transaction, so popping it reverses the replace and shows the
            // previous fragment again.
            ft.addToBackStack(null);
        }

        // commit runs asynchronously, and androidx throws IllegalStateException if it is called
        // after the host activity saved its state.
        ft.commit();
    }

    /**
     * The negative button appears only when negativeClickListener is non-null, so NegativeStrId is
     * otherwise ignored. isNegative true keeps the dialog cancelable by the back key, with a
     * listener that cancels it. False makes it non-cancelable, so only the buttons close it. The
     * dialog is shown at once on getActivity().
     */
    public void showAlertDialog(String strMessage, int positiveStrId, DialogInterface.OnClickListener positiveClickListener, int NegativeStrId, DialogInterface.OnClickListener negativeClickListener, boolean isNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(strMessage);
        builder.setPositiveButton(positiveStrId, positiveClickListener);
        if (negativeClickListener != null)
            builder.setNegativeButton(NegativeStrId, negativeClickListener);
        if (isNegative)
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.cancel();
                }
            });
        else
            builder.setCancelable(false);

        builder.show();
    }

    /**
     * Same button and cancel rules as showAlertDialog, with the message taken from a string
     * resource.
     */
    public void showAlertDialogWithResId(int resId, int positiveStrId, DialogInterface.OnClickListener positiveClickListener, int NegativeStrId, DialogInterface.OnClickListener negativeClickListener, boolean isNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(resId);
        builder.setPositiveButton(positiveStrId, positiveClickListener);
        if (negativeClickListener != null) {
            builder.setNegativeButton(NegativeStrId, negativeClickListener);
        }
        if (isNegative) {
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.cancel();
                }
            });
        } else {
            builder.setCancelable(false);
        }
        builder.show();
    }

    /**
     * Shows a short toast from a string resource; getActivity() must return a context, so the
     * fragment must be attached.
     */
    public void showToast(int id) {
        Toast.makeText(getActivity(), id, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
