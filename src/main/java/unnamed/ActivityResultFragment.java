/*
 * A settings list page with one gallery entry; tapping it asks the hosting activity to pick an
 * image under REQUEST_GALLERY. When handleActivityResult receives that code with a picked Uri, it
 * resolves the user id and uploads the image through ProfileUtil. It then shows a completion toast
 * or the returned description.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.lansabex.meeting.R;
import com.lansabex.meeting.WebConferencePro;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.setting.MenuInfo;

/**
 * Change-profile page: a picture picked from the gallery is uploaded as the profile picture. The
 * pick result reaches SettingActivity, which hands it to handleActivityResult.
 */
public class ActivityResultFragment extends SettingListFragment<ActivityResultFragment> implements SettingListFragment.Presenter {
    /**
     * startActivityForResult is called on the activity, so the result goes to the activity, and
     * this code must match what handleActivityResult checks.
     */
    public static final int REQUEST_GALLERY = 1;

    public ActivityResultFragment() {
        super(R.string.st_change_profile);
    }

    /**
     * The fragment acts as its own presenter for the settings list.
     */
    @Override
    public ActivityResultFragment createPresenter() {
        return this;
    }

    @Override
    public void loadMenu() {
        // The only menu item, with id 1.
        adapter.addMenuItem(new MenuInfo(1, R.string.st_gallery));
    }

    @Override
    public void onMenuClick(int position) {
        // The item is matched by its title resource rather than by its position.
        if (adapter.getMenuItem(position).getTitleId() == R.string.st_gallery) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            getActivity().startActivityForResult(intent, REQUEST_GALLERY);
        }
    }

    @Override
    public void onLanguageChanged() {
        // Before the view exists the toolbar is null, and nothing is refreshed.
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.st_change_profile));
            adapter.refresh();
        }
    }

    /**
     * A cancelled pick brings no data and changes nothing.
     */
    public void handleActivityResult(int requestCode, Intent data) {
        if (requestCode != REQUEST_GALLERY || data == null || data.getData() == null) {
            return;
        }
        SignInInfo signInInfo = AppContext.accountService.getSignInInfo();
        // Falls back to the user id stored in preferences when there is no sign-in info.
        String userId = signInInfo != null ? signInInfo.getUserId() : PreferenceUtil.getInstance().getUserId();
        ProfileUtil.uploadUriProfile(data.getData(), "", userId, PreferenceUtil.getInstance().getWyzToken(),
                WebConferencePro.getDeviceUuid(), WebConferencePro.getAppVersion(), new ProfileUtil.ResultCallback() {
                    @Override
                    public void onResult(String code, String desc) {
                        // Only the code "0" counts as success; any other code, including null,
                        // logs the result and shows desc.
                        if ("0".equals(code)) {
                            // Uses AppContext.context, so the toast does not depend on the
                            // fragment still being attached when the callback arrives.
                            Toast.makeText(AppContext.context, R.string.st_complete, Toast.LENGTH_SHORT).show();
                        } else {
                            VcLogger.error("[ActivityResultFragment]profile upload : " + code + " " + desc);
                            Toast.makeText(AppContext.context, desc, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
