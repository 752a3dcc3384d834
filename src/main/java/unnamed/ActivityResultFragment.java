package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.WebConferencePro;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.setting.MenuInfo;

/**
 * Change-profile page: a picture picked from the gallery is uploaded as the profile picture. The
 * pick result reaches SettingActivity, which hands it to handleActivityResult.
 */
public class ActivityResultFragment extends BaseFragment {
    public static final int REQUEST_GALLERY = 1;

    public MenuAdapter2 adapter;
    public Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting_list, container, false);

        toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.st_change_profile));
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        adapter = new MenuAdapter2(this);
        adapter.addMenuItem(new MenuInfo(1, R.string.st_gallery));

        RecyclerView recyclerView = rootView.findViewById(R.id.rv_setting);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setListener(new MenuAdapter2.OnMenuClickListener() {
            @Override
            public void onItemClick(int position) {
                if (adapter.getMenuItem(position).getTitleId() == R.string.st_gallery) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    getActivity().startActivityForResult(intent, REQUEST_GALLERY);
                }
            }
        });
        return rootView;
    }

    @Override
    public void onLanguageChanged() {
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
        String userId = signInInfo != null ? signInInfo.getUserId() : PreferenceUtil.getInstance().getUserId();
        ProfileUtil.uploadUriProfile(data.getData(), "", userId, PreferenceUtil.getInstance().getWyzToken(),
                WebConferencePro.getDeviceUuid(), WebConferencePro.getAppVersion(), new ProfileUtil.ResultCallback() {
                    @Override
                    public void onResult(String code, String desc) {
                        if ("0".equals(code)) {
                            Toast.makeText(AppContext.context, R.string.st_complete, Toast.LENGTH_SHORT).show();
                        } else {
                            VcLogger.error("[ActivityResultFragment]profile upload : " + code + " " + desc);
                            Toast.makeText(AppContext.context, desc, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
