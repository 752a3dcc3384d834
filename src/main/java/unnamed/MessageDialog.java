/*
 * Builds and shows a one-button, title-less dialog pinned to the top edge, spanning the screen
 * width, without dimming what lies behind. Callers either use a static showMessage shortcut or
 * fill the fields through the setters and then call show. show reads the fields once to fill the
 * views; only the click listener field is read later, at click time. showToast is a separate plain
 * toast that does nothing for a null activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.lansabex.meeting.R;

/**
 * Message banner at the top of the screen with one button. The button closes the banner after
 * running the click listener, if one is set; its text defaults to OK.
 */
public class MessageDialog {
    public int messageResId;
    public String messageText;
    public int buttonTextResId;
    public String buttonText;
    public View.OnClickListener buttonClickListener;

    public static void showMessage(Activity activity, String message, String buttonText) {
        MessageDialog dialog = new MessageDialog();
        dialog.messageText = message;
        dialog.buttonText = buttonText;
        dialog.show(activity);
    }

    public static void showMessage(Activity activity, int messageResId, int buttonTextResId) {
        MessageDialog dialog = new MessageDialog();
        dialog.setMessage(messageResId);
        dialog.setButtonText(buttonTextResId);
        dialog.show(activity);
    }

    public static void showToast(Activity activity, int messageResId, int duration) {
        if (activity != null) {
            Toast.makeText(activity, messageResId, duration).show();
        }
    }

    public void setMessage(int resId) {
        messageResId = resId;
    }

    public void setMessageText(String text) {
        messageText = text;
    }

    public void setButtonText(int resId) {
        buttonTextResId = resId;
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        buttonClickListener = listener;
    }

    public void show(Activity activity) {
        // Nothing is shown for a missing or finishing activity, so no window is attached to an
        // activity that is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Final so the button handler can dismiss this same dialog.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_message);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        TextView messageView = (TextView) dialog.findViewById(R.id.tv_dialog_message);
        // The text wins over the resource id; with neither set, the layout's own text stays.
        if (messageText != null) {
            messageView.setText(messageText);
        } else if (messageResId != 0) {
            messageView.setText(messageResId);
        }

        Button button = (Button) dialog.findViewById(R.id.btn_confirm);
        // The resource id wins over the string, and a null or empty label falls back to st_ok; for
        // example, id 0 with text "" shows the OK label.
        String label = buttonTextResId != 0 ? activity.getString(buttonTextResId) : buttonText;
        button.setText(TextUtils.isEmpty(label) ? activity.getString(R.string.st_ok) : label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read on each click, so a listener set after show still runs; the
                // dialog closes whether or not one is set.
                if (buttonClickListener != null) {
                    buttonClickListener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
