package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Upload-in-progress items come first, then finished documents; both lists are shown in reverse,
 * so the last element appears at the top.
 */
public class DocumentListAdapter extends RecyclerView.Adapter<ContentItemViewHolder> {
	public static final String TAG = "xt";
	public final LayoutInflater inflater;

	public final List<DocumentItem> contents = new ArrayList<>();
	public final List<ContentSource> uploadContents = new ArrayList<>();

	public final boolean sortEnabled;
	public final Set<ContentItemViewHolder> boundHolders = new HashSet<>();

	public DocumentListAdapter(Context ctx) {
		inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		MeetingSession meetingSession = AppContext.meetingSession;
		if (meetingSession == null || (meetingSession.getConference() == null)) {
			sortEnabled = false;
			VcLogger.error(TAG+"Manager is NULL!!!");
			return;
		}
		// Any non-zero sort mode enables sorting.
		sortEnabled = meetingSession.getConference().isMeetingModeEnabled();

		List<DocumentItem> allContents = ContentsManager.getInstance().getContentsList();
		if (!allContents.isEmpty()) {
			VcLogger.info(TAG+"::DocumentListAdapter() ::contents is empty!");
			contents.clear();
			contents.addAll(allContents);
		}

		sortContents();

		ContentsUploader.getInstance().copyPendingTo(uploadContents);

		VcLogger.info(TAG+"::DocumentListAdapter() ::mUploadContents.size::"+ uploadContents.size()+ "  mContents.size::" + contents.size());
	}

	/**
	 * add new content to this adapter.
	 * @param content new content to be added.
	 */
	public void addContent(DocumentItem content) {
		if (containsContent(content)) {
			return;
		}

		// A new element lands at the end of the list, which is displayed first after the upload
		// rows, so the insert is at position uploadContents.size().
		contents.add(content);

		if (sortEnabled) {  // sort the contents
			sortContents();
		}
		else {  // notify an item inserted
			final int uploadItemCount = uploadContents.size();
			notifyItemInserted(uploadItemCount);
			notifyItemRangeChanged(uploadItemCount, getItemCount());
		}
	}

	/**
	 * Adds an ContentSource
	 * @param content a documentItem to add.
	 * @return true if the given content was added; false if it already existed in the list
	 */
	public boolean addUploadContent(ContentSource content) {
		if (containsUploadContent(content)) {
			return false;
		}

		uploadContents.add(content);
		notifyItemInserted(0);
		notifyItemRangeChanged(0, getItemCount());
		return true;
	}

	/**
	 * delete content to this adapter.
	 * @param contentId Id of content to delete.
	 */
	public void deleteContent(String contentId) {
		VcLogger.debug(TAG+"::deleteContent::contentId!!");
		int position = 0;
		for (DocumentItem content : contents) {
			if (TextUtils.equals(contentId, content.getDocumentId())) {
				break;
			}
			position++;
		}

		if (position < contents.size()) {
			// Converts the list index to the reversed adapter position; for example, with 2
			// uploads and 5 documents, index 4 maps to position 2.
			final int itemIndex = uploadContents.size() + contents.size() - 1 - position;
			contents.remove(position);
			notifyItemRemoved(itemIndex);
			notifyItemRangeChanged(itemIndex, getItemCount());
		}
		else {
			VcLogger.error(TAG+"::deleteContent::NOT found content!");
		}
	}

	/**
	 * delete content to this adapter.
	 * @param contentKey unique of content to delete.
	 */
	public void deleteUploadContentByKey(int contentKey) {

		VcLogger.debug(TAG+"::deleteUploadContent::uploadKey!!");
		int position = 0;
		for (ContentSource content : uploadContents) {
			if (content.getPageIndex() == contentKey) {
				break;
			}
			position++;
		}

		if (position < uploadContents.size()) {
			// Uploads are shown reversed, so list index 0 is the last upload row.
			final int itemIndex = uploadContents.size() - 1 - position;
			uploadContents.remove(position);
			notifyItemRemoved(itemIndex);
			notifyItemRangeChanged(itemIndex, getItemCount());
		}
		else {
			VcLogger.error(TAG+"::deleteUploadContent::NOT found content!");
		}
	}

	/**
	 * delete content to this adapter.
	 * @param contentId Id of content to delete.
	 */
	public void deleteUploadContentById(String contentId) {

		VcLogger.debug(TAG+"::deleteUploadContent::contnetId!!");
		int position = 0;
		for (ContentSource content : uploadContents) {
			if (TextUtils.equals(content.getContentId(), contentId)) {
				break;
			}
			position++;
		}

		if (position < uploadContents.size()) {
			final int itemIndex = uploadContents.size() - 1 - position;
			uploadContents.remove(position);
			notifyItemRemoved(itemIndex);
			notifyItemRangeChanged(itemIndex, getItemCount());
		}
		else {
			VcLogger.error(TAG+"::deleteUploadContent::NOT found content!");
		}
	}

