/*
 * Binds a MemberFragment to the views inside a root view. The constructor looks up each required
 * view by id, stores it in a fragment field, and attaches listeners that forward touch,
 * editor-action, focus, text-change and click events to the fragment's handler methods. The
 * binding keeps its own references to the three views that carry listeners, and to the text
 * watcher, so that unbind can detach exactly those listeners later. unbind nulls every fragment
 * view field set here and then releases the binding's own references.
 */
package com.lansabex.meeting.web.ui.conference;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.ListViewFastScollerV2;
import com.lansabex.meeting.ui.util.ClearableEditText;

import unnamed.ResourceNames;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MemberFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared first in unbind, so it tells whether this binding still
     * holds the fragment.
     */
    public  MemberFragment  targetFragment;

    /**
     * Kept as a plain View, apart from the fragment's typed mMemberView, so that unbind can still
     * remove the touch listener after the fragment field has been nulled.
     */
    public  View  memberListView;

    /**
     * This view carries an editor-action listener, a focus listener and the text watcher, and all
     * three are removed in unbind.
     */
    public  View  searchEditView;

    /**
     * The same watcher instance must be passed to removeTextChangedListener, so it is held here. A
     * newly built watcher would not match, and the original would stay attached.
     */
    public  TextWatcher  searchTextWatcher;

    public  View  groupFoldView;

    /**
     * Every lookup passes a name from ResourceNames as the description Utils uses when a required
     * view is missing or has the wrong type. In either case construction stops with an exception,
     * so the source view must contain all eighteen ids.
     */
    @SuppressLint("ClickableViewAccessibility")
    public MemberFragment_ViewBinding(final MemberFragment targetFragment, View source) {
        // View ids are stored masked; each real id is keys[n] ^ keys[18] ^ keys[19]
        int[] keys = {1363509413,1363509402,1363509592,1363510858,1363509916,1363510134,1363510165,1363510186,1363510187,1363509902,1363510229,1363510034,1363509675,1363509833,1363510909,1363509685,1363510140,1363510247,7715166,775502629};
        this .targetFragment =targetFragment;
        // findRequiredViewAsType finds the view and casts it in a single call, for views that need
        // no listener.
        targetFragment.mSelectedMemberView=Utils.findRequiredViewAsType(source, keys[0]^keys[18]^keys[19], ResourceNames.selectedMemberViewName(), RecyclerView.class);
        // Views that get listeners are found and cast in two steps, so the untyped reference can
        // be stored in a binding field.
        memberListView=Utils.findRequiredView(source, keys[1]^keys[18]^keys[19], ResourceNames.memberListName());
        targetFragment.mMemberView=Utils.castView(memberListView, keys[1]^keys[18]^keys[19], ResourceNames.memberListViewName(), ExpandableListView.class);
        // The fragment's return value decides whether the touch is consumed. Returning false
        // leaves the event to the ExpandableListView's own handling.
        memberListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                return targetFragment.onMemberListTouch(touchedView,event);
            }
        });
        targetFragment.swipeRefreshLayout=Utils.findRequiredViewAsType(source, keys[2]^keys[18]^keys[19], ResourceNames.swipeRefreshLayoutName(), SwipeRefreshLayoutWithEmpty.class);
        searchEditView=Utils.findRequiredView(source, keys[3]^keys[18]^keys[19], ResourceNames.searchEditName());
        targetFragment.mMemberSearchEdit=Utils.castView(searchEditView, keys[3]^keys[18]^keys[19], ResourceNames.searchEditViewName(), ClearableEditText.class);
        ((TextView) searchEditView).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Returning true from the fragment marks the keyboard action as handled.
                return targetFragment.onSearchEditorAction(textView,actionId,event);
            }
        });
        searchEditView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusedView, boolean hasFocus) {
                targetFragment.onSearchFocustChange(focusedView,hasFocus);
            }
        });
        // Only onTextChanged is forwarded. The before and after callbacks are empty on purpose and
        // do nothing.
        searchTextWatcher=new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                targetFragment.onSearchTextChanged(text,start,before,count);
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

        };
        ((TextView) searchEditView).addTextChangedListener(searchTextWatcher);
        targetFragment.mFastScoller=Utils.findRequiredViewAsType(source, keys[4]^keys[18]^keys[19], ResourceNames.fastScrollerName(), ListViewFastScollerV2.class);
        targetFragment.mSearchBtn=Utils.findRequiredViewAsType(source, keys[5]^keys[18]^keys[19], ResourceNames.searchButtonName(), ImageButton.class);
        targetFragment.mSearchResultList=Utils.findRequiredViewAsType(source, keys[6]^keys[18]^keys[19], ResourceNames.searchResultListName(), ListView.class);
        targetFragment.mEmptyLayout=Utils.findRequiredViewAsType(source, keys[7]^keys[18]^keys[19], ResourceNames.emptyLayoutName(), LinearLayout.class);
        targetFragment.mEmptyAddLayout=Utils.findRequiredViewAsType(source, keys[8]^keys[18]^keys[19], ResourceNames.emptyAddLayoutName(), LinearLayout.class);
        targetFragment.mSearchLayout=Utils.findRequiredViewAsType(source, keys[9]^keys[18]^keys[19], ResourceNames.searchLayoutName(), FrameLayout.class);
        targetFragment.mMemberEmptyView=Utils.findRequiredViewAsType(source, keys[10]^keys[18]^keys[19], ResourceNames.memberEmptyViewName(), LinearLayout.class);
        targetFragment.mSearchProgress=Utils.findRequiredViewAsType(source, keys[11]^keys[18]^keys[19], ResourceNames.searchProgressName(), ImageView.class);
        targetFragment.mSearchInfo=Utils.findRequiredViewAsType(source, keys[12]^keys[18]^keys[19], ResourceNames.searchInfoName(), TextView.class);
        targetFragment.mAddSearchMemberBtn=Utils.findRequiredViewAsType(source, keys[13]^keys[18]^keys[19], ResourceNames.addSearchMemberButtonName(), Button.class);
        targetFragment.mTvAddMemberEmpty=Utils.findRequiredViewAsType(source, keys[14]^keys[18]^keys[19], ResourceNames.tvAddMemberEmptyName(), TextView.class);
        targetFragment.mTvEmptyContact=Utils.findRequiredViewAsType(source, keys[15]^keys[18]^keys[19], ResourceNames.tvEmptyContactName(), TextView.class);
        groupFoldView=Utils.findRequiredView(source, keys[16]^keys[18]^keys[19], ResourceNames.groupFoldName());
        targetFragment.mIbGroupFold=Utils.castView(groupFoldView, keys[16]^keys[18]^keys[19], ResourceNames.groupFoldViewName(), ImageButton.class);
        // DebouncingOnClickListener supplies the OnClickListener and calls doClick, so the fragment handler
        // runs through it.
        groupFoldView.setOnClickListener(new DebouncingOnClickListener() {
            // The fragment's click handler runs only from doClick, which DebouncingOnClickListener
            // calls after its own click filtering.
            @Override
            public void doClick(View clickedView) {
                targetFragment.groupIconClick(clickedView);
            }
        });
        targetFragment.mEmptyContactIconView=Utils.findRequiredViewAsType(source, keys[17]^keys[18]^keys[19], ResourceNames.emptyContactIconName(), LinearLayout.class);
    }

    /**
     * Clears the fragment's view fields, detaches every listener attached in the constructor, and
     * drops the binding's references so the views can be released.
     */
    @Override
    public void unbind() {
        int[] keys = {1522959148, -1377652777, 1135359189, 556014392};
        // The local copy keeps the fragment reachable after this.targetFragment is nulled at the
        // top of the default branch.
        MemberFragment  viewMemberFragment=targetFragment;
        // Evaluates to -1 only when the bindings were already cleared
        switch ((viewMemberFragment != null? keys[2]-keys[3]: keys[0]/keys[1])) {
            case -1:
                throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
            default:
                this.targetFragment =null;
                viewMemberFragment.mSelectedMemberView=null;
                viewMemberFragment.mMemberView=null;
                viewMemberFragment.swipeRefreshLayout=null;
                viewMemberFragment.mMemberSearchEdit=null;
                viewMemberFragment.mFastScoller=null;
                viewMemberFragment.mSearchBtn=null;
                viewMemberFragment.mSearchResultList=null;
                viewMemberFragment.mEmptyLayout=null;
                viewMemberFragment.mEmptyAddLayout=null;
                viewMemberFragment.mSearchLayout=null;
                viewMemberFragment.mMemberEmptyView=null;
                viewMemberFragment.mSearchProgress=null;
                viewMemberFragment.mSearchInfo=null;
                viewMemberFragment.mAddSearchMemberBtn=null;
                viewMemberFragment.mTvAddMemberEmpty=null;
                viewMemberFragment.mTvEmptyContact=null;
                viewMemberFragment.mIbGroupFold=null;
                viewMemberFragment.mEmptyContactIconView=null;
                // Each listener is removed before its view reference is set to null. Doing it in
                // the other order would call a method on a null field.
                memberListView.setOnTouchListener(null);
                memberListView=null;
                ((TextView)searchEditView).setOnEditorActionListener(null);
                searchEditView.setOnFocusChangeListener(null);
                ((TextView)searchEditView).removeTextChangedListener(searchTextWatcher);
                searchTextWatcher=null;
                searchEditView=null;
                // Last of the listener views. After this the binding holds no references to the
                // fragment or its views.
                groupFoldView.setOnClickListener(null);
                groupFoldView=null;
                break;
        }
    }
}
