/*
 * Fragment that shows a no-permission message and an upload area whose visibility depends on the
 * conference share type and on upload authorization. onCreateView inflates the layout, binds the
 * three view fields, then calls updateAddContentsVisibility. It returns no view when the manager
 * is not alive or when anything throws. onLanguageChanged reapplies the two localized strings to
 * the bound views. Both it and updateAddContentsVisibility rely on onCreateView having bound the
 * fields first.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.meeting.R;

public class ContentPlaceholderFragment extends BaseFragment {

    /**
     * The three view fields stay null until onCreateView reaches its findViewById calls.
     */
    public TextView noPermissionMessageView;

    public LinearLayout uploadLayout;
    public Button addContentsButton;

    public ContentPlaceholderFragment() {
        // The log tag is kept as given and matches the literal prefix used in this class's log
        // calls.
        setLogTag("[SubDocListEdmFragment]");
    }

    @Override
    public void onLanguageChanged() {
        // If onCreateView returned early, the fields are null. The resulting NullPointerException
        // is caught and logged, so a language change does not crash.
        try {
            noPermissionMessageView.setText(R.string.st_you_cannot_view_the_document_due_to_the_company_security_policy_of_host);
            addContentsButton.setText(R.string.st_add_content);
        } catch (NullPointerException e) {
            VcLogger.error("[SubDocListEdmFragment]onLanguageChanged() view is null");
        }

    }

    @Override
    public void onOrientationChanged(int direction) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        VcLogger.debug("[SubDocListEdmFragment]::onCreate::" + hashCode());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        VcLogger.debug("[SubDocListEdmFragment]::onCreateView::");
        try {

            // With no live manager, no view is created and the fields stay null.
            if (!AppContext.isManagerAlive()) {
                return null;
            }

            // Inflating with a null parent means the root's layout_* attributes are not resolved
            // against the container.
            LinearLayout rootView = (LinearLayout) inflater.inflate(R.layout.fragment_sub_doclist_edm, null);

            noPermissionMessageView = (TextView) rootView.findViewById(R.id.tv_doc_edm_no_permission_message);
            addContentsButton = (Button) rootView.findViewById(R.id.btn_add_contents);
            uploadLayout = (LinearLayout) rootView.findViewById(R.id.ll_upload);

            // Must come after the findViewById calls, because it dereferences uploadLayout and
            // addContentsButton without null checks.
            updateAddContentsVisibility();

            return rootView;

        } catch (Exception e) {
            // Any failure, including a cast error if the layout's view types differ, is logged and
            // reported with code 90001, and the fragment has no view.
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
            return null;
        }
    }

    @Override
    public void onDestroy() {
        VcLogger.debug("[SubDocListEdmFragment]::onDestroy::" + hashCode());
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        VcLogger.debug("[SubDocListEdmFragment]::onResume::" + hashCode());
    }

    /**
     * Can be called again to refresh the upload area. It needs the views bound, and its own
     * NullPointerExceptions are not caught.
     */
    public final void updateAddContentsVisibility() {

        // 회의 정보를 확인할 수 없거나 공유 유형이 2인 경우 업로드 영역을 숨긴다
        boolean shared = true;
        // shared starts true, so without a live manager the upload area is hidden.
        if (AppContext.isManagerAlive()) {
            ConferenceInfo2 shareInfo = AppContext.meetingSession.getConference().getConferenceInfo();
            // A null conference info also counts as shared and hides the area.
            shared = shareInfo != null && shareInfo.getType() == 2;
        }

        // The area is shown only when the type is not 2 and upload is authorized. Type 3 plus
        // authorized shows it, while type 2, or not authorized, hides it.
        if (shared || !ContentsManager.getInstance().isUploadAuthorized()) {
            uploadLayout.setVisibility(View.GONE);
        } else {
            uploadLayout.setVisibility(View.VISIBLE);
            // The listener is attached only in the visible branch, and each visible refresh
            // replaces it.
            addContentsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConferenceDialog.getInstance().showAddContentSheet();
                }
            });
        }
    }


}
