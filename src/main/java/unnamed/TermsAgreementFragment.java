/*
 * Shows five agreement checkboxes, four required and one optional for phone number collection, and
 * lets the user continue once the required ones are ticked. pageOpenReason, read from the
 * arguments in onCreate, picks where agreement leads: value 2 sends it straight to the
 * AgreementToTermsPresenter, and any other value opens page 5 with the email and the phone choice.
 * The Next button's state and the agree-all box are recomputed after each checkbox click. The
 * fragment is set as the AccountActivity back handler while resumed, and isEnabled performs the
 * back navigation. The phone choice is also kept in a static flag.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.account.CheckJoinUserInfo;
import com.lansabex.meeting.web.ui.account.AccountActivity;

import java.util.HashMap;
import java.util.Map;

public class TermsAgreementFragment extends AccountBaseFragment implements View.OnClickListener,
        ConditionCheck {
    private Toolbar toolbar;
    private CheckBox cbAgreeAll;
    private CheckBox cbTerms1;
    private CheckBox cbTerms2;
    private CheckBox cbTerms3;
    private CheckBox cbTerms4;
    private CheckBox cbTerms5;
    private TextView tvAgreeAllDesc;
    private Button btnNext;
    private ProgressDialog loadingDialog;
    private View container;

    /**
     * Defaults to 1 when no argument is given; only the value 2 changes behaviour anywhere in this
     * class.
     */
    private int pageOpenReason = 1;
    /**
     * Replaced in onCreate by the argument, which becomes null if the bundle lacks the key.
     */
    private String userEmail = "";
    /**
     * Stays null unless a non-null joinUserInfo argument was supplied; it is forwarded to the
     * detail pages for terms 2 to 4.
     */
    private CheckJoinUserInfo joinUserInfo = null;

    /**
     * Static, so the last choice made on any instance outlives the fragment. It is set on each
     * Next press that passes the required check: true when box 5 is ticked, false otherwise.
     */
    private static boolean agreeWithPhoneNumStore = false;

    /**
     * Created in the constructor so it exists before any lifecycle call; onDestroy cancels its
     * request.
     */
    private final AgreementToTermsPresenter presenter;

    public TermsAgreementFragment() {
        this.presenter = new AgreementToTermsPresenter(this);
    }

    public static boolean isAgreeWithPhoneNumStore() {
        return agreeWithPhoneNumStore;
    }

    /**
     * Arguments go in a Bundle so the system can recreate the fragment with them; onCreate reads
     * them back under the same keys.
     */
    public static TermsAgreementFragment newInstance(String userEmail, CheckJoinUserInfo joinUserInfo, int pageOpenReason) {
        TermsAgreementFragment fragment = new TermsAgreementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userEmail", userEmail);
        bundle.putSerializable("joinUserInfo", joinUserInfo);
        bundle.putInt("pageOpenReason", pageOpenReason);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLanguageChanged() {
        super.onLanguageChanged();

        // Re-applies every label so all strings follow the new language. Runs only after
        // onCreateView, since the views are used without null checks.
        toolbar.setTitle(R.string.st_agree_to_the_tnc);
        btnNext.setText(R.string.st_agree);
        cbAgreeAll.setText(R.string.st_i_agree_with_the_following_statements);
        cbTerms1.setText(R.string.st_terms_and_conditions_required);
        cbTerms2.setText(R.string.st_personal_information_collection_and_usage_agreement_required);
        cbTerms3.setText(R.string.st_personal_information_consignment_agreement_required);
        cbTerms4.setText(R.string.st_overseas_transfer_of_personal_information_agreement_required);
        cbTerms5.setText(R.string.st_mobile_and_phone_number_collection_and_use_optional);
        tvAgreeAllDesc.setText(R.string.st_you_must_agree_to_the_following_tnc);

    }

    /**
     * Copies the agree-all box's state onto all five boxes, including the optional fifth, so
     * unticking agree-all also clears every required one.
     */
    private void checkAllTerms() {
        if (cbAgreeAll.isChecked()) {
            cbTerms1.setChecked(true);
            cbTerms2.setChecked(true);
            cbTerms3.setChecked(true);
            cbTerms4.setChecked(true);
            cbTerms5.setChecked(true);
        } else {
            cbTerms1.setChecked(false);
            cbTerms2.setChecked(false);
            cbTerms3.setChecked(false);
            cbTerms4.setChecked(false);
            cbTerms5.setChecked(false);
        }
    }

    /**
     * Enabled shows white text; disabled shows semi-transparent black text.
     */
    private void updateNextButton(boolean requiredChecked) {
        if (requiredChecked) {
            btnNext.setEnabled(true);
            btnNext.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            btnNext.setEnabled(false);
            btnNext.setTextColor(Color.parseColor("#66000000"));
        }
    }

    /**
     * Also needs the optional box, so agree-all stays unticked while only boxes 1 to 4 are ticked.
     */
    public boolean isAllAgreed() {
        return isRequiredChecked() && isPhoneNumChecked();
    }

    private boolean isPhoneNumChecked() {
        if(cbTerms5.isChecked()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Both branches test boxes 1 to 4, so the result is the same for every pageOpenReason; box 5
     * never affects it.
     */
    private boolean isRequiredChecked() {
        if(pageOpenReason == 2) {
            if (cbTerms1.isChecked() && cbTerms2.isChecked() && cbTerms3.isChecked() &&
                    cbTerms4.isChecked()) {
                return true;
            } else {
                return false;
            }
        } else {
            if (cbTerms1.isChecked() && cbTerms2.isChecked() && cbTerms3.isChecked() &&
                    cbTerms4.isChecked()) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void showLoading(boolean show) {
        // Null until onCreateView creates the dialog, so calls before then do nothing.
        if (loadingDialog == null) {
            return;
        }

        if (show) {
            loadingDialog.show();
        } else {
            // Dismisses only a dialog that is showing, so hiding twice is harmless.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Uses the id of the parent container captured in onCreateView, so it must not run before
     * that.
     */
    public void goToPage(int pageStatus, boolean isShow, Map<String, Object> extras) {
        showFragment(3, pageStatus, container.getId(),
                isShow, extras, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // Repeats the required check on click; the alert offers only a confirm button,
                // which closes it.
                if (!isRequiredChecked()) {
                    showAlertDialogWithResId(R.string.st_you_need_to_agree_to_all_of_the_required_items_for_the_use_of_services,
                            R.string.st_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            }, R.string.st_null, null, true);
                } else {
                    if (!isPhoneNumChecked()) {
                        // The flag is cleared before the dialog appears, so it stays false even if
                        // the user picks cancel.
                        agreeWithPhoneNumStore = false;
                        showAlertDialogWithResId(R.string.st_if_you_do_not_agree_to_the_phone_number_collection_and_use_agreement_audio_conference_functions_may_be_limited_if_you_manually_enter_your_phone_number_later_you_will_be_regarded_as_having_accepted_the_terms_of_the_agreement,
                                R.string.st_confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Confirming continues without phone consent along the
                                        // same two routes as the ticked case below. For example,
                                        // with pageOpenReason 1 it opens page 5 with
                                        // isAgreeWithPhoneNumStore false.
                                        if (pageOpenReason == 2) {
                                            presenter.agreeTermsAndConditions(agreeWithPhoneNumStore);
                                        } else {
                                            Map<String, Object> extras = new HashMap<>();
                                            extras.put("userEmail", userEmail);
                                            extras.put("isAgreeWithPhoneNumStore", agreeWithPhoneNumStore);
                                            goToPage(5, true, extras);
                                        }
                                    }
                                }, R.string.st_cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                }, true);
                    } else {
                        // With box 5 ticked there is no warning; the user continues at once with
                        // the flag true.
                        agreeWithPhoneNumStore = true;
                        if (pageOpenReason == 2) {
                            presenter.agreeTermsAndConditions(agreeWithPhoneNumStore);
                        } else {
                            Map<String, Object> extras = new HashMap<>();
                            extras.put("userEmail", userEmail);
                            extras.put("isAgreeWithPhoneNumStore", agreeWithPhoneNumStore);
                            goToPage(5, true, extras);
                        }
                    }
                }
                break;

            case R.id.cb_agree_all:
                // The clicked box has already toggled, so its new state is copied to the others
                // before the button is updated.
                checkAllTerms();
                updateNextButton(isRequiredChecked());
                break;

            case R.id.cb_terms_1:
            case R.id.cb_terms_2:
            case R.id.cb_terms_3:
            case R.id.cb_terms_4:
            case R.id.cb_terms_5:
                // Example: ticking box 4 while boxes 1 to 3 are ticked and box 5 is not enables
                // Next but leaves agree-all unticked.
                updateNextButton(isRequiredChecked());
                if (isAllAgreed()) {
                    cbAgreeAll.setChecked(true);
                } else {
                    cbAgreeAll.setChecked(false);
                }
                break;

            case R.id.iv_detail_1:
                // Each detail link builds a page URL from the server address, the current language
                // code and a type parameter, then opens it as page 9 with a title. This first link
                // passes a null joinUserInfo; the others pass the stored one.
                String termsAgremeentUrl = ServerConfig.serverUrl + "/mobile/joinAgree.wyz?lang=" + FeatureFlags.getLanguageCode() + "&type=0";
                Map<String, Object> extras = new HashMap<>();
                extras.put("termsTitle", getString(R.string.st_terms_and_conditions));
                extras.put("termsUrl", termsAgremeentUrl);
                extras.put("joinUserInfo", null);
                extras.put("pageOpenReason", pageOpenReason);
                goToPage(9, true, extras);
                break;

            case R.id.iv_detail_2:
                // Detail links 2 to 4 differ only in the type value and share the privacy policy
                // title.
                String personalInfoCollectionUSeAgreementUrl = ServerConfig.serverUrl + "/mobile/registerPrivacyInfo.wyz?lang=" + FeatureFlags.getLanguageCode()
                        + "&type=0&isIncludePrevInfo=false";
                extras = new HashMap<>();
                extras.put("termsTitle", getString(R.string.st_privacy_policy));
                extras.put("termsUrl", personalInfoCollectionUSeAgreementUrl);
                extras.put("joinUserInfo", joinUserInfo);
                extras.put("pageOpenReason", pageOpenReason);
                goToPage(9, true, extras);
                break;

            case R.id.iv_detail_3:
                String personalInfoConsigmentAgrUrl = ServerConfig.serverUrl + "/mobile/registerPrivacyInfo.wyz?lang=" + FeatureFlags.getLanguageCode()
                        + "&type=5&isIncludePrevInfo=false";
                extras = new HashMap<>();
                extras.put("termsTitle", getString(R.string.st_privacy_policy));
                extras.put("termsUrl", personalInfoConsigmentAgrUrl);
                extras.put("joinUserInfo", joinUserInfo);
                extras.put("pageOpenReason", pageOpenReason);
                goToPage(9, true, extras);
                break;

            case R.id.iv_detail_4:
                String overseasTransferUrl = ServerConfig.serverUrl + "/mobile/registerPrivacyInfo.wyz?lang=" + FeatureFlags.getLanguageCode()
                        + "&type=6&isIncludePrevInfo=false";
                extras = new HashMap<>();
                extras.put("termsTitle", getString(R.string.st_privacy_policy));
                extras.put("termsUrl", overseasTransferUrl);
                extras.put("joinUserInfo", joinUserInfo);
                extras.put("pageOpenReason", pageOpenReason);
                goToPage(9, true, extras);
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the defaults declared on the fields stay in place.
        if (getArguments() != null) {
            userEmail = getArguments().getString("userEmail");
            CheckJoinUserInfo joinUserInfo
            = (CheckJoinUserInfo)getArguments().getSerializable("joinUserInfo");
            if(joinUserInfo != null) {
                this.joinUserInfo = joinUserInfo;
            }
            pageOpenReason = getArguments().getInt("pageOpenReason", 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_account_agreement_to_terms, container, false);
        // Stores the parent container, not the inflated root, because goToPage needs the
        // container's id.
        this.container = container;
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.st_agree_to_the_tnc);
        toolbar.setNavigationIcon(R.drawable.back);
        // For pageOpenReason 2 the toolbar back arrow only navigates to page 0; for other values
        // it first clears the activity's back handler.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pageOpenReason == 2) {
                    goToPage(0, false, null);
                } else {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof AccountActivity) {
                        AccountActivity accountActivity = (AccountActivity) activity;
                        accountActivity.setBackHandler(null);
                    }
                    goToPage(0, false, null);
                }
            }
        });

        btnNext = (Button) rootView.findViewById(R.id.btn_next);
        btnNext.setOnClickListener(this);
        cbAgreeAll = rootView.findViewById(R.id.cb_agree_all);
        cbAgreeAll.setOnClickListener(this);
        cbTerms1 = rootView.findViewById(R.id.cb_terms_1);
        cbTerms1.setOnClickListener(this);
        cbTerms2 = rootView.findViewById(R.id.cb_terms_2);
        cbTerms2.setOnClickListener(this);
        cbTerms3 = rootView.findViewById(R.id.cb_terms_3);
        cbTerms3.setOnClickListener(this);
        cbTerms4 = rootView.findViewById(R.id.cb_terms_4);
        cbTerms4.setOnClickListener(this);
        cbTerms5 = rootView.findViewById(R.id.cb_terms_5);
        cbTerms5.setOnClickListener(this);

        ImageView ivDetail1 = rootView.findViewById(R.id.iv_detail_1);
        ivDetail1.setOnClickListener(this);
        ImageView ivDetail2 = rootView.findViewById(R.id.iv_detail_2);
        ivDetail2.setOnClickListener(this);
        ImageView ivDetail3 = rootView.findViewById(R.id.iv_detail_3);
        ivDetail3.setOnClickListener(this);
        ImageView ivDetail4 = rootView.findViewById(R.id.iv_detail_4);
        ivDetail4.setOnClickListener(this);

        tvAgreeAllDesc = rootView.findViewById(R.id.tv_agree_all_desc);

        // Created here but shown only through showLoading.
        loadingDialog = new ProgressDialog(getContext());

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Cancels any pending presenter request before the fragment is torn down.
        presenter.cancelRequest();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Clears the back handler so a paused fragment is no longer set on the activity.
        FragmentActivity activity = getActivity();
        if (activity instanceof AccountActivity) {
            AccountActivity accountActivity = (AccountActivity) activity;
            accountActivity.setBackHandler(null);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the Next button from the current box states on every resume, including the first.
        updateNextButton(isRequiredChecked());
        FragmentActivity activity = getActivity();
        if (activity instanceof AccountActivity) {
            AccountActivity accountActivity = (AccountActivity) activity;
            // Registered here and cleared in onPause, so it is set only while the fragment is
            // resumed.
            accountActivity.setBackHandler(this);
        }
    }

    @Override
    public boolean isEnabled() {
        // Handles back: pageOpenReason 2 navigates to page 0, and any other value clears the back
        // handler and forwards to the activity's onBackPressed. It returns true in both cases.
        if(pageOpenReason == 2) {
            goToPage(0, false, null);
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof AccountActivity) {
                AccountActivity accountActivity = (AccountActivity) activity;
                accountActivity.setBackHandler(null);
            }
            getActivity().onBackPressed();
        }

        return true;
    }

}
