/*
 * Runs the password-lookup screen, where the user types a name and an ID and presses confirm to
 * pass both, trimmed, to the presenter. A text watcher shared by both fields enables the confirm
 * button only while both are non-empty, and it hides any error shown. The "forgot ID" link opens a
 * contact dialog. Under a Korean default locale the dialog offers a phone link and a dial button;
 * under any other locale it offers linkified email addresses and a compose-email button.
 * showProgress, showError, clearInputAt and sendFindRequest are not called within this file; they
 * are public entry points for outside callers such as the presenter, which is released in
 * onDestroy.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.util.ClearableEditText;

import java.util.Locale;
import java.util.Map;
import androidx.appcompat.app.AlertDialog;

/**
 * 비밀번호 찾기
 */
public class FindPasswordFragment extends AccountBaseFragment {

    /**
     * Built at field initialisation, before any view exists, with this fragment passed in; the
     * view fields below are null until onCreateView runs.
     */
    public final FindUserPresenter presenter = new FindUserPresenter(this);
    public Toolbar toolbar;
    public View rootView;
    public ClearableEditText nameEditText;
    public ClearableEditText idEditText;
    public Button finishButton;
    public TextView errorText;
    public TextView findIdText;
    /**
     * Created in onCreateView, so showProgress checks for null in case it is called before the
     * view is built.
     */
    public ProgressDialog progressDialog;
    /**
     * Holds the parent ViewGroup given to onCreateView; sendFindRequest uses its id as the
     * container for the next screen.
     */
    public View containerView;

