/*
 * Shows the current and latest app version plus links to three settings pages. One layout holds a
 * portrait copy and a landscape copy of every control, and only the copy matching the current
 * orientation is visible. onCreateView binds both copies, fills the version texts, asks the
 * presenter to check service info, and then picks the visible copy. Every later update writes to
 * both copies, so an orientation change needs only a visibility swap. showProgress and
 * showUpdateState switch between a spinning progress image, an update button and a latest-version
 * button.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.ui.setting.SettingActivity;

public class ServiceInfoFragment extends BaseFragment implements View.OnClickListener {
  private Toolbar toolbar;
  private View rootView;
  private ScrollView landscapeLayout;
  private RelativeLayout portraitLayout;
  private TextView portraitCurrentVersion, landscapeCurrentVersion;
  private TextView portraitLatestVersion, landscapeLatestVersion;
  private Button portraitUpdateButton, landscapeUpdateButton;
  private Button portraitLatestButton, landscapeLatestButton;
  private ImageView portraitProgress, landscapeProgress;
  private TextView portraitCurrentTitle, landscapeCurrentTitle;
  private TextView portraitLatestTitle, landscapeLatestTitle;
  private TextView portraitMenu1, portraitMenu2, portraitMenu3;
  private TextView landscapeMenu1, landscapeMenu2, landscapeMenu3Text;
  /**
   * Created in onCreateView with this fragment, before refreshVersionInfo calls checkServiceInfo
   * on it.
   */
  private ServiceInfoPresenter presenter;

  public ServiceInfoFragment() {

  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_service_info, null);
    toolbar = rootView.findViewById(R.id.toolbar);
    toolbar.setTitle(getString(R.string.st_service_information));
    toolbar.setNavigationIcon(R.drawable.back);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Back navigation is handed to the hosting activity.
        getActivity().onBackPressed();
      }
    });
    presenter = new ServiceInfoPresenter(this);
    // initViews must come first, because refreshVersionInfo and updateLayoutForOrientation both
    // write to the fields it fills.
    initViews();
    refreshVersionInfo();
    updateLayoutForOrientation();
    return rootView;
  }

  /**
   * Returns the view kept from onCreateView, which is null until that has run.
   */
  @Override public View getView() {
    return rootView;
  }

  /**
   * Only swaps which copy is visible, since both copies already hold the same text.
   */
  @Override public void onOrientationChanged(int orientation) {
    updateLayoutForOrientation();
  }

  /**
   * Re-reads every label for the new language. If this runs before onCreateView has filled the
   * fields, the NullPointerException is caught and logged.
   */
  @Override public void onLanguageChanged() {
    try {
      toolbar.setTitle(getString(R.string.st_service_information));
      portraitCurrentTitle.setText(getString(R.string.st_current_version));
      landscapeCurrentTitle.setText(getString(R.string.st_current_version));
      portraitLatestTitle.setText(getString(R.string.st_latest_version));
      landscapeLatestTitle.setText(getString(R.string.st_latest_version));
      portraitUpdateButton.setText(getString(R.string.st_update_to_the_latest_version));
      landscapeUpdateButton.setText(getString(R.string.st_update_to_the_latest_version));
      portraitLatestButton.setText(getString(R.string.st_the_latest_version_is_in_use));
      landscapeLatestButton.setText(getString(R.string.st_the_latest_version_is_in_use));
      portraitMenu1.setText(R.string.st_terms_and_conditions);
      landscapeMenu1.setText(R.string.st_terms_and_conditions);
      portraitMenu2.setText(R.string.st_privacy_policy);
      landscapeMenu2.setText(R.string.st_privacy_policy);
      portraitMenu3.setText(R.string.st_open_source_license);
      landscapeMenu3Text.setText(R.string.st_open_source_license);
    } catch (NullPointerException e) {
      logError("onLanguageChanged() view is null");
    }
  }

  /**
   * The current version is a fixed string. The latest version comes from the version manager's
   * update info, or repeats the fixed string when there is none. The presenter check follows once
   * the texts are set.
   */
  private void refreshVersionInfo() {
    portraitCurrentVersion.setText("V 2.6.0.21022501");
    landscapeCurrentVersion.setText("V 2.6.0.21022501");
    if (AppContext.versionManager.getUpdateInfo() != null) {
      portraitLatestVersion.setText("V " + AppContext.versionManager.getUpdateInfo().getLatestVersion());
      landscapeLatestVersion.setText("V " + AppContext.versionManager.getUpdateInfo().getLatestVersion());
    } else {
      portraitLatestVersion.setText("V 2.6.0.21022501");
      landscapeLatestVersion.setText("V 2.6.0.21022501");
    }
    presenter.checkServiceInfo();
  }

  private void initPortraitViews() {
    portraitLayout = rootView.findViewById(R.id.view_portrait);
    portraitCurrentVersion = rootView.findViewById(R.id.tv_current_version_p);
    portraitLatestVersion = rootView.findViewById(R.id.tv_latest_version_p);
    portraitUpdateButton = rootView.findViewById(R.id.btn_version_update_p);
    portraitLatestButton = rootView.findViewById(R.id.btn_latest_version_p);
    portraitProgress = rootView.findViewById(R.id.iv_progress_p);
    // The progress image starts hidden until showProgress reveals it.
    portraitProgress.setVisibility(View.GONE);
    portraitUpdateButton.setOnClickListener(this);
    portraitCurrentTitle = rootView.findViewById(R.id.title_current_version_p);
    portraitLatestTitle = rootView.findViewById(R.id.title_latest_version_p);
    ImageView folio = rootView.findViewById(R.id.iv_logo_p);
    portraitMenu1 = rootView.findViewById(R.id.tv_menu_1_p);
    portraitMenu2 = rootView.findViewById(R.id.tv_menu_2_p);
    portraitMenu3 = rootView.findViewById(R.id.tv_menu_3_p);
    RelativeLayout menu1_p, menu2_p, menu3_p;
    menu1_p = rootView.findViewById(R.id.rl_menu_1_p);
    menu2_p = rootView.findViewById(R.id.rl_menu_2_p);
    menu3_p = rootView.findViewById(R.id.rl_menu_3_p);
    menu1_p.setOnClickListener(this);
    menu2_p.setOnClickListener(this);
    menu3_p.setOnClickListener(this);
  }

  private void initLandscapeViews() {
    landscapeLayout = rootView.findViewById(R.id.view_landscape);
    landscapeCurrentVersion = rootView.findViewById(R.id.tv_current_version_l);
    landscapeLatestVersion = rootView.findViewById(R.id.tv_latest_version_l);
    landscapeUpdateButton = rootView.findViewById(R.id.btn_version_update_l);
    landscapeLatestButton = rootView.findViewById(R.id.btn_latest_version_l);
    landscapeProgress = rootView.findViewById(R.id.iv_progress_l);
    landscapeProgress.setVisibility(View.GONE);
    landscapeUpdateButton.setOnClickListener(this);
    landscapeCurrentTitle = rootView.findViewById(R.id.title_current_version_l);
    landscapeLatestTitle = rootView.findViewById(R.id.title_latest_version_l);
    ImageView folio = rootView.findViewById(R.id.iv_logo_l);
    landscapeMenu1 = rootView.findViewById(R.id.tv_menu_1_l);
    landscapeMenu2 = rootView.findViewById(R.id.tv_menu_2_l);
    landscapeMenu3Text = rootView.findViewById(R.id.tv_menu_3_l);
    RelativeLayout menu1_p, menu2_p, menu3_p;
    menu1_p = rootView.findViewById(R.id.rl_menu_1_l);
    menu2_p = rootView.findViewById(R.id.rl_menu_2_l);
    menu3_p = rootView.findViewById(R.id.rl_menu_3_l);
    menu1_p.setOnClickListener(this);
    menu2_p.setOnClickListener(this);
    menu3_p.setOnClickListener(this);
  }

  /**
   * Both orientation copies are always bound, whatever the current orientation, because every
   * later update writes to both.
   */
  private void initViews() {
    initPortraitViews();
    initLandscapeViews();
  }

  private void logInfo(String message) {
    VcLogger.error("[ServiceInfoFragment]" + message);
  }

  private void logError(String message) {
    VcLogger.info("[ServiceInfoFragment]" + message);
  }

  /**
   * Hides the progress image and shows one button in each copy. With no update info, or an update
   * type of "L", the latest-version button is shown; any other type shows the update button. The
   * latest-version text comes from the update info when present and from the fixed string
   * otherwise.
   */
  public void showUpdateState() {
    portraitProgress.setVisibility(View.GONE);
    landscapeProgress.setVisibility(View.GONE);
    if (AppContext.versionManager.getUpdateInfo() == null) {
      portraitLatestVersion.setText("V 2.6.0.21022501");
      landscapeLatestVersion.setText("V 2.6.0.21022501");
      portraitUpdateButton.setVisibility(View.GONE);
      landscapeUpdateButton.setVisibility(View.GONE);
      portraitLatestButton.setVisibility(View.VISIBLE);
      landscapeLatestButton.setVisibility(View.VISIBLE);
    } else {
      portraitLatestVersion.setText("V " + AppContext.versionManager.getUpdateInfo().getLatestVersion());
      landscapeLatestVersion.setText("V " + AppContext.versionManager.getUpdateInfo().getLatestVersion());
      if (AppContext.versionManager.getUpdateInfo().getUpdateType().equals("L")) {
        portraitUpdateButton.setVisibility(View.GONE);
        landscapeUpdateButton.setVisibility(View.GONE);
        portraitLatestButton.setVisibility(View.VISIBLE);
        landscapeLatestButton.setVisibility(View.VISIBLE);
      } else {
        portraitUpdateButton.setVisibility(View.VISIBLE);
        landscapeUpdateButton.setVisibility(View.VISIBLE);
        portraitLatestButton.setVisibility(View.GONE);
        landscapeLatestButton.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Hides both buttons and spins the progress image in each copy. Each view gets its own loaded
   * Animation, so the two do not share one animation's timing state.
   */
  public void showProgress() {
    portraitUpdateButton.setVisibility(View.GONE);
    landscapeUpdateButton.setVisibility(View.GONE);
    portraitLatestButton.setVisibility(View.GONE);
    landscapeLatestButton.setVisibility(View.GONE);
    portraitProgress.setVisibility(View.VISIBLE);
    landscapeProgress.setVisibility(View.VISIBLE);
    Animation animUpdate = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_progress_bar);
    Animation animUpdate2 = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_progress_bar);
    portraitProgress.startAnimation(animUpdate);
    landscapeProgress.startAnimation(animUpdate2);
  }

  /**
   * Any orientation other than portrait, including undefined, shows the landscape copy.
   */
  private void updateLayoutForOrientation() {
    int orientation = this.getResources().getConfiguration().orientation;
    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
      portraitLayout.setVisibility(View.VISIBLE);
      landscapeLayout.setVisibility(View.GONE);
    } else {
      portraitLayout.setVisibility(View.GONE);
      landscapeLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Portrait and landscape ids share each case, so both copies behave the same.
   */
  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_version_update_p:
      case R.id.btn_version_update_l:
        try {
          // The update starts only when update info exists and has a non-empty download link;
          // otherwise the tap does nothing.
          String UPDATE_LINK = null;
          if (AppContext.versionManager.getUpdateInfo() != null) {
            UPDATE_LINK = AppContext.versionManager.getUpdateInfo().getDownloadLink();
          }
          if (!TextUtils.isEmpty(UPDATE_LINK)) {
            UpdateManager.getInstance().startUpdate(getActivity(), UPDATE_LINK);
          }
        } catch (android.content.ActivityNotFoundException anfe) {
          // A link that no activity can handle is logged instead of crashing the screen.
          logInfo("Update button click error - check url!");
        }
        break;
      // Each menu row asks the host activity to open the page keyed by a string resource id. The
      // host must be a SettingActivity, or the cast fails.
      case R.id.rl_menu_1_p:
      case R.id.rl_menu_1_l:
        ((SettingActivity) getActivity()).selectPage(R.string.st_terms_and_conditions);
        break;
      case R.id.rl_menu_2_p:
      case R.id.rl_menu_2_l:
        ((SettingActivity) getActivity()).selectPage(R.string.st_privacy_policy);
        break;
      case R.id.rl_menu_3_p:
      case R.id.rl_menu_3_l:
        ((SettingActivity) getActivity()).selectPage(R.string.st_open_source_license);
        break;
    }
  }
}