	/**
	 * returns a list of view holders which are currently bound to this adapter.
	 * @return a list of view holders which are currently bound to this adapter.
	 */
	public Set<ContentItemViewHolder> getBoundHolders() {
		return Collections.unmodifiableSet(boundHolders);
	}

	/** return media list in this adapter **/
	public List<DocumentItem> getContents() {
		final List<DocumentItem> contentList = new ArrayList<>(contents.size());
		contentList.addAll(contents);
		return contentList;
	}

	/**
	 * return upload media list.
	 * @return upload media List
	 */
	public List<ContentSource> getUploadContents() {
		final List<ContentSource> contentList = new ArrayList<>(uploadContents.size());
		contentList.addAll(uploadContents);
		return contentList;
	}

	/**
	 * returns the item at the given index.
	 * @param position index of item
	 * @return the item at the given index.
	 */
	public Object getItemAt(int position) {
		// Positions below uploadContents.size() map to uploads in reverse order, and the rest map
		// to documents in reverse order. An out-of-range position returns null.
		if (!uploadContents.isEmpty()) {
			if (uploadContents.size() > position) {
				return uploadContents.get(uploadContents.size() - 1 - position);
			}
			else {
				position -= uploadContents.size();
			}
		}

		if (position < contents.size()) {
			return contents.get(contents.size() - 1 - position);
		}
		return null;
	}

	/**
	 * returns true if contents has an item with the same document id
	 */
	public boolean containsContent(DocumentItem content) {
		for (DocumentItem c : contents) {
			if (TextUtils.equals(c.getDocumentId(), content.getDocumentId())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * returns true if upload contents has an item with the same key
	 * @param content checking content
	 * @return true == same, false == no
	 */
	public boolean containsUploadContent(ContentSource content) {
		// Upload items are identified by page index, not by content id.
		for (ContentSource c : uploadContents) {
			if (content.getPageIndex() == c.getPageIndex()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int getItemCount() {
		return uploadContents.size() + contents.size();
	}

	@Override
	public void onBindViewHolder(ContentItemViewHolder holder, int position) {
		// Leaves the holder unbound when the app is not ready.
		if (!AppContext.isManagerAlive()) {
			return;
		}
		Object itemObject = getItemAt(position);

		if (itemObject == null) {
			VcLogger.error(TAG+"::CRITICAL ERROR");
			return;
		}
		holder.item = itemObject;

		if (itemObject instanceof ContentSource) {
			//uploading item
			holder.presentButton.setVisibility(View.GONE);
			holder.deleteButton.setVisibility(View.GONE);
			holder.reuseButton.setVisibility(View.GONE);
			holder.cancelButton.setVisibility(View.VISIBLE);
			ContentSource uploadItem = (ContentSource)itemObject;
			holder.thumbnailView.setImageResource(uploadItem.getContentType().getIconRes());
			holder.titleView.setTitle(uploadItem.getName());
			holder.uploaderView.setText(uploadItem.getUserId());
			holder.updateDownloadItem(uploadItem);
		}
		else if (itemObject instanceof DocumentItem) {//done item
			DocumentItem content = (DocumentItem)itemObject;
			holder.thumbnailView.setImageResource(ContentConstants.ContentType.fromContent(content).getIconRes());
			holder.titleView.setTitle(content.getTitle());
			holder.uploaderView.setText(content.getDisplayName());
			holder.updateVmrItem(content);
		}
		boundHolders.add(holder);
	}

	@Override
	public ContentItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.item_doclist, null);
		return new ContentItemViewHolder(view);
	}

	@Override
	public void onViewRecycled(ContentItemViewHolder holder) {
		boundHolders.remove(holder);
	}

	/** sort the contents list, notify an update */
	public void sortContents() {
		if (!sortEnabled) {
			return;
		}

		Collections.sort(contents, new Comparator<DocumentItem>() {
			@Override
			public int compare(DocumentItem itemModel0, DocumentItem itemModel1) {
				if (itemModel0.isTransferred() && !itemModel1.isTransferred()) {
					return 1;
				}
				else if (!itemModel0.isTransferred() && itemModel1.isTransferred()) {
					return -1;
				}
				else if (itemModel0.getRegisterTime() > itemModel1.getRegisterTime()) {
					return 1;
				}
				else if (itemModel0.getRegisterTime() < itemModel1.getRegisterTime()) {
					return -1;
				}
				else {
					return 0;
				}
			}
		});
		notifyDataSetChanged();
	}

}
