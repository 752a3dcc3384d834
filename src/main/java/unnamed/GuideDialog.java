/*
 * Shows a full-window, translucent coach-mark dialog whose picture depends on the device language
 * and a screen orientation given at creation. newInstance puts the orientation in the fragment
 * arguments. onCreateView binds the views, reads the orientation back and draws the image, and
 * onResume and setOrientation redraw it later. Closing writes the checkbox state to preferences,
 * and dismissal may reset the host activity's requested orientation.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansabex.meeting.R;

import java.util.Locale;
import androidx.fragment.app.DialogFragment;

public class GuideDialog extends DialogFragment implements View.OnClickListener {
    private static final String BUNDLE_ORIENTATION = "orientation";
    public CheckBox doNotShowCheckBox;
    public TextView messageView;
    public int orientation;
    public ImageView guideImage;

    /**
     * Keeping the orientation in the arguments rather than a field lets the framework restore it
     * when the fragment is recreated.
     */
    public static GuideDialog newInstance(int screenOrientation) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_ORIENTATION, screenOrientation);

        GuideDialog guideDialog = new GuideDialog();
        guideDialog.setArguments(bundle);
        return guideDialog;
    }

    public void updateCheckBoxText() {
        messageView.setText(R.string.st_do_not_show_again);
    }

    /**
     * Redraws at once, so it needs guideImage, which is bound only in onCreateView; call it only
     * after the view exists.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        updateGuideImage();
    }

    /**
     * Chooses from six drawables: Korean, Chinese or, for any other language, English, each in
     * portrait and landscape forms. Any orientation other than ORIENTATION_PORTRAIT, including
     * undefined, takes the landscape image; e.g. "zh" with ORIENTATION_LANDSCAPE gives
     * img_coach_landscape_chn.
     */
    public final void updateGuideImage() {
        String language = Locale.getDefault().getLanguage();
        int imageResRes;

        switch (language) {
            case "ko":
                imageResRes = (orientation == Configuration.ORIENTATION_PORTRAIT) ? R.drawable.coachmark_kor : R.drawable.img_coach_landscape_kor;
                break;
            case "zh":
                imageResRes = (orientation == Configuration.ORIENTATION_PORTRAIT) ? R.drawable.coachmark_chn : R.drawable.img_coach_landscape_chn;
                break;
            default:
                imageResRes = (orientation == Configuration.ORIENTATION_PORTRAIT) ? R.drawable.coachmark_eng : R.drawable.img_coach_landscape_eng;
        }

        guideImage.setImageResource(imageResRes);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_close) {
            // The flag is stored inverted: a ticked box stores false, so the guide is not shown
            // again, while an unticked one stores true.
            boolean doNotShowAgain = doNotShowCheckBox.isChecked();
            PreferenceUtil.getInstance().setFirstMeetingMode(!doNotShowAgain);
            dismiss();
        } else if (v.getId() == R.id.rl_checkbox_message_area) {
            // The whole message row toggles the box, so tapping the label acts like tapping the
            // checkbox.
            doNotShowCheckBox.setChecked(!doNotShowCheckBox.isChecked());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_guide, container, false);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // 0xcc000000 is black at alpha 0xcc (about 80%), so the screen behind stays faintly
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xcc000000));

        guideImage = root.findViewById(R.id.iv_guide_bg);
        doNotShowCheckBox = root.findViewById(R.id.cb_do_not_show_again);
        messageView = root.findViewById(R.id.tv_message);
        Button closeButton = root.findViewById(R.id.btn_close);
        RelativeLayout checkboxMessageArea = root.findViewById(R.id.rl_checkbox_message_area);

        closeButton.setOnClickListener(this);
        // Both views share this fragment as listener; onClick tells them apart by view id.
        checkboxMessageArea.setOnClickListener(this);
        messageView.setText(R.string.st_do_not_show_again);

        orientation = getArguments().getInt(BUNDLE_ORIENTATION);
        updateGuideImage();

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The requested orientation is reset to SCREEN_ORIENTATION_USER only when the activity
        // exists, is not finishing and the app is not in the foreground; otherwise it is left as
        // it was.
        if (!(getActivity() == null || getActivity().isFinishing())) {
            if (!AppContext.isForeground()) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }
        }

        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redrawing on each resume lets a locale change made while paused pick the matching image.
        updateGuideImage();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog, so the full-window size
        // is applied only when one exists.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
