/*
 * Lists rows for service documents and opens the picked one on top of this page. The title id
 * arrives as an argument and sets both the toolbar title and the rows: the privacy policy title
 * lets the controller fill the menu, and any other title gives one row with that title. Row clicks
 * go to the controller by position. showMenu builds the document URL and adds a terms fragment
 * over this page in the same container, on the back stack.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.setting.MenuInfo;

/**
 * Service-information page of one document (terms and conditions, privacy policy): its rows open
 * the documents on the web server over this page.
 */
public class PageFactory extends BaseFragment {
    public MenuAdapter2 adapter;
    public MenuController controller;
    public Toolbar toolbar;
    public ViewGroup container;
    public int titleId;

    public static PageFactory newInstance(int titleId) {
        PageFactory fragment = new PageFactory();
        Bundle args = new Bundle();
        args.putInt("titleId", titleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read here so it is ready before onCreateView sets the title and rows.
            titleId = getArguments().getInt("titleId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting_list, container, false);
        // Kept so a document opens in the same container, over this page.
        this.container = container;

        toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(titleId));
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        adapter = new MenuAdapter2(this);
        controller = new MenuController(this, adapter);
        // Only the privacy policy title gets the controller's menu; every other title becomes a
        // single row with id 1.
        if (titleId == R.string.st_privacy_policy) {
            controller.showPrivacyMenu();
        } else {
            adapter.addMenuItem(new MenuInfo(1, titleId));
        }

        RecyclerView recyclerView = rootView.findViewById(R.id.rv_setting);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setListener(new MenuAdapter2.OnMenuClickListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter reports only the position; the controller maps it to a row.
                controller.onMenuItemSelected(position);
            }
        });
        return rootView;
    }

    @Override
    public void onLanguageChanged() {
        // The toolbar is set only in onCreateView, so the null check skips a call made before the
        // view exists. The rows are refreshed too, since they are built from title resource ids.
        if (toolbar != null) {
            toolbar.setTitle(getString(titleId));
            adapter.refresh();
        }
    }

    /**
     * Opens the document named by the row's title, in the signed-in user's language.
     */
    public void showMenu(int menuTitleId) {
        String url;
        // The non-member privacy policy fills the language code into the TERMS_URL format. Every
        // other row opens the join agreement page on the configured server, with that language and
        // type 0.
        if (menuTitleId == R.string.st_privacy_policy_for_non_members) {
            url = String.format(PrivacyPolicyFragment.TERMS_URL, FeatureFlags.getLanguageCode());
        } else {
            url = ServerConfig.serverUrl + "/mobile/joinAgree.wyz?lang=" + FeatureFlags.getLanguageCode() + "&type=0";
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
        // add rather than replace keeps this page under the document, and the back stack entry
        // lets back remove only the document.
        transaction.add(container.getId(), DetailTermsFragment.newInstance(getString(menuTitleId), url, null, 2), "[DetailTermsFragment]");
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
