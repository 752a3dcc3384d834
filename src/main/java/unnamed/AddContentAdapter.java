/*
 * Builds the list of "add content" choices shown in a bottom sheet and turns each one into a row
 * with an icon, a title and a click handler. The list always starts with the file choice, then
 * adds whiteboard, external storage and camera when their conditions hold. The same rules run
 * again when ErrorReporter delivers message 103, and the list view is then refreshed. Click
 * handlers close the sheet and either start the chosen action or show a policy toast when upload
 * is not authorized. Messages 70004 and 70096 make the adapter unregister itself from
 * ErrorReporter.
 */
package unnamed;

import android.Manifest;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddContentAdapter extends BaseAdapter implements ErrorReporter.MessageListener
{
    /**
     * Held weakly so the adapter does not keep the dialog alive, which is why every click handler
     * checks get() for null before cancelling.
     */
    public WeakReference<BottomSheetDialog> dialog;
    /**
     * Layout ids of the visible choices, in display order. getView switches on these ids, and
     * onMessage clears and refills this same list.
     */
    public final List<Integer> itemIds;

    public AddContentAdapter(BottomSheetDialog dialog)
    {
        this.dialog = new WeakReference<>(dialog);
        itemIds = new ArrayList<>();
        // The file choice is always first; the others depend on the meeting state at construction
        // time.
        itemIds.add(R.id.add_content_file);
        if (MeetingStateUtil.hasPermission(3)) {
            itemIds.add(R.id.add_content_whiteboard);
        }
        // Spaces are stripped before the emptiness test. A join URL of only spaces, such as " ",
        // adds no external storage choice, while "a b" becomes "ab" and does.
        String joinUrl = ConferenceInfo.getInstance().getJoinUrl();
        if (joinUrl != null) {
            joinUrl = joinUrl.replace(" ", "");
            if (!TextUtils.isEmpty(joinUrl)) {
                itemIds.add(R.id.add_content_efss);
            }
        }
        int role = AppContext.meetingSession.getConference().getUserRole();
        if (role == 1) {
            itemIds.add(R.id.add_content_camera);
        }
        // messageHandler is a field initializer, so it already holds its filter here even though
        // it is declared below the constructor.
        ErrorReporter.registerListener(this, messageHandler);
    }

    @Override
    public int getCount()
    {
        return itemIds.size();
    }

    @Override
    public Object getItem(int position)
    {
        return itemIds.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The layout id itself doubles as the row id.
        return itemIds.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // With no current activity there is no inflater, so the given convertView is returned as
        // is, and it may be null.
        if (BaseCompatActivity.getCurrent() == null) {
            return convertView;
        }
        LayoutInflater inflater = BaseCompatActivity.getCurrent().getLayoutInflater();
        // A fresh row is inflated on every call; convertView is not reused.
        View view = inflater.inflate(R.layout.item_bottom_sheet_add_list, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        ImageButton ivButton = (ImageButton) view.findViewById(R.id.iv_icon);
        switch (itemIds.get(position)) {
            case R.id.add_content_camera:
                ivButton.setImageResource(R.drawable.upload_camera_c);
                ivButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // In each handler that cancels, the sheet is cancelled before the
                        // authorization check, so it closes whether or not the action runs.
                        if (dialog.get() != null) {
                            dialog.get().cancel();
                        }
                        boolean enabled = ContentsManager.getInstance().isUploadAuthorized();
                        if (enabled) {
                            // Hands the snapshot request on as message 70055 through ErrorReporter
                            // rather than acting here.
                            ErrorReporter.reportError(70055);
                        } else {
                            ImageUtils.showToast(R.string.st_you_cannot_view_the_document_due_to_the_company_security_policy_of_host, 0);
                        }
                    }
                });
                tvTitle.setText(R.string.st_snapshot);
                break;
            case R.id.add_content_efss:
                ivButton.setImageResource(R.drawable.upload_efss_c);
                ivButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Returning here leaves the sheet open, because the launch below needs the
                        // current activity.
                        if (BaseCompatActivity.getCurrent() == null) {
                            return;
                        }
                        if (dialog.get() != null) {
                            dialog.get().cancel();
                        }
                        boolean enabled = ContentsManager.getInstance().isUploadAuthorized();
                        if (enabled) {
                            ContentUploadUtil.launchCellweDrive(BaseCompatActivity.getCurrent());
                        } else {
                            ImageUtils.showToast(R.string.st_you_cannot_view_the_document_due_to_the_company_security_policy_of_host, 0);
                        }
                    }
                });
                tvTitle.setText(R.string.st_files_in_efss);
                break;
            case R.id.add_content_capture:
                ivButton.setImageResource(R.drawable.upload_capture_c);
                break;
            case R.id.add_content_file:
                ivButton.setImageResource(R.drawable.upload_file_c);
                ivButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (BaseCompatActivity.getCurrent() == null) {
                            return;
                        }
                        if (dialog.get() != null) {
                            dialog.get().cancel();
                        }
                        boolean enabled = ContentsManager.getInstance().isUploadAuthorized();
                        if (enabled) {
                            // Asks for both storage permissions with request code 2, and opens the
                            // picker only when the helper returns true.
                            if (PermissionHelper.requestPermissionsFromActivity(
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    BaseCompatActivity.getCurrent(), 2)) {
                                ContentUploadUtil.openFilePicker(BaseCompatActivity.getCurrent());
                            }
                        } else {
                            ImageUtils.showToast(R.string.st_you_cannot_view_the_document_due_to_the_company_security_policy_of_host, 0);
                        }
                    }
                });
                tvTitle.setText(R.string.st_files_in_device);
                break;
            case R.id.add_content_gallery:
                ivButton.setImageResource(R.drawable.upload_gallery_c);
                ivButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (dialog.get() != null) {
                            dialog.get().cancel();
                        }
                    }
                });
                tvTitle.setText(R.string.st_gallery);
                break;
            case R.id.add_content_knox_mail:
                ivButton.setImageResource(R.drawable.upload_mail_c);
                ivButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (dialog.get() != null) {
                            dialog.get().cancel();
                        }
                    }
                });
                break;
            case R.id.add_content_whiteboard:
                ivButton.setImageResource(R.drawable.upload_whiteboard_c);
                ivButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Permission 3 is checked again at click time because it may have changed
                        // since the list was built. If it no longer holds, the sheet stays open
                        // and nothing happens.
                        if (!MeetingStateUtil.hasPermission(3)) {
                            return;
                        }
                        if (dialog.get() != null) {
                            dialog.get().cancel();
                        }
                        boolean enabled = ContentsManager.getInstance().isUploadAuthorized();
                        if (enabled) {
                            ContentsManager.getInstance().requestAddContents(ContentConstants.ContentType.CONTENT_TYPE_WHITEBOARD.getTypeCode());
                        } else {
                            ImageUtils.showToast(R.string.st_you_cannot_view_the_document_due_to_the_company_security_policy_of_host, 0);
                        }
                    }
                });
                tvTitle.setText(R.string.st_whiteboard);
                break;
        }
        return view;
    }

    /**
     * Only these three message ids reach onMessage, so this list has to stay in step with the
     * cases there.
     */
    public final ErrorReporter.MessageFilter messageHandler = new ErrorReporter.MessageFilter(Arrays.asList(
            103,
            70096,
            70004
    ));
    @Override
    public void onMessage(int msgId, Message msg)
    {
        switch (msgId) {
            case 103:
                // Repeats the constructor's rules, so both places must change together. The list
                // is cleared first so that items are not duplicated.
                itemIds.clear();
                itemIds.add(R.id.add_content_file);
                if (MeetingStateUtil.hasPermission(3)) {
                    itemIds.add(R.id.add_content_whiteboard);
                }
                String joinUrl = ConferenceInfo.getInstance().getJoinUrl();
                if (joinUrl != null) {
                    joinUrl = joinUrl.replace(" ", "");
                    if (!TextUtils.isEmpty(joinUrl)) {
                        itemIds.add(R.id.add_content_efss);
                    }
                }
                int role = AppContext.meetingSession.getConference().getUserRole();
                if (role == 1) {
                    itemIds.add(R.id.add_content_camera);
                }
                // Makes the list view query getCount and getView again with the new items.
                notifyDataSetChanged();
                break;
            case 70004:
            case 70096:
                // Removal is posted to ErrorReporter.handler, so it runs after this onMessage call
                // returns rather than during delivery.
                ErrorReporter.handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // unregister this listener
                        ErrorReporter.removeListener(AddContentAdapter.this);
                    }
                });
            default:
                break;
        }
    }
}
