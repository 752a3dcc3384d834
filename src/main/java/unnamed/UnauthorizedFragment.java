/*
 * Shows one centred text view whose message is the string resource id stored in the arguments. It
 * sets the text again on each language change so the message follows the current locale.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Main pager page shown instead of a document or a shared screen the user may not view; the
 * string resource id of the reason comes in the arguments.
 */
public class UnauthorizedFragment extends BaseFragment {
    public TextView messageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        messageView = new TextView(getContext());
        messageView.setGravity(Gravity.CENTER);
        onLanguageChanged();
        return messageView;
    }

    @Override
    public void onLanguageChanged() {
        // Skips the update until onCreateView has made the view, and when no arguments were set.
        if (messageView != null && getArguments() != null) {
            messageView.setText(getArguments().getInt("KEY_UNAUTH_MESSAGE_STRING_RES_ID"));
        }
    }
}
