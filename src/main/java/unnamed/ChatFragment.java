/*
 * Runs the chat panel of a meeting screen: it shows the session's chat history in a ListView, lets
 * the user type and send a message to everyone or to one whisper target, and lets the user pick
 * that target from a member panel. onCreateView inflates the layout, initViews wires every widget
 * and listener, and the fragment then registers with ErrorReporter so that onMessage receives the
 * event ids in messageTypes. onResume and onMessage refresh the chat, member and recording views
 * from AppContext.meetingSession. chatMessages is a local copy of the session chat list:
 * refreshChatMessages appends newer entries at its end, and refreshChatList puts older pages at
 * its front after a load-more request. The chosen recipient is held in whisperTarget and the
 * static targetName, and setWhisperTarget and setChatAllMode2 change both together with the target
 * label.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.ShrinkTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.core.content.ContextCompat;

public class ChatFragment extends BaseFragment
        implements View.OnClickListener, ErrorReporter.MessageListener {


    public RelativeLayout fullscreenToolbar;
    public TextView titleView;
    public EditText messageInput;
    public Button sendButton;
    public ListView chatListView;
    /**
     * Filled from chatMessages in initViews, so every change to that list must be followed by
     * notifyDataSetChanged before the ListView reads it again.
     */
    public SubChatAdapter chatAdapter;
    /**
     * A copy of the session chat list made in initViews, not the session's own list; it only
     * changes when refreshChatMessages, refreshChatList or sendMessage adds to it.
     */
    public List<ChatInfo> chatMessages;
    public LinearLayout recordingLayout;

    public SubChatWhisperMemberListAdapter whisperAdapter;
    public LinearLayout targetLayout;
    public ShrinkTextView targetTextView;

    /**
     * Static, so one value is shared by every instance of this fragment; onCreateView resets it,
     * and updateWhisperTarget compares it with the target's current display name.
     */
    public static String targetName;
    /**
     * Null means messages go to everyone; when set, sendMessage uses the member's user id, but
     * only while its status is 1.
     */
    public MemberInfo whisperTarget = null;
    public TextView recordingInfoView;
    public LinearLayout whisperLayout;
    public LinearLayout notiLayout;

    /**
     * Runs the delayed hiding of notiLayout that setChatAllMode2 posts.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    public View vmrHeaderView;
    /**
     * Makes only the first refreshChatList that finds new entries jump to the newest message;
     * later calls keep the position near the older entries that were just added.
     */
    public boolean firstLoad = true;
    /**
     * The same list instance is handed to whisperAdapter, so sorting it through AttendanceManager
     * and then notifying the adapter updates the whisper panel without building a new list.
     */
    public final List<MemberInfo> memberList = new ArrayList<MemberInfo>();
    public View rootView;
    /**
     * Receives the delayed message that tryAcquireLoadLock posts and opens the load-more gate
     * again.
     */
    public final Handler delayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            canRequestMore = true;
        }
    };
    /**
     * Cleared by tryAcquireLoadLock and set again by delayHandler about 500 ms later.
     */
    public boolean canRequestMore = true;
    // event ids handled in onMessage()
    public final ErrorReporter.MessageFilter messageTypes = new ErrorReporter.MessageFilter(
            Arrays.asList(new Integer[]{80011, 802, 103, 190, 192, 191, 104, 808, 70062, 20026,
                    20035, 70053, 70054, 803})
    );


    public ChatFragment() {
        setLogTag("[SubChatFragment]");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        // With the whisper panel open, the close button only closes that panel; a second press
        // leaves full chat mode and dismisses the keyboard.
        if (view.getId() == R.id.btn_close) {
            if (whisperLayout.isShown()) {
                whisperLayout.setVisibility(View.GONE);
            } else {
                VideoUiManager.getInstance().setCurrUiType(UiType.UI_TYPE_NORMAL);
                hideSoftInput();
            }
        } else if (view.getId() == R.id.et_message) {
            VideoUiManager.getInstance().setCurrUiType(UiType.UI_TYPE_CHAT_FULL);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        VcLogger.info("[SubChatFragment]onConfigurationChanged()");
        super.onConfigurationChanged(newConfig);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VcLogger.info("[SubChatFragment]onCreateView()");

        // The header view is inflated once here and kept, so refreshChatList can add and remove
        // the same instance.
        rootView = inflater.inflate(R.layout.fragment_sub_chat, null);
        vmrHeaderView = inflater.inflate(R.layout.vmr_chat_list_header_item, null, false);
        initViews();

        // Clears the shared static name, which may still hold a name from an earlier instance of
        // this fragment.
        targetName = "";

        // Registered here but unregistered only in onDestroy, so events can arrive while the view
        // is gone; onMessage drops them unless the fragment is resumed.
        ErrorReporter.register(this, messageTypes);
        return rootView;
    }

    @Override
    public void onDestroy() {
        VcLogger.info("[SubChatFragment]onDestroy()");
        ErrorReporter.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        VcLogger.info("[SubChatFragment]onDestroyView()");
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        VcLogger.info("[SubChatFragment]onPause()");
        hideKeyboard();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        VcLogger.info("[SubChatFragment]onResume()");
        // Any exception in the refresh below is logged and reported as error 90001 and does not
        // reach the lifecycle caller.
        try {
            if (!AppContext.isManagerAlive()) {
                VcLogger.error("[SubChatFragment]Manager is null");
                return;
            }

            final ConferenceInfo2 info = AppContext.meetingSession.getConference().getConferenceInfo();
            // Status 0 refreshes the messages and the member list; status 1 also updates the
            // recording banner and, for a nonzero access level, the older-message header; any
            // other status refreshes nothing.
            switch (info.getStatus()) {
                case 0:
                    refreshChatMessages();
                    refreshMemberList();

                    break;

                case 1:
                    refreshChatMessages();
                    updateRecordingLayout();
                    refreshMemberList();
                    if (info.getAccessLevel() != 0) {
                        refreshChatList();
                    }
                    break;
            }
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }

    /**
     * Handles the arrival of older messages. If the session list is longer than the local copy,
     * the extra entries at its front are inserted at the front of chatMessages. The header with
     * the load-more button is shown while the session reports more data remaining.
     */
    public final void refreshChatList() {
        if (AppContext.meetingSession.getChatting().isDataRemained()) {
            // Checking the header count first keeps the same header from being added twice.
            if (chatListView.getHeaderViewsCount() == 0) {
                chatListView.addHeaderView(vmrHeaderView);
            }
        } else {
            chatListView.removeHeaderView(vmrHeaderView);
        }
        final int size = AppContext.meetingSession.getChatting().getChatList().size();
        List<ChatInfo> chats = new ArrayList<>();

        // Example: 30 entries in the session and 20 local gives 10 iterations, so session entries
        // 0 to 9 are inserted before the current ones and the list is then positioned at 10. If
        // the session list is shorter, the loop does not run and nothing is inserted.
        if (size != chatMessages.size()) {
            for (int i = 0; i < size - chatMessages.size(); i++) {
                final ChatInfo chatInfo = AppContext.meetingSession.getChatting().getChatList().get(i);
                chats.add(chatInfo);
            }
            final int chatMoreSize = chats.size();
            chatMessages.addAll(0, chats);
            chatAdapter.notifyDataSetChanged();

            if (firstLoad) {
                chatListView.setSelection(chatAdapter.getCount() - 1);
                firstLoad = false;
            } else {
                // Disabling transcript mode stops the list from scrolling to the bottom, so the
                // user stays at the position set just below.
                chatListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
                VcLogger.debug("[SubChatFragment]chat cnt Position " + chatMoreSize);
                chatListView.setSelection(chatMoreSize);
            }
        } else {
            // If the counts already match, nothing new came in and the list just scrolls to its
            // last row.
            chatListView.setSelection(chatAdapter.getCount() - 1);
        }
    }

    @SuppressLint("InflateParams")
    public final void initMemberList() {
        VcLogger.info("[SubChatFragment]initVerticalMemberListView()");

        // Fills memberList for the whisper panel with the same flags used by
        // updateVerticalMemberList when the status is not 4.
        AttendanceManager.getInstance().arrangeList(memberList, true, false, true);
    }

    public final void updateVerticalMemberList() {
        VcLogger.info("[SubChatFragment]updateVerticalMemberListView()");

        try {
            // If the manager is not alive, the status stays 0 and the plain ordering below is
            // used.
            int conferenceStatus = 0;
            if (AppContext.isManagerAlive()) {
                conferenceStatus = AppContext.meetingSession.getConference().getConferenceInfo().getStatus();
            }

            // Status 4 orders the members with arrangeWithRoles; every other status uses
            // arrangeList.
            if (conferenceStatus == 4) {
                AttendanceManager.getInstance().arrangeWithRoles(memberList, true, false);
            } else {
                AttendanceManager.getInstance().arrangeList(memberList, true, false, true);
            }

            // Resizes the panel after the sort because its height depends on how many members
            // memberList now holds.
            adjustWhisperListHeight();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLanguageChanged() {
        try {
            refreshLabels();

        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }

    @Override
    public void onOrientationChanged(int uiType) {
        // Dropping focus after a rotation stops the focus listener, which switches to full chat
        // mode, from firing on a field that kept its old focus.
        if (fullscreenToolbar != null && messageInput != null) {
            messageInput.clearFocus();
        }
    }

    /**
     * Looks up the views and attaches every listener. It returns false when the session or its
     * chatting part is missing; in that case the chat list, both adapters and the whisper views
     * stay null, and only methods that check for null, such as refreshLabels and
     * onProfileImageChanged, can run safely.
     */
    public final boolean initViews() {
        ImageButton closeButton = (ImageButton) rootView.findViewById(R.id.btn_close);
        fullscreenToolbar = (RelativeLayout) rootView.findViewById(R.id.rl_fullscreen_toolbar);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        messageInput = (EditText) rootView.findViewById(R.id.et_message);
        sendButton = (Button) rootView.findViewById(R.id.bt_send);
        LinearLayout chatLayout = (LinearLayout) rootView.findViewById(R.id.ll_1);
        recordingLayout = (LinearLayout) rootView.findViewById(R.id.ll_chat_rec_layout);
        recordingInfoView = (TextView) rootView.findViewById(R.id.tv_recording_info);

        closeButton.setOnClickListener(this);
        messageInput.setOnClickListener(this);


        messageInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                VcLogger.debug("[SubChatFragment]onFocusChangd :: " + hasFocus);
                if (hasFocus) {
                    VideoUiManager.getInstance().setCurrUiType(UiType.UI_TYPE_CHAT_FULL);
                }
            }
        });

        if (AppContext.meetingSession != null && AppContext.meetingSession.getChatting() != null) {
            // A new ArrayList is made here, so later session changes only show once they are
            // copied in.
            chatMessages = new ArrayList<>(AppContext.meetingSession.getChatting().getChatList());
            chatAdapter = new SubChatAdapter();
            chatAdapter.initAdapter2(getActivity(), chatMessages);
            chatAdapter.setListener(new SubChatAdapter.ChatActionListener() {
                @Override
                public void onWhisperTargetClick(MemberInfo member) {
                    setWhisperTarget(member);
                }

                @Override
                public void onProfileClick() {
                    hideKeyboard();
                }
            });

            chatListView = (ListView) rootView.findViewById(R.id.lv_chat_list);
            // Giving the list focus from touch pulls focus away from the message input, so the
            // input does not start out focused.
            chatListView.requestFocusFromTouch();

            // Any touch on the chat list closes the keyboard. Returning false lets the list still
            // handle the touch for scrolling and clicks.
            chatListView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard();
                    return false;
                }
            });


            if (AppContext.isManagerAlive()) {
                // Only status 0 or 1 shows the input area and scrolls to the newest message; every
                // other status, and a dead manager, hides it.
                switch (AppContext.meetingSession.getConference().getConferenceInfo().getStatus()) {
                    case 0:
                    case 1:
                        VcLogger.debug("[SubChatFragment]preview/normal");
                        chatLayout.setVisibility(View.VISIBLE);
                        chatListView.setSelection(chatAdapter.getCount() - 1);

                        break;

                    case 2:
                        VcLogger.debug("[SubChatFragment]review");
                        chatLayout.setVisibility(View.GONE);
                        break;

                    default:
                        VcLogger.info("[SubChatFragment]chat layout error :: "
                                + AppContext.meetingSession.getConference().getConferenceInfo().getStatus());
                        chatLayout.setVisibility(View.GONE);
                        break;
                }
            } else {
                VcLogger.error("[SubChatFragment]Manager null");
                chatLayout.setVisibility(View.GONE);
            }

            //whisper_layout
            whisperLayout = (LinearLayout) rootView.findViewById(R.id.ll_sub_chat_whisper);

            RelativeLayout targetClickView = (RelativeLayout) rootView.findViewById(R.id.rl_chat_target_click_view);

            // targetindicator_layout
            targetLayout = (LinearLayout) rootView.findViewById(R.id.ll_chat_target);


            // targetdropdown_layout
            targetTextView = (ShrinkTextView) rootView.findViewById(R.id.tv_chat_target);
            targetTextView.setTextSizePx((int) AppContext.context.getResources().getDimension(R.dimen.chat_input_message_size));
            targetTextView.setTextColor(ContextCompat.getColor(AppContext.context, R.color.chat_input_whisper_text_target_color));
            targetTextView.setOnElipse(true);
            targetTextView.setText(AppContext.context.getString(R.string.st_all));
            targetTextView.setAlign(ShrinkTextView.TextAlign.LEFT);

            notiLayout = (LinearLayout) rootView.findViewById(R.id.ll_chat_noti);

            RecyclerView whisperListView = (RecyclerView) rootView.findViewById(R.id.rv_chat_whisper_list);
            whisperListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));


            // Picking the header row switches back to sending to everyone, and picking a member
            // makes it the whisper target. Both then update the target background, because the
            // selection closes the panel.
            whisperAdapter = new SubChatWhisperMemberListAdapter(getActivity(), memberList);
            whisperAdapter.setHeaderListener(new SubChatWhisperMemberListAdapter.HeaderClickListener() {
                @Override
                public void onHeaderClick() {
                    setChatAllMode2();
                    updateTargetBackground();
                }
            });
            whisperAdapter.setMemberListener(new SubChatWhisperMemberListAdapter.MemberClickListener() {
                @Override
                public void onMemberClick(MemberInfo member) {
                    setWhisperTarget(member);
                    updateTargetBackground();
                }
            });
            whisperListView.setAdapter(whisperAdapter);

            // Toggles the whisper panel. The height is recomputed each time it opens, because the
            // member count may have changed since it was last shown.
            targetClickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (whisperLayout.isShown()) {
                        whisperLayout.setVisibility(View.GONE);
                    } else {
                        whisperLayout.setVisibility(View.VISIBLE);
                        adjustWhisperListHeight();
                    }
                    updateTargetBackground();
                }
            });


            messageInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }


                @Override
                public void afterTextChanged(Editable editable) {
                    // Typing while the field has focus also forces full chat mode. The send button
                    // is enabled at full opacity only while the trimmed text is not empty;
                    // otherwise it is disabled and drawn at 0.4 alpha.
                    if (messageInput != null && sendButton != null) {
                        String value = editable.toString().trim();
                        if (messageInput.hasFocus()) {
                            if (VideoUiManager.getInstance().getCurrentUiType() != UiType.UI_TYPE_CHAT_FULL) {
                                VideoUiManager.getInstance().setCurrUiType(UiType.UI_TYPE_CHAT_FULL);
                            }
                        }

                        if (value.length() > 0) {
                            sendButton.setEnabled(true);
                            sendButton.setAlpha(1);
                        } else {
                            sendButton.setEnabled(false);
                            sendButton.setAlpha((float) 0.4);
                        }
                    } else {
                        VcLogger.error("[SubChatFragment]et or bt is null");
                    }

                }
            });

            messageInput.clearFocus();
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendMessage();
                }
            });

            // The header is added before setAdapter below; on older platform versions ListView
            // rejected headers added after an adapter had been set.
            if (AppContext.meetingSession.getConference().getConferenceInfo().getAccessLevel() != 0) {
                if (AppContext.meetingSession.getChatting().isDataRemained()) {
                    chatListView.addHeaderView(vmrHeaderView);
                }
            }

            chatListView.setAdapter(chatAdapter);
            if (!chatMessages.isEmpty()) {
                chatAdapter.notifyDataSetChanged();
            }
            Button loadMoreButton = (Button) vmrHeaderView.findViewById(R.id.btn_vmr_chat_more);
            loadMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Calls within about 500 ms of an accepted request are dropped, so repeated
                    // taps cannot start more than one load in that window.
                    if (!tryAcquireLoadLock()) {
                        VcLogger.warn("[SubChatFragment]vmr more SKIP CLICK");
                        return;
                    }

                    final int loadResult = AppContext.meetingSession.getChatting().requestGetChat();
                    if (loadResult != 0) {
                        VcLogger.error("[SubChatFragment]requestGetChat --> " + loadResult);
                    }
                }
            });

            initMemberList();

            messageInput.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the key-down of Enter or numpad Enter is handled, so each key press
                    // sends at most once.
                    if ((keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER
                            || keyCode == KeyEvent.KEYCODE_ENTER)
                            && event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (!AppContext.isManagerAlive()) {
                            return false;
                        }

                        // Shift+Enter does not send
                        if (!event.isShiftPressed()) {
                            sendMessage();
                            return true;
                        }
                    }
                    // Returning false leaves other keys, and Shift+Enter, to the EditText's normal
                    // handling.
                    return false;
                }
            });
        } else {
            return false;
        }

        return true;
    }

    /**
     * Puts the target strip back to its unselected background and hides the panel. Each view is
     * checked for null, so this also works when initViews stopped early.
     */
    public void resetWhisperPanel() {
        if (targetLayout != null)
            targetLayout.setBackground(ContextCompat.getDrawable(
                            AppContext.context, R.drawable.chat_whisper_target_bg));
        if (whisperLayout != null)
            whisperLayout.setVisibility(View.GONE);
    }

    /**
     * Returns true only when a visible panel was actually closed, so the caller can tell whether
     * this call used up the action.
     */
    public boolean closeWhisperPanel() {
        if (whisperLayout != null && whisperLayout.getVisibility() == LinearLayout.VISIBLE) {
            resetWhisperPanel();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets all labels again from string resources after a language change. The target label is the
     * whisper target's resolved name, or the "all" string when there is no target.
     */
    public void refreshLabels() {

        if (sendButton != null)
            sendButton.setText(R.string.st_send);

        if (titleView != null)
            titleView.setText(R.string.st_chat);

        if (targetTextView != null) {
            if (whisperTarget != null) {
                targetTextView.setText(DisplayNameResolver.resolve(whisperTarget));
            } else {
                targetTextView.setText(AppContext.context.getString(R.string.st_all));
            }
        }

        if (recordingInfoView != null)
            recordingInfoView.setText(R.string.st_the_conference_is_being_recorded);

        if (whisperAdapter != null)
            whisperAdapter.notifyDataSetChanged();

        if (chatAdapter != null)
            chatAdapter.notifyDataSetChanged();

        if (messageInput != null)
            messageInput.setHint(R.string.st_enter_a_message);
    }

    /**
     * Does the same as hideSoftInput but clears focus after hiding the keyboard; both need the
     * activity to be attached.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
        messageInput.clearFocus();
    }

    /**
     * The fullscreen toolbar is shown only when the manager is alive and the UI type is full chat;
     * in every other case it is hidden and the keyboard is closed.
     */
    public final void refreshUi() {
        VcLogger.debug("[SubChatFragment]refreshUi() " + VideoUiManager.getInstance().getCurrentUiType());
        if (!AppContext.isManagerAlive()) {
            fullscreenToolbar.setVisibility(View.GONE);
            hideSoftInput();
        } else {
            if (VideoUiManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_CHAT_FULL) {
                fullscreenToolbar.setVisibility(View.VISIBLE);
            } else {
                fullscreenToolbar.setVisibility(View.GONE);
                hideSoftInput();
            }
        }
    }

    /**
     * The message sent with what 500 and a 500 ms delay is handled by delayHandler, which sets
     * canRequestMore again. Example: taps at 0 ms and 200 ms, only the first passes; a tap at 600
     * ms passes again.
     */
    public final boolean tryAcquireLoadLock() {
        if (canRequestMore) {
            canRequestMore = false;
            delayHandler.sendEmptyMessageDelayed(500, 500);
            return true;
        }
        return false;
    }

    public final void hideSoftInput() {
        messageInput.clearFocus();
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
    }

    @Override
    public void onMessage(int msgId, Message msg) {
        try {
            VcLogger.info("[SubChatFragment]handleMessage() : " + msgId);
            // Events that arrive while the fragment is paused or has no view are dropped, which is
            // why onResume does a full refresh.
            if (isRemoving() || isDetached()) return;
            if (!isResumed()) return;
            // event ids as registered in messageTypes
            switch (msgId) {
                // All membership events go through refreshMemberList, which sorts the members
                // again and checks whether the current whisper target is still valid.
                case 103:
                case 104:
                case 190:
                case 191:
                case 192:
                    refreshMemberList();
                    break;

                case 802:
                    refreshChatMessages();
                    break;

                case 803:
                    refreshChatMessages();
                    break;

                // This event adds older entries at the front of the list, not new ones at the end.
                case 808:
                    refreshChatList();
                    break;

                // The msg.obj payload is cast to String here; a payload of another type would
                // throw, and the catch below would report it as 90001.
                case 20026:
                    String changeMemberId = (String)msg.obj;
                    onWhisperMemberChanged(changeMemberId);
                    break;

                case 20035:
                    Bundle bundle = msg.getData();
                    if (bundle == null) {
                        VcLogger.info("[SubChatFragment]Change Profile Data is null!!");
                        break;
                    }
                    String userId = "";
                    String profileURL = "";
                    // Both keys must be present; otherwise both values are passed as empty
                    // strings.
                    if (bundle.getString("userId") != null && bundle.getString("profileURL") != null) {
                        userId = bundle.getString("userId");
                        profileURL = bundle.getString("profileURL");
                    }

                    onProfileImageChanged(userId ,profileURL);
                    break;

                case 70053:
                case 70054:
                    updateRecordingLayout();
                    break;

                case 70062:
                    String targetId = (String)msg.obj;
                    // An empty or null id is ignored, and an id that findMember cannot find leaves
                    // the current target as it is.
                    if(TextUtils.isEmpty(targetId)) {
                        break;
                    }
                    MemberInfo target = AppContext.meetingSession.getConference().findMember(targetId);
                    if(target != null) {
                        setWhisperTarget(target);
                    }
                    break;

                case 80011:
                    refreshUi();
                    break;
            }
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }

    /**
     * Both arguments are only logged; every row is redrawn so that the adapters pick up the
     * changed profile image.
     */
    public void onProfileImageChanged(String msgSendFrom, String profileUrl) {


        try {
            VcLogger.info("[SubChatFragment]handleChangeUserProFileIamge()");
            VcLogger.debug("[SubChatFragment]" + "handleChangeUserProfileIamge" + " -> " + "sendfrom" + profileUrl);

            if (chatAdapter != null){
                chatAdapter.notifyDataSetChanged();
            }

            if(whisperAdapter != null){
                whisperAdapter.notifyDataSetChanged();
            }
        }catch(Exception e){
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }

    public void onWhisperMemberChanged(String changeMemberId) {
        try{
            VcLogger.info("[SubChatFragment]handleChangeWhisperMember()");
            VcLogger.debug("[SubChatFragment]" + "handleChangeWhisperMember" + " -> " + "sendfrom" + changeMemberId);

            // The member list is sorted again before the search, so the lookup below runs against
            // current data.
            if (changeMemberId == null) return;
            int targetPos = Integer.MIN_VALUE;
            AttendanceManager.getInstance().arrangeList(memberList, true, false, true);

            if (memberList == null || memberList.isEmpty()) return;
            for (int idx = 0; idx < memberList.size(); ++idx) {
                MemberInfo model = memberList.get(idx);
                if (changeMemberId.equals(model.getUserId())) {
                    targetPos = idx;
                    break;
                }
            }

            // An id that is not in the sorted list leaves the whisper target as it is.
            if (targetPos < 0) {
                VcLogger.verbose("[SubChatFragment]handleChangeWhisperMember() -> exited member");
                return;
            }

            MemberInfo whisperMember = null;
            if(AppContext.meetingSession != null && AppContext.meetingSession.getConference() != null) {
                whisperMember = AppContext.meetingSession.getConference().findMember(changeMemberId);
            }

            // If the conference cannot resolve the id, null is passed, and setWhisperTarget then
            // switches to sending to everyone, as long as the user's own member entry is known.
            setWhisperTarget(whisperMember);

            updateVerticalMemberList();

        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }

    /**
     * A target whose status is no longer 1 is dropped in favour of sending to everyone. Otherwise
     * the label is updated only when the resolved name differs from targetName.
     */
    public final void updateWhisperTarget() {
        if (whisperTarget == null) return;

        if (whisperTarget.getStatus() != 1) {
            setChatAllMode2();

        } else if (!targetName.equals(DisplayNameResolver.resolve(whisperTarget))) {
            targetTextView.setText(DisplayNameResolver.resolve(whisperTarget));
        }
    }

    /**
     * The selected background shows while the whisper panel is visible; it is called after every
     * toggle or selection so the two stay in step.
     */
    public final void updateTargetBackground() {
        if (whisperLayout.isShown()) {
            targetLayout.setBackground(ContextCompat.getDrawable(
                            AppContext.context, R.drawable.chat_whisper_target_selected_bg));
        } else {
            targetLayout.setBackground(ContextCompat.getDrawable(
                            AppContext.context, R.drawable.chat_whisper_target_bg));
        }
    }

    /**
     * The banner is shown when the session's voip part reports isAudioForced and hidden otherwise;
     * without a voip part its visibility is left as it is. In every case transcript mode is turned
     * off.
     */
    public final void updateRecordingLayout() {
        if (recordingLayout == null) return;
        if (AppContext.meetingSession.getVoip() != null) {
            if (AppContext.meetingSession.getVoip().isAudioForced()) {
                recordingLayout.setVisibility(View.VISIBLE);
            } else {
                recordingLayout.setVisibility(View.GONE);
            }
        }
        chatListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
    }

    /**
     * Copies new session entries to the end of the local list. Example: session 12 and local 10
     * collect entries 11 and 10 into addList, and the backward loop then appends 10 and 11 in
     * session order.
     */
    public void refreshChatMessages() {
        try {
            VcLogger.info("[SubChatFragment] handleUpdateChatMessage() ");
            if (chatMessages != null) {

                List<ChatInfo> tmp = AppContext.meetingSession.getChatting().getChatList();
                List<ChatInfo> addList = new ArrayList<>();

                final int size = AppContext.meetingSession.getChatting().getChatList().size();
                // A shorter or equal session list adds nothing, but the list still scrolls to the
                // end below.
                if (size != chatMessages.size() && (size - chatMessages.size() > 0)) {
                    for (int i = 1; i <= size - chatMessages.size(); i++) {
                        addList.add(tmp.get(size - i));
                    }

                    for (int i = addList.size() - 1; i >= 0; i--) {
                        chatMessages.add(addList.get(i));
                    }
                }

                chatAdapter.notifyDataSetChanged();
                // ALWAYS_SCROLL makes the list follow rows added later, undoing the DISABLED mode
                // set by refreshChatList and updateRecordingLayout.
                chatListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                chatListView.setSelection(chatAdapter.getCount() - 1);
            }

        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }

    /**
     * Sorts the members, redraws the whisper panel, and then checks the current target against its
     * updated status.
     */
    public void refreshMemberList() {
        try {
            VcLogger.info("[SubChatFragment]handleUpdateMemberlistInfomation()");
            VcLogger.debug("[SubChatFragment]" + "handleUpdateMemberlistInfomation" + " -> " + "before size : " + memberList.size());

            updateVerticalMemberList();

            VcLogger.debug("[SubChatFragment]" + "handleUpdateMemberlistInfomation" + " -> " + "after size : " + memberList.size());
            whisperAdapter.notifyDataSetChanged();

            updateWhisperTarget();
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }

    /**
     * Sends the trimmed input; input that is blank after trimming is dropped, and nothing is sent.
     */
    public final void sendMessage() {
        try {
            if (getActivity() == null) return;
            String strMsg = messageInput.getText().toString().trim();
            if (strMsg.length() == 0) {
                return;
            }

            // The input is cleared before the send request, so the text is gone even if the
            // request then returns an error code.
            messageInput.setText(getActivity().getString(R.string.st_null));

            if (AppContext.meetingSession != null && AppContext.meetingSession.getChatting() != null) {
                String whisper = "";
                // A target id is passed only when the target's status is 1; otherwise an empty
                // string is passed.
                if (whisperTarget != null && whisperTarget.getStatus() == 1) {
                    whisper = whisperTarget.getUserId();
                }

                final int errorCode = AppContext.meetingSession.getChatting().requestSendChat(whisper, strMsg);
                if (errorCode != 0) {
                    VcLogger.error("[SubChatFragment]requestSendChat - ErrorCode : " + errorCode);
                }
            }

            // After the request, the last entry of the session chat list is appended to the local
            // list and the view scrolls to it.
            int size = AppContext.meetingSession.getChatting().getChatList().size();
            chatMessages.add(AppContext.meetingSession.getChatting().getChatList().get(size - 1));
            chatAdapter.notifyDataSetChanged();
            chatListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            chatListView.setSelection(chatAdapter.getCount() - 1);
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }

    /**
     * Switches to sending to everyone. The notice is shown for 3000 ms only when a whisper target
     * was actually being cleared.
     */
    public final void setChatAllMode2() {
        VcLogger.debug("[SubChatFragment]setChatAllMode()");
        whisperLayout.setVisibility(View.GONE);
        if (whisperTarget != null) {
            notiLayout.setVisibility(View.VISIBLE);

            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    notiLayout.setVisibility(View.GONE);
                }
            }, 3000);
        }

        // The field and the static name are cleared together so that updateWhisperTarget cannot
        // compare against a stale name.
        whisperTarget = null;
        targetName = "";

        targetTextView.setText(AppContext.context.getString(R.string.st_all));
    }

    /**
     * Uses the minimum height plus one minimum height per member below three, and a fixed height
     * from three members up. Example: 2 members give 3 × the minimum height, and 0 members give
     * the minimum height alone.
     */
    public final void adjustWhisperListHeight() {
        ViewGroup.LayoutParams layoutParams = whisperLayout.getLayoutParams();
        layoutParams.height = (int) AppContext.context.getResources().getDimension(R.dimen.chat_whisper_list_min_height);

        int listSize = memberList.size();
        if (listSize >= 3) {
            layoutParams.height = (int) AppContext.context.getResources().getDimension(R.dimen.chat_whisper_list_height);
        } else {
            layoutParams.height += (int) AppContext.context.getResources().getDimension(R.dimen.chat_whisper_list_min_height) * listSize;
        }
        whisperLayout.setLayoutParams(layoutParams);
    }

    /**
     * Always closes the panel first. Nothing else happens unless both the conference and the
     * user's own member entry are known.
     */
    public void setWhisperTarget(MemberInfo member) {
        VcLogger.info("[SubChatFragment]setWhisherMode()");
        whisperLayout.setVisibility(View.GONE);

        if(AppContext.meetingSession.getConference() != null && AppContext.meetingSession.getConference().getMyself() != null) {
            // A member with status 1 becomes the target. A null member or any other status
            // switches to sending to everyone.
            if (member != null && (member.getStatus() == 1)){
                // Choosing yourself leaves the current target and label unchanged.
                if(!member.getUserId().equals(AppContext.meetingSession.getConference().getMyself().getUserId())){

                    whisperTarget = member;
                    targetName = DisplayNameResolver.resolve(member);

                    targetTextView.setText(DisplayNameResolver.resolve(whisperTarget));

                }
            } else {
                setChatAllMode2();

            }
        }

    }

}
