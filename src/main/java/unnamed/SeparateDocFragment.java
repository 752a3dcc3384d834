/*
 * Shows one document in a separate full-screen view with page swiping, a fast scroller and buttons
 * to delete, present or re-send it. onCreate turns on ContentsManager's secondary mode and
 * registers for the filtered message codes. onCreateView finds the document from the "contentId"
 * argument and wires the pager and scroller, and onResume sets the buttons from the user's role
 * and the conference settings. Messages step pages, refresh buttons or close the view when a
 * message on codes 316 or 317 names the shown document. exitFragment clears secondary mode and
 * removes the fragment only when an activity exists and the fragment is resumed; exitRequested
 * lets a skipped exit run on the next onResume.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.synono.doc.vcmsg.model.ResContents;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.inmeeting.main.document.ContentVerticalViewPager;
import com.lansabex.meeting.ui.inmeeting.main.document.page.ContentPageViewGroup;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.ContentFastScoller;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.DocNavigateView;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.PopupTextView;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.ScrollRectView;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.ShrinkTextView;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.VerticalViewPager;

import java.util.Arrays;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AlertDialog;

public class SeparateDocFragment extends BaseFragment implements ErrorReporter.MessageListener, View.OnClickListener, ContentPageViewGroup.ContentPageEventListener {


	public ContentVerticalViewPager contentViewPager;
	public ContentFastScoller fastScroller;
	public ScrollRectView scrollRectView;
	public PopupTextView pageLabel;

	public ImageButton reuseButton;
	public ImageButton presentationButton;
	public ImageButton deleteButton;

	/**
	 * Looked up by id in onCreateView; while null, updateButtons closes the view instead of
	 * drawing buttons.
	 */
	public DocumentItem contentInfo;

	/**
	 * Set by requestExit and checked in onResume, because exitFragment skips the transaction while
	 * the fragment is not resumed.
	 */
	public boolean exitRequested = false;
	/**
	 * True when the conference status is 0 or 2, as read in onCreateView.
	 */
	public boolean host = false;
	/**
	 * True when the conference access level is not 0; picks which branch of updateButtons runs.
	 */
	public boolean presentationEnabled = false;

	/**
	 * Only these message codes reach onMessage. A case added to the switch also needs its
	 * code in this list.
	 */
	public final ErrorReporter.MessageFilter messageFilter = new ErrorReporter.MessageFilter(Arrays.asList(
			316,
			317,
			103,
			311,

			70084,
			70085,
			70088

		));

	@Override
	public void onLanguageChanged() {
	}

	/**
	 * Hides the page popup and fast scroller whenever the shown page changes.
	 */
	@Override
	public void onPageChanged(Page2 page){
		if(pageLabel != null)
			pageLabel.hidePopup();
		if(fastScroller != null)
			fastScroller.hide();
	}

	public final void requestExit(){
		exitRequested = true;
		exitFragment();
	}

	/**
	 * The pager views are removed and secondary mode cleared even when the fragment itself cannot
	 * be removed below.
	 */
	public void exitFragment(){
		VcLogger.info("[SeparateDocFragment]onExit()");

		if(contentViewPager != null)
			contentViewPager.removeAllViews();

		ContentsManager.getInstance().setSecondaryMode(false);

		if(getActivity() == null){
			VcLogger.warn("[SeparateDocFragment]onExit() :: getActivity() is null");
			return;
		}

		// Committing a transaction after the state is saved throws IllegalStateException, so
		// removal waits; callers that must leave go through requestExit so onResume retries.
		if(!isResumed()){
			VcLogger.warn("[SeparateDocFragment]onExit() :: isResumed() is false");
			return;
		}

		FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
		transaction.remove(this);
		transaction.commit();
	}

	/**
	 * Role 3 grants presenting and deleting. Example: a user without role 3 who owns a whiteboard
	 * may delete it only in the host branch, since the other branches exclude whiteboards. In
	 * every branch, while this document is the current presentation both buttons stay visible but
	 * are disabled and dimmed to 0.4.
	 */
	public final void updateButtons(){

		if(AppContext.isManagerAlive() == true){

			if(contentInfo == null){
				exitFragment();
				return;
			}

			MemberInfo mi = AppContext.meetingSession.getConference().getMyself();

			boolean canPresentation = mi.hasRole(3);
			boolean isPresentation = ContentsManager.getInstance().isCurrentContent(contentInfo.getDocumentId());

			boolean canDelete = false;

			if (presentationEnabled) {

				// Re-sending is offered only for content not yet transferred.
				if(contentInfo.isTransferred()){
					reuseButton.setVisibility(View.GONE);
				}else{
					reuseButton.setVisibility(View.VISIBLE);
				}

				// owners may delete their own content except a whiteboard
				if(canPresentation || (TextUtils.equals(contentInfo.getOwnerId(), mi.getUserId())
						&& !ContentConstants.ContentType.CONTENT_TYPE_WHITEBOARD.equals(ContentConstants.ContentType.fromContent(contentInfo)))){
					canDelete = true;
				}

				// Presenting also needs the content to be transferred already.
				canPresentation = canPresentation && contentInfo.isTransferred();

				deleteButton.setVisibility(canDelete ? View.VISIBLE : View.GONE);
				presentationButton.setVisibility(canPresentation ? View.VISIBLE : View.GONE);

				deleteButton.setEnabled(!isPresentation);
				presentationButton.setEnabled(!isPresentation);

				if(isPresentation){
					deleteButton.setAlpha(0.4F);
					presentationButton.setAlpha(0.4F);
				}else{
					deleteButton.setAlpha(1.0F);
					presentationButton.setAlpha(1.0F);
				}
			} else {
				reuseButton.setVisibility(View.GONE);
				// Hosts never get the presentation button and may delete only content whose owner
				// id matches theirs, whiteboards included.
				if (host) {
					canPresentation = false;
					canDelete =  TextUtils.equals(contentInfo.getOwnerId(), mi.getUserId());
				}else{
					// owners may delete their own content except a whiteboard
					if(canPresentation || (TextUtils.equals(contentInfo.getOwnerId(), mi.getUserId())
							&& !ContentConstants.ContentType.CONTENT_TYPE_WHITEBOARD.equals(ContentConstants.ContentType.fromContent(contentInfo)))){
						canDelete = true;
					}
				}

				deleteButton.setVisibility(canDelete ? View.VISIBLE : View.GONE);
				presentationButton.setVisibility(canPresentation ? View.VISIBLE : View.GONE);

				deleteButton.setEnabled(!isPresentation);
				presentationButton.setEnabled(!isPresentation);

				if(isPresentation){
					deleteButton.setAlpha(0.4F);
					presentationButton.setAlpha(0.4F);
				}else{
					deleteButton.setAlpha(1.0F);
					presentationButton.setAlpha(1.0F);
				}

			}
		}
	}

	@Override
    public void onMessage(int msg, Message message) {

		// Messages arriving while the fragment is being removed or is detached are dropped.
		if(this.isRemoving() == true || this.isDetached() == true){
			return;
		}

    	if(AppContext.isManagerAlive() == true){
	    	try{
				VcLogger.debug("[SeparateDocFragment]handleMessage(what:"+msg+")");
	    		switch (msg) {
				// Codes 103 and 311 only recompute the buttons.
				case 103:
				case 311:{
					updateButtons();
				}
				break;


				case 316:
				case 317:{
					// The message object may be a ResContents, compared by its updated content's
					// id, or a DocumentItem, compared by its own id; a match with the shown
					// content closes the view.
					if(message.obj != null && contentViewPager != null && !TextUtils.isEmpty(contentViewPager.getCurrentContentId())){
						if(message.obj instanceof ResContents){
							ResContents resContents = (ResContents)message.obj;
							if(resContents.getUpdatedContents() != null &&
								TextUtils.equals(resContents.getUpdatedContents().getDocumentId(), contentViewPager.getCurrentContentId())){
								requestExit();
							}
						}else if(message.obj instanceof DocumentItem){
							if(TextUtils.equals(((DocumentItem)message.obj).getDocumentId(), contentViewPager.getCurrentContentId())){
								requestExit();
							}

						}
					}
				}
				break;

				case 70084:{
					// Codes 70084 and 70085 step one page back or forward, only while secondary
					// mode is on.
					if(contentViewPager != null && ContentsManager.getInstance().isSecondaryMode()){
						contentViewPager.goToPreviousPage();
					}
				}
				break;

				case 70085:{
					if(contentViewPager != null && ContentsManager.getInstance().isSecondaryMode()){
						contentViewPager.goToNextPage();
					}
				}
				break;
				}
	    	}catch(Exception ie){
	    		VcLogger.writeLog(ie);
	    	}
    	}
    }

    @Override
	public void onPageTransform(boolean isNewContent, int pageNum,
			Point downPoint, Point currentPoint, Rect visibleRect, float scale,
			int totalPages, PageBounds renderParam) {

		if (contentViewPager == null || pageLabel == null || scrollRectView == null)
			return;

		// The scroll rectangle is refreshed only for new content or a page number above 100; other
		// transforms change nothing here.
		if (isNewContent || pageNum > 100) {
			scrollRectView.showPage(contentViewPager.getCurrentContentId(), contentViewPager.getPageNumber(), currentPoint, downPoint, visibleRect, renderParam);
		}

	}

	/**
	 * Reports code 70016 whatever the event passed in.
	 */
	public void onContentEvent(ContentsManager.DrawingAction newContentEvent) {
		ErrorReporter.reportError(70016);
	}

	@Override
	public void onClick(View v){
		switch(v.getId()){
			case R.id.btn_delete:{

				// Captured before the dialog opens, so the confirm handler acts on this document
				// even if contentInfo changes later.
				final String contentId = contentInfo.getDocumentId();

				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setMessage(R.string.st_do_you_want_to_delete_the_files);
				builder.setPositiveButton(R.string.st_ok, new DialogInterface.OnClickListener(){

					@Override
					public void onClick(DialogInterface dialog, int which) {

						// Checked again at confirm time, as presentation may start while the
						// dialog is open; then only a toast is shown and the view stays.
						if(ContentsManager.getInstance().isCurrentContent(contentId) == true){
							Toast.makeText(AppContext.context, R.string.st_this_document_is_currently_presenting, Toast.LENGTH_SHORT).show();
						}else{
							ContentsManager.getInstance().requestDeleteContents(contentId);
							exitFragment();
						}
					}
				});
				builder.setNegativeButton(R.string.st_cancel, null);
				builder.create().show();
			}
			break;
				
			case R.id.btn_presentation:{
				VcLogger.debug("[SeparateDocFragment]::onClick() : btn_presentation");
				// Hands the document id to listeners of code 70032 and closes this view.
				ErrorReporter.reportErrorWithData(70032, contentInfo.getDocumentId());
				exitFragment();
			}
			break;
			
			case R.id.btn_reuse:{
				// Marks the content with state 1, asks for its transfer and reports 80008; only
				// users with role 3 leave the view afterwards.
				contentInfo.setContentsState(1);
				ContentsManager.getInstance().requestTransferContents(contentInfo);

				ErrorReporter.reportError(80008);
				if(AppContext.meetingSession.getConference().getMyself().hasRole(3))
					exitFragment();
			}
			break;
			
			case R.id.btn_back:
				VcLogger.debug("[SeparateDocFragment]::onClick() : btn_back");
				exitFragment();
			break;
				
			// Any other clicked id closes the view.
			default:
				exitFragment();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Turned off again by exitFragment and onDestroyView.
		ContentsManager.getInstance().setSecondaryMode(true);

		super.onCreate(savedInstanceState);
		Toast.makeText(AppContext.context, AppContext.context.getResources().getString(R.string.st_view_content_separately), Toast.LENGTH_LONG).show();

		// Registered here and removed in onDestroy, so messages can arrive while no view exists.
		// The null checks in onMessage cover that case.
		ErrorReporter.addListener(this, messageFilter);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		super.onCreateView(inflater, container, savedInstanceState);

		try{
			IntentDispatcher.clear();

			if(AppContext.meetingSession == null || AppContext.meetingSession.getConference() == null){
				VcLogger.error("[SeparateDocFragment]Manager is NULL!!!");
				exitFragment();
				return null;
			}
			
			ConferenceInfo2 confInfo = AppContext.meetingSession.getConference().getConferenceInfo();

			// Stored for updateButtons, which runs from onResume after this view exists.
			host = confInfo.getStatus() == 0 || confInfo.getStatus() == 2;
			presentationEnabled = confInfo.getAccessLevel() != 0;
			View root = inflater.inflate(R.layout.fragment_separate_doc, null);

			contentViewPager = (ContentVerticalViewPager)root.findViewById(R.id.content_viewpager);
			fastScroller = (ContentFastScoller)root.findViewById(R.id.fast_scroller);

			scrollRectView = (ScrollRectView)root.findViewById(R.id.scroll_rect);
			pageLabel = (PopupTextView)root.findViewById(R.id.tv_pageLabel);
			
			root.findViewById(R.id.btn_back).setOnClickListener(this);

			ShrinkTextView title = (ShrinkTextView)root.findViewById(R.id.tx_title);
			title.setTextSizeDp(14);
			title.setTextColor(Color.WHITE);
			title.setOnElipse(true);
			title.setAlign(ShrinkTextView.TextAlign.CENTER);
			RelativeLayout navigateView = (DocNavigateView)root.findViewById(R.id.doc_navigate_view);
			
			reuseButton = (ImageButton)root.findViewById(R.id.btn_reuse);
			presentationButton = (ImageButton)root.findViewById(R.id.btn_presentation);
			deleteButton = (ImageButton)root.findViewById(R.id.btn_delete);

			reuseButton.setOnClickListener(this);
			presentationButton.setOnClickListener(this);
			deleteButton.setOnClickListener(this);


			// Missing arguments throw here, which the catch below turns into error 90001 and a
			// null view.
			contentInfo = ContentsManager.getInstance().findContent(getArguments().getString("contentId"));
			if(contentInfo == null){
				// The fragment is not resumed yet, so exitFragment skips removal and onResume
				// finishes the exit through exitRequested.
				requestExit();
				return root;
			}

			contentViewPager.setPageScrollEnabled(true);
			contentViewPager.initViewPager();
			contentViewPager.setContentPageEventListener(this);
			contentViewPager.setOnPageChangeListener(new VerticalViewPager.OnPageChangeListener() {
												
					@Override
					public void onPageSelected(int position) {
						// Pager positions start at 0 and pages at 1: position 0 shows page 1 and
						// its label.
						if(contentViewPager != null)
							contentViewPager.goToPageAndNotify(position + 1);

						if (fastScroller != null) {
							fastScroller.showPage(position + 1, contentInfo.getPageLabel(position + 1));
						}
					}
					@Override
					public void onPageScrollStateChanged(int state) {
						// 1: dragging started
						if(state == 1)
							if(fastScroller != null){
								fastScroller.showAndScheduleHide();
							}
					}					
				});

			ContentsManager.getInstance().setDrawSeq(1);
			title.setText("[" + AppContext.context.getResources().getString(R.string.st_separate_view) + "] " + contentInfo.getTitle());
			contentViewPager.setContentInfo(contentInfo);
			fastScroller.setTotalPageCount(contentInfo.getTotalPages());
			fastScroller.setOnFastScollEvent(new ContentFastScoller.FastScrollListener() {
					
					@Override
					public void onPageChanged(int index) {
						// The scroller's index is passed straight to goToPage without the +1 used
						// for pager positions.
						if(contentViewPager != null)
							contentViewPager.goToPage(index);
					}
				});


			// On phones the navigation view keeps the visibility set in the layout.
			if(ScreenOrientationHelper.isTablet()){
				navigateView.setVisibility(View.VISIBLE);
			}
			
			return root;
		}catch(Exception e){
			// Any failure while building the view is logged, reported as 90001, and no view is
			// returned.
			VcLogger.writeLog(e);
			ErrorReporter.reportError(90001);
		}
		
		return null;
	}
	@Override
	public void onResume() {
		super.onResume();
		// Either finishes an exit that was skipped while paused or refreshes the buttons for the
		// current role and presentation state.
		if(exitRequested)
			requestExit();
		else
			updateButtons();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate, so messages are received for the whole fragment
		// lifetime, not just the view's.
		ErrorReporter.removeListener(this);
	}

	@Override
	public void onDestroyView() {
		// Clears secondary mode even when the view is torn down without going through
		// exitFragment.
		ContentsManager.getInstance().setSecondaryMode(false);
		super.onDestroyView();
	}
}