    /**
     * Reapplies every visible string from resources so the screen follows a language switch
     * without inflating again; it uses the view fields, so it needs onCreateView to have run
     * first.
     */
    @Override
    public void onLanguageChanged() {
        super.onLanguageChanged();
        toolbar.setTitle(R.string.st_find_id_pw);
        nameEditText.setHint(R.string.st_name);
        idEditText.setHint(R.string.st_id_example_com);
        finishButton.setText(R.string.st_confirm);
        errorText.setText(R.string.st_invalid_name_or_id);
        // The underline must be rebuilt on a new SpannableString because setting a plain resource
        // string would drop the span.
        SpannableString idText = new SpannableString(getString(R.string.st_forgot_id));
        idText.setSpan(new UnderlineSpan(), 0, idText.length(), 0);
        findIdText.setText(idText);
        // The title and description views are not kept in fields, so they are looked up from
        // rootView each time.
        TextView descTV = rootView.findViewById(R.id.tv_finding_pw_desc);
        descTV.setText(R.string.st_enter_name_id);
        TextView finding_pw_tv = rootView.findViewById(R.id.tv_finding_pw_title);
        finding_pw_tv.setText(R.string.st_find_password);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_account_finding_pw, container, false);
        containerView = container;
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.st_find_id_pw);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before going back so it does not stay open over the previous
                // screen.
                hideKeyboard2();
                getActivity().onBackPressed();
            }
        });
        nameEditText = rootView.findViewById(R.id.et_user_name);
        idEditText = rootView.findViewById(R.id.et_user_id);
        errorText = rootView.findViewById(R.id.tv_error_msg);
        finishButton = rootView.findViewById(R.id.btn_finish);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means "  kim " reaches the presenter as "kim"; the enable check uses
                // untrimmed text, so a field of only spaces enables the button but arrives as an
                // empty string.
                String name = nameEditText.getText().toString().trim();
                String id = idEditText.getText().toString().trim();
                presenter.findPassword(name, id);
                hideKeyboard2();
            }
        });

        findIdText = rootView.findViewById(R.id.tv_find_id);
        SpannableString idSS = new SpannableString(getString(R.string.st_forgot_id));
        idSS.setSpan(new UnderlineSpan(), 0, idSS.length(), 0);
        findIdText.setText(idSS);
        findIdText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The dialog body is a TextView built in code; LinkMovementMethod makes its URL
                // spans respond to taps.
                SpannableString dialogSpanText = new SpannableString(getContext().getText(R.string.st_samsung_employees_must_use_their_knox_portal_account_as_id_for_general_members_please_contact_p1ss));
                TextView tv = new TextView(getContext());
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                // Padding is 20dp on the left, top and right and 0 at the bottom, where the dialog
                // buttons follow.
                tv.setPadding(ImageUtils.dpToPixelsInt(20),
                        ImageUtils.dpToPixelsInt(20),
                        ImageUtils.dpToPixelsInt(20),
                        0);
                tv.setTextSize(16);
                tv.setTextColor(Color.parseColor("#FF000000"));
                // The branch follows the JVM default locale's language: "ko" gets the phone
                // variant and every other language gets the email variant.
                String langCode = Locale.getDefault().getLanguage();
                if("ko".equalsIgnoreCase(langCode)) {
                    // The span covers the text strictly between the first "(" and the first ")";
                    // for "Call (X) now", "(" is at 5, so start is 6 and end is 7, which covers
                    // "X". The string must contain both brackets in that order, or the range is
                    // invalid for setSpan.
                    int start = getContext().getString(R.string.st_samsung_employees_must_use_their_knox_portal_account_as_id_for_general_members_please_contact_p1ss).indexOf("(") +1;
                    int end = getContext().getString(R.string.st_samsung_employees_must_use_their_knox_portal_account_as_id_for_general_members_please_contact_p1ss).indexOf(")");

                    // Uses the same number resource as dialServiceDesk, so tapping the link and
                    // pressing the positive button dial the same number.
                    dialogSpanText.setSpan(new URLSpan("tel:" + getString(R.string.st_svcdesk_tel_kor)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv.setText(dialogSpanText);

                    showContactDialog(tv, R.string.st_call, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface datePicker, int i) {
                            callServiceDesk(FindPasswordFragment.this);
                        }
                    }, R.string.st_later, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface datePicker, int i) {
                            // The negative button only cancels the dialog; despite its name, the
                            // parameter is the dialog itself.
                            datePicker.cancel();
                        }
                    }, true);
                } else {
                    // Turns each email address found in the text into a mailto link; the text is
                    // otherwise left as it is.
                    Linkify.addLinks(dialogSpanText, Linkify.EMAIL_ADDRESSES);
                    tv.setText(dialogSpanText);

                    showContactDialog(tv, R.string.st_send_email, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendEmail(FindPasswordFragment.this);
                        }
                    }, R.string.st_later, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface datePicker, int i) {
                            datePicker.cancel();
                        }
                    }, true);
                }
            }
        });

        // Created once per view creation and shown or hidden only through showProgress.
        progressDialog = new ProgressDialog(getContext());
        // One watcher serves both fields, so each edit in either field re-evaluates the button
        // state and clears a stale error message.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                setFinishButtonEnabled(FindPasswordFragment.this, isInputFilled(FindPasswordFragment.this));
                hideError();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        nameEditText.addTextChangedListener(textWatcher);
        idEditText.addTextChangedListener(textWatcher);
        return rootView;
    }

    /**
     * These static accessors return the fields as they are, including null before onCreateView.
     */
    public static ClearableEditText getNameEditText(FindPasswordFragment fragment) {
        return fragment.nameEditText;
    }

    public static ClearableEditText getIdEditText(FindPasswordFragment fragment) {
        return fragment.idEditText;
    }

    public static FindUserPresenter getPresenter(FindPasswordFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Static entry point used by the phone dialog's positive button; it forwards to
     * dialServiceDesk.
     */
    public static void callServiceDesk(FindPasswordFragment findPasswordFragment) {
        findPasswordFragment.dialServiceDesk();
    }
    public final void dialServiceDesk() {
        // ACTION_DIAL opens the dialer with the number filled in; the user must still start the
        // call.
        Uri uri = Uri.parse("tel:" + getString(R.string.st_svcdesk_tel_kor));
        startActivity(new Intent(Intent.ACTION_DIAL, uri));
    }

    public static void sendEmail(FindPasswordFragment findPasswordFragment) {
        findPasswordFragment.composeEmail();
    }

    /**
     * Static wrapper around hasUserInput, used by the text watcher to decide the button state.
     */
    public static boolean isInputFilled(FindPasswordFragment findPasswordFragment) {
        return findPasswordFragment.hasUserInput();
    }

    public static void setFinishButtonEnabled(FindPasswordFragment findPasswordFragment, boolean setSendEnabled) {
        findPasswordFragment.enableFinishButton(setSendEnabled);
    }

    public final void enableFinishButton(boolean sendEnabled) {
        finishButton.setEnabled(sendEnabled);
    }

    /**
     * true shows the dialog; false dismisses it only if it is showing, so repeated false calls do
     * nothing.
     */
    public void showProgress(boolean flag) {
        if (null == progressDialog) {
            return;
        }
        if (flag) {
            progressDialog.show();
        } else if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Takes a string resource id, not text.
     */
    public void showError(int id) {
        errorText.setText(id);
        errorText.setVisibility(View.VISIBLE);
    }

    /**
     * Index 0 clears the name field and 1 clears the ID field; any other value is ignored.
     */
    public void clearInputAt(int id) {
        switch (id) {
            case 0:
                nameEditText.clearInput();
                break;
            case 1:
                idEditText.clearInput();
                break;
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift when
     * errors come and go.
     */
    public void hideError() {
        errorText.setVisibility(View.INVISIBLE);
    }

    /**
     * Needs both fields non-empty; spaces count as content here.
     */
    public final boolean hasUserInput() {
        return !TextUtils.isEmpty(nameEditText.getText().toString()) && !TextUtils.isEmpty(idEditText.getText().toString());
    }

    public final void composeEmail() {
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps; if none is installed,
        // the exception is logged and nothing is shown to the user.
        Uri uri = Uri.parse("mailto:" + getString(R.string.st_meeting_samsung_com));
        try {
            startActivity(new Intent(Intent.ACTION_SENDTO, uri));
        } catch (ActivityNotFoundException e) {
            VcLogger.writeLog(e);
        }
    }

    /**
     * Uses tv as the whole dialog body and always adds the positive button; the negative button is
     * added only when cancel is non-null. When b is true the dialog can be dismissed by back or an
     * outside tap, and when b is false those dismissals are blocked.
     */
    public void showContactDialog(TextView tv, int buttn1, DialogInterface.OnClickListener subScriber, int btn2, DialogInterface.OnClickListener cancel, boolean b) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(tv);
        builder.setPositiveButton(buttn1, subScriber);
        if (cancel != null) {
            builder.setNegativeButton(btn2, cancel);
        }
        if (b) {
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    dialogInterface.cancel();
                }
            });
        } else {
            builder.setCancelable(false);
        }
        builder.show();
    }


    @Override
    public void onDestroy() {
        // Releases the presenter before the base class tears the fragment down.
        presenter.release();
        super.onDestroy();
    }

    /**
     * Forwards the request id, the back-stack flag and the params to the base class's
     * showFragment, with containerView's id as the target container.
     */
    public void sendFindRequest(int id, boolean addToBackStack, Map<String, Object> params) {
        showFragment(6, id, containerView.getId(), addToBackStack, params, false);
    }
}
