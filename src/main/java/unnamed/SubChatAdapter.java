/*
 * Feeds a chat list from ChatInfo entries, turning each entry into one item_sub_chat row. Every
 * row contains all five blocks: another member's message, own message, generic notice, join/leave
 * notice and conference start/end divider. getView shows exactly one of them according to the
 * entry's type code, resolving sender and recipient names through the current meeting session.
 * initAdapter2 must run before the list is drawn, because getView depends on the context and
 * inflater it sets. Long-pressing a message opens a copy menu held in popupMenu, which the bind
 * code, the touch handler and the menu itself all read or reset.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.ShrinkTextView;
import com.lansabex.meeting.ui.util.CachedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import androidx.core.content.ContextCompat;

public class SubChatAdapter extends BaseAdapter
{
	/**
	 * Host callbacks for row taps. onProfileClick fires when another member's avatar is tapped.
	 * onWhisperTargetClick receives the sender when the reply icon of a received whisper is
	 * tapped.
	 */
	public interface ChatActionListener
	{
		public void onProfileClick();
		
		public void onWhisperTargetClick(MemberInfo target);
	}
	
    /**
     * Backing rows, assigned by initAdapter2. When this is null the adapter reports zero rows and
     * getItem returns null.
     */
    public List<ChatInfo> 		chatInfoList;
    public LayoutInflater 		inflater;
    /**
     * The copy menu currently open, or null. A new long-press replaces it, its dismiss listener
     * resets it to null, and the touch handler reads it to decide whether to consume a finger-up
     * event.
     */
    public ChatPopupMenu 		popupMenu;
    public ChatActionListener 	listener;
    /**
     * Supplies resources, colors and system services to getView and to the row listeners; the
     * listeners check it for null before using it.
     */
    public Context 			context;
	
	@Override
    public int getCount()
    {
        return chatInfoList != null ? chatInfoList.size() : 0;
    }
 
    @Override
    public ChatInfo getItem(int position)
    {
        return chatInfoList != null ? chatInfoList.get(position) : null;
    }
    
    @Override
    public long getItemId(int position)
    {
        return position;
    }
 
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view;
		ViewHolder vh;
		
		// A recycled row is reused only when it already carries a ViewHolder tag; otherwise a
		// fresh row is inflated. Either way, view and vh end up describing the same row.
		if (convertView == null) {
			// view를 새로 생성
			view = inflater.inflate(R.layout.item_sub_chat, parent, false);
			vh = new ViewHolder(view);
		}
		else if (convertView.getTag() != null) {
			// 구조체 재활용
			vh = (ViewHolder) convertView.getTag();
			view = convertView;
		}
		else {
			// view를 새로 생성
			view = inflater.inflate(R.layout.item_sub_chat, parent, false);
			vh = new ViewHolder(view);
		}
		
		// ViewHolder에 데이터를 set
		if (chatInfoList != null) {
			final int type = chatInfoList.get(position).getType();
			final String sendFromId = chatInfoList.get(position).getSendFromId();
			String sendToId = chatInfoList.get(position).getSendToId();
			
			MemberInfo sendFromParticipant = null;
			MemberInfo sendToParticipant = null;
			
			// Reads the shared session at bind time. Both members stay null when there is no
			// session or conference, or when the id is empty, and the code below treats null as an
			// unknown member.
			MeetingSession meetingSession = AppContext.meetingSession;
			if (meetingSession != null && meetingSession.getConference() != null) {
				
				if (!TextUtils.isEmpty(sendFromId)) {
					sendFromParticipant = meetingSession.getConference().getMember(sendFromId);
				}
				
				if (!TextUtils.isEmpty(sendToId)) {
					sendToParticipant = meetingSession.getConference().getMember(sendToId);
				}
			}
			
			// Binding any row closes an open copy menu, so a menu does not stay up while rows are
			// rebound.
			if (popupMenu != null) {
				popupMenu.dismiss();
			}
			
			VcLogger.debug("[SubChatAdapter]type " + type + ", sendFromId : " + sendFromId + " , sendToId :" + sendToId);
			
			String sendFromName = DisplayNameResolver.resolve(sendFromParticipant);
			
			// Falls back to the raw sender id when the member is unknown or has no resolvable
			// name, so headers and notices still show something.
			if(TextUtils.isEmpty(sendFromName))
			{
				sendFromName = sendFromId;
			}
			
			// [ 2:상대방 메세지 1:자신의 메세지 101:입장 102:퇴장 201:운영자변경 301:회의 종료 302:회의 시작 103:강제퇴장]
			if (2 == type)
			{	// 상대방이 보낸 메세지..				
				// Each type branch sets the visibility of the blocks explicitly, because a
				// recycled row may still show the block of its previous entry.
				vh.yourMessageLayout.setVisibility(View.VISIBLE);
				vh.myMessageLayout.setVisibility(View.GONE);
				vh.pushMessageLayout.setVisibility(View.GONE);
				vh.conferenceDivideLayout.setVisibility(View.GONE);
				vh.pushEnterLayout.setVisibility(View.GONE);
				
				// The profile tap is wired only for known senders; for unknown ones, any listener
				// left on a recycled row is cleared.
				if (null != sendFromParticipant)
				{
					vh.yourProfileImage.setOnClickListener( new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							// With no context the tap does nothing. Otherwise it notifies the
							// host, closes any copy menu and reports code 70064 with the sender
							// id. A failure is logged and reported as 90001 instead of being
							// thrown from the click.
							try
							{
								if(context == null)
								{
									VcLogger.error("[SubChatAdapter]context null");
									return;
								}
								
								if(listener != null)
								{
									listener.onProfileClick();
								}
								if (popupMenu != null)
								{
									popupMenu.dismiss();
								}
								ErrorReporter.report(70064, sendFromId);	
							}
							catch (Exception e)
							{
									VcLogger.writeLog(e);
									ErrorReporter.reportError(90001);
							}
						}
					});
				}
				else 
				{
					VcLogger.info("[SubChatAdapter]send info null");
					vh.yourProfileImage.setOnClickListener(null);
				}

				// Active senders get a letter icon from their seat: seat 1 gives 1 - 1 + 65 = 65
				// ('A'), and seat 3 gives 67 ('C'). If the member also has a non-empty status
				// message, the entry's profile URL is loaded at chat_profile_image_size square
				// with the mask drawable. The completion listener only logs failures.
				if (sendFromParticipant != null && sendFromParticipant.isActive())
				{
					// 65 == 'A'
					final int resourceId = AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST, sendFromParticipant.getSeatIndex() -1 + 65);
					
					vh.yourProfileImage.setImageResource(resourceId);
					if (!TextUtils.isEmpty(sendFromParticipant.getStatusMessage()))
					{
						vh.yourProfileImage.loadImage(chatInfoList.get(position).getProfileUrl(), context.getResources().getDimensionPixelSize(R.dimen.chat_profile_image_size), context.getResources().getDimensionPixelSize(R.dimen.chat_profile_image_size), R.drawable.tmp_lockscreen_profile_mask,false);
						vh.yourProfileImage.setOnImageLoadCompleteListener(new CachedImageView.ImageLoadCompleteListener()
						{
							@Override
							public void onImageLoaded(CachedImageView image, boolean isSuccess)
							{
								if (!isSuccess)
								{
									try
									{
										VcLogger.error("[SubChatAdapter]chat profile load :: " + isSuccess);
										
									}
									catch (Exception e)
									{
										VcLogger.writeLog(e);
										ErrorReporter.reportError(90001);
									}
								}
							}
						});
					}
				}
				else
				{
					// Inactive or unknown senders get the generic letter avatar.
					vh.yourProfileImage.setImageResource(R.drawable.alphabet_profile);
				}
				
				vh.yourNameText.setText(sendFromName);
				vh.yourNameText.setOnElipse(true);
				vh.yourNameText.setTextSizePx(context.getResources().getDimension(R.dimen.chat_name_text_size));
				vh.yourNameText.setAlign(ShrinkTextView.TextAlign.LEFT);
				
				vh.yourMessageText.setText(chatInfoList.get(position).getMessage() );
				// Passes type 1, so a received message switches to the whisper backgrounds when
				// pressed, whether or not it is a whisper.
				setTextLongClickEvent(vh.yourMessagePopupLayout, vh.yourMessageText, 1, chatInfoList.get(position).getMessage() );
				vh.yourTimeText.setText( formatTime( chatInfoList.get(position).getTime() ) );
				vh.yourMessageText.setLinkTextColor( ContextCompat.getColor(context, R.color.chat_whisper_msg_text) );
				
				vh.yourMessageText.setTextColor( ContextCompat.getColor(context, R.color.chat_whisper_msg_text) );
				
				// A whisper shows a "whispered" header at full opacity with the sender name
				// highlighted. A plain message dims the name to half opacity and hides the reply
				// icon.
				if (89 == chatInfoList.get(position).getSubType())
				{	// 귓속말.
					if (null != sendFromParticipant)
					{
						// Captured in a final local so the reply tap targets the member resolved
						// at bind time.
						final MemberInfo target = sendFromParticipant;
						vh.whisperReplyImage.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View arg0)
							{
								if (listener != null)
								{
									listener.onWhisperTargetClick(target);
								}
							}
						});
					}
					else
					{
						// A whisper from an unknown sender has no reply target, so the reply
						// button stays hidden.
						vh.whisperReplyImage.setVisibility(View.GONE);
					}
					
					vh.yourNameText.setAlpha(1);
					vh.yourNameText.setText( String.format(AppContext.context.getString(R.string.st_p1ss_whispered), sendFromName) );
					vh.yourNameText.setTextColor( ContextCompat.getColor(context, R.color.chat_whisper_target_color) );
					vh.yourNameText.highlightText( sendFromName, ContextCompat.getColor( context, R.color.chat_whisper_target_name_color) );
					
					// The known-sender branch above never makes the icon visible; this line does,
					// and it keeps the icon hidden for unknown senders.
					vh.whisperReplyImage.setVisibility(null != sendFromParticipant ? View.VISIBLE : View.GONE);
				}
				else
				{	// 일반메세지.	-> 일반메세지에는 해당 사항 없음.
					vh.yourNameText.setAlpha( (float)0.5 );
					vh.yourNameText.setTextColor( ContextCompat.getColor(context, R.color.chat_whisper_target_name_color) );
					
					vh.whisperReplyImage.setVisibility(View.GONE);
				}
				
			}
			else if (1 == type)
			{	// 내가 보낸 메세지.
				vh.yourMessageLayout.setVisibility(View.GONE);
				vh.myMessageLayout.setVisibility(View.VISIBLE);
				vh.pushMessageLayout.setVisibility(View.GONE);
				vh.conferenceDivideLayout.setVisibility(View.GONE);
				vh.pushEnterLayout.setVisibility(View.GONE);
				
				vh.myTimeText.setText(formatTime(chatInfoList.get(position).getTime() ) );
				vh.myMessageText.setTextColor( ContextCompat.getColor(context, R.color.chat_normal_msg_text) );
				vh.myMessageText.setLinkTextColor( ContextCompat.getColor(context, R.color.chat_normal_msg_text) );
				
				if (89 == chatInfoList.get(position).getSubType())
				{	// 귓속말.
					// The recipient's display name replaces sendToId only when it resolves, so
					// otherwise the raw id is shown. Whichever string is used is also the one
					// highlighted inside the formatted line.
					String sendToName = DisplayNameResolver.resolve(sendToParticipant);
					
					if(!TextUtils.isEmpty(sendToName))
					{
						sendToId = sendToName;
					}
					vh.myWhisperNameText.setVisibility(View.VISIBLE);
					vh.myWhisperNameText.setOnElipse(false);
					vh.myWhisperNameText.setAlign(ShrinkTextView.TextAlign.RIGHT);
					vh.myWhisperNameText.setTextSizePx(context.getResources().getDimension(R.dimen.chat_name_text_size));
					vh.myWhisperNameText.setText( String.format(AppContext.context.getString(R.string.st_whisper_to_p1ss), sendToId) );
					vh.myWhisperNameText.setTextColor( ContextCompat.getColor(context, R.color.chat_whisper_target_color) );
					vh.myWhisperNameText.highlightText(sendToId, ContextCompat.getColor( context, R.color.chat_whisper_target_name_color) );
				}
				else
				{	// 일반메세지.
					vh.myWhisperNameText.setVisibility(View.GONE);
				}

				vh.myMessageText.setText( chatInfoList.get(position).getMessage() );
				// Own messages pass type 0, which selects the own-message backgrounds when
				// pressed.
				setTextLongClickEvent(vh.myMessagePopupLayout, vh.myMessageText, 0, chatInfoList.get(position).getMessage() );
			}
			else
			{	// 푸시메세지.
				vh.yourMessageLayout.setVisibility(View.GONE);
				vh.myMessageLayout.setVisibility(View.GONE);
				
				String message = "";
				// Join, leave and bad-network leave (101, 102, 104) use the enter block. The
				// sender name and the formatted entry time fill the string's two placeholders as
				// getString format arguments.
				if (101 == type
						|| 102 == type
						|| 104 == type)
				{	// 입장 / 퇴장 / 퇴장(네트워크 불량)
					vh.pushMessageLayout.setVisibility(View.GONE);
					vh.conferenceDivideLayout.setVisibility(View.GONE);
					vh.pushEnterLayout.setVisibility(View.VISIBLE);
					
					if (101 == type)
					{
						message = AppContext.context.getResources().getString(R.string.st_p1ss_joined_at_p2ss, sendFromName, formatTime( chatInfoList.get(position).getTime() ) );
					}
					else if (102 == type)
					{
						message = AppContext.context.getResources().getString(R.string.st_p1ss_left_at_p2ss, sendFromName, formatTime( chatInfoList.get(position).getTime() ) );
					}
					else if (104 == type)
					{
						message = AppContext.context.getResources().getString(R.string.st_p1ss_has_left_at_p2ss_because_of_bad_network_conditions, sendFromName, formatTime( chatInfoList.get(position).getTime() ) );
					}
					
					vh.pushEnterText.setText(message);
					
					// Tapping the notice only hides the soft keyboard. The listener captures this
					// bind's holder.
					vh.pushEnterLayout.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v)
						{
							try
							{
								if(context == null)
								{
									return;
								}
								
								InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(vh.pushEnterLayout.getWindowToken(), 0);							
							
							}
							catch (Exception e)
							{
									VcLogger.writeLog(e);
									ErrorReporter.reportError(90001);
							}
						}
					});
				}
				else // 그 이외..
				{
					vh.pushMessageLayout.setVisibility(View.GONE);
					
					// Conference start (302) and end (301) show the divider block with a fixed
					// string. Their tap handlers only hide the keyboard.
					if (302 == type)
					{	// 회의 시작
						vh.conferenceDivideLayout.setVisibility(View.VISIBLE);
						vh.pushEnterLayout.setVisibility(View.GONE);
						vh.conferenceDivideText.setText( AppContext.context.getResources().getString(R.string.st_the_conference_has_started) );
						
						vh.conferenceDivideLayout.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v)
							{
								try
								{
									if(context == null)
									{
										return;
									}
									
									InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
									imm.hideSoftInputFromWindow(vh.pushMessageLayout.getWindowToken(), 0);							
								
								}
								catch (Exception e)
								{
										VcLogger.writeLog(e);
										ErrorReporter.reportError(90001);
								}
							}
						});
					}
					else if (301 == type)
					{	// 회의 종료
						vh.conferenceDivideLayout.setVisibility(View.VISIBLE);
						vh.pushEnterLayout.setVisibility(View.GONE);
						vh.conferenceDivideText.setText( AppContext.context.getResources().getString(R.string.st_the_conference_has_ended) );
						
						vh.conferenceDivideLayout.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v)
							{
								try
								{
									if(context == null)
									{
										return;
									}
									
									InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
									imm.hideSoftInputFromWindow(vh.pushMessageLayout.getWindowToken(), 0);							
								
								}
								catch (Exception e)
								{
										VcLogger.writeLog(e);
										ErrorReporter.reportError(90001);
								}
							}
						});
					}
					else
					{	// 운영자X2 , 발표자, 발표 콘텐츠 업로드, 이름 변경
						// All remaining types use the generic push block. For any type not matched
						// below, message stays empty, so the row shows a blank notice.
						vh.pushMessageLayout.setVisibility(View.VISIBLE);
						vh.conferenceDivideLayout.setVisibility(View.GONE);
						vh.pushEnterLayout.setVisibility(View.GONE);
						
						vh.pushMessageLayout.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v)
							{
								try
								{
									if(context == null)
									{
										return;
									}
									
									InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
									imm.hideSoftInputFromWindow(vh.pushMessageLayout.getWindowToken(), 0);							
								
								}
								catch (Exception e)
								{
										VcLogger.writeLog(e);
										ErrorReporter.reportError(90001);
								}
							}
						});
						
						if (401 == type)
						{	// 이름 변경
							// Type 401 fills its two placeholders from the entry's first two
							// params instead of the sender name, so getParams must hold at least
							// two values.
							message = String.format(AppContext.context.getResources().getString(R.string.st_p1ss_has_been_changed_name_to_p2ss), chatInfoList.get(position).getParams()[0], chatInfoList.get(position).getParams()[1]);
						}
						else if (202 == type)
						{
							// 발표자..
							message = String.format(AppContext.context.getResources().getString(R.string.st_p1ss_became_the_presenter), sendFromName);
						}
						else if (201 == type)
						{
							// 운영자 변경..
							message = String.format(AppContext.context.getResources().getString(R.string.st_p1ss_became_the_operator), sendFromName);
						}
						else if (103 == type)
						{	// 강제 퇴장 처리.
							// Unlike 101, 102 and 104, forced removal appears in the generic push
							// block, with name and time passed as getString format arguments.
							message = AppContext.context.getResources().getString(R.string.st_p1ss_was_banned_out_at_p2ss, sendFromName, formatTime( chatInfoList.get(position).getTime() ) );
						}
						else if (402 == type)
						{
							message = String.format(AppContext.context.getResources().getString(R.string.st_p1ss_uploaded_contents), sendFromName);
						}
						
						vh.pushMessageText.setText(message);
					}
				}
			}
		}
		else
		{
			VcLogger.error("[SubChatAdapter]mChatInfoArr is null");
		}
		
		// Tags every returned row, fresh or recycled, so a later getView on the recycled view
		// skips the findViewById lookups.
		view.setTag(vh);
		return view;
    }

	/**
	 * Caches the child views of one item_sub_chat row so binding does not repeat findViewById.
	 * Each row keeps one holder as its tag.
	 */
	public class ViewHolder
	{
		public LinearLayout yourMessageLayout;
		public CachedImageView yourProfileImage;
		public ShrinkTextView yourNameText;
		public LinearLayout yourMessagePopupLayout;
		public TextView yourMessageText;
		public TextView yourTimeText;
		public ImageView whisperReplyImage;
		public ShrinkTextView myWhisperNameText;
		public LinearLayout myMessageLayout;
		public TextView myTimeText;
		public LinearLayout myMessagePopupLayout;
		public TextView myMessageText;
		public LinearLayout pushMessageLayout;
		public TextView pushMessageText;
		public LinearLayout conferenceDivideLayout;
		public TextView conferenceDivideText;
		public LinearLayout pushEnterLayout;
		public TextView pushEnterText;
		
		public ViewHolder(View v) {
			yourMessageLayout = (LinearLayout) v.findViewById(R.id.ll_your_message);
			yourProfileImage = (CachedImageView) v.findViewById(R.id.iv_your_profile);
			yourNameText = (ShrinkTextView) v.findViewById(R.id.tv_your_name);
			yourMessagePopupLayout = (LinearLayout) v.findViewById(R.id.ll_your_message_popup);
			yourMessageText = (TextView) v.findViewById(R.id.tv_your_message);
			yourTimeText = (TextView) v.findViewById(R.id.tv_your_time);
			whisperReplyImage = (ImageView) v.findViewById(R.id.iv_chat_whisper_reply);
			myWhisperNameText = (ShrinkTextView) v.findViewById(R.id.tv_my_whisper_name);
			myMessageLayout = (LinearLayout) v.findViewById(R.id.ll_my_message);
			myTimeText = (TextView) v.findViewById(R.id.tv_my_time);
			myMessagePopupLayout = (LinearLayout) v.findViewById(R.id.ll_my_message_popup);
			myMessageText = (TextView) v.findViewById(R.id.tv_my_message);
			pushMessageLayout = (LinearLayout) v.findViewById(R.id.ll_push_message);
			pushMessageText = (TextView) v.findViewById(R.id.tv_push_message);
			conferenceDivideLayout = (LinearLayout) v.findViewById(R.id.ll_conference_divide);
			conferenceDivideText = (TextView) v.findViewById(R.id.tv_conf_divide_message);
			pushEnterLayout = (LinearLayout) v.findViewById(R.id.ll_push_enter_msg);
			pushEnterText = (TextView) v.findViewById(R.id.tv_push_enter_msg);
		}
	};
	
	/**
	 * Formats an epoch-millisecond time as an AM/PM marker plus a 12-hour clock in the default
	 * locale. For example, 14:05 local time gives "PM 2:05" in an English locale. No date part is
	 * shown.
	 */
	public final String formatTime(long time)
	{
		String date = null;
		Calendar currentTime = Calendar.getInstance();
		currentTime.setTimeInMillis(time);
		
		SimpleDateFormat sdf = new SimpleDateFormat("a h:mm", Locale.getDefault());
		date = sdf.format(currentTime.getTime());
		
		return date;
	}
	
	/**
	 * Must be called before the list is displayed, because getView needs the inflater and context
	 * set here. The list is cast to ArrayList, so any other List implementation throws
	 * ClassCastException, while null passes. The caller's list itself is kept, so later changes to
	 * it appear after notifyDataSetChanged.
	 */
	public void initAdapter2(Context c, List<ChatInfo> mchatInfoArr)
	{
		VcLogger.info("[SubChatAdapter]initAdapter()");
		
		context = c;
		chatInfoList = (ArrayList<ChatInfo>) mchatInfoArr;
		
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public void setListener(ChatActionListener listener)
	{
		this.listener = listener;
	}
	
	/**
	 * Attaches a long-press copy menu and a press-highlight touch handler to one message text.
	 * type 0 selects the own-message backgrounds and any other value the whisper ones. text is
	 * captured at bind time and is what gets copied.
	 */
	public final void setTextLongClickEvent(final LinearLayout layout, final TextView textView, final int type, final String text )
	{
		if( textView == null )
		{
			VcLogger.error("SubChatAdapter - setTextLongClickEvent - chatMsgTextView is null");
			return;
		}
		
		textView.setOnLongClickListener( new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				
				// Keeps at most one menu open: the existing one is dismissed before a new one
				// replaces popupMenu.
				if ( popupMenu != null)
				{
					popupMenu.dismiss();
				}
				
				String copyText =context.getString(R.string.st_copy_text) ;
				
				popupMenu = new ChatPopupMenu(context, v);
				popupMenu.getMenuInflater().inflate(R.menu.menu_sub_chat_text, popupMenu.getMenu() );
				popupMenu.setOnMenuItemClickListener(new ChatPopupMenu.ItemClickListener() {

					@Override
					public boolean onMenuItemClick(MenuItem item) {

						// Any menu item copies the captured text as plain text and confirms with a
						// toast; which item was chosen is not checked.
						ClipboardManager clipboard = (ClipboardManager) context.getApplicationContext().getSystemService( Context.CLIPBOARD_SERVICE );
						clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.st_label), text));
						
						Toast.makeText(context.getApplicationContext(), R.string.st_copied_to_clipboard, Toast.LENGTH_SHORT).show();
						return true;
					}
				});
				
				popupMenu.setOnDismissListener(new ChatPopupMenu.DismissListener() {

					@Override
					public void onDismiss(ChatPopupMenu popupMenu) {
						// Clearing the field tells the touch handler that no menu is showing.
						SubChatAdapter.this.popupMenu = null;
					}
				});
				
				popupMenu.show();
				
				return true;
			}
		});
		
		textView.setOnTouchListener( new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				try
				{	
					// Without a context the event is consumed and no highlight is drawn.
					if(context == null)
					{
						return true;
					}
					
					// Every touch on a message hides the soft keyboard first, whatever its action.
					InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
					inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
					
					// Finger-up or cancel restores the normal background. The event is consumed
					// only while a copy menu is showing, such as right after a long-press, so the
					// view's own handling does not see that release. Otherwise false lets the view
					// handle it.
					if( event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL )
					{
						if( type == 0 )
						{
							layout.setBackground( ContextCompat.getDrawable(context, R.drawable.chatting_my_message_bg) );
						}
						else
						{
							layout.setBackground( ContextCompat.getDrawable(context, R.drawable.chatting_whisper_message_bg) );
						}
						
						if( popupMenu != null )
						{
							return true;
						}
						else
						{
							return false;
						}
					}
					else if( event.getAction() == MotionEvent.ACTION_DOWN )
					{
						// Press shows the selected background and returns false, so the view's own
						// handling still runs and can detect the long-press.
						if(type == 0)
						{
							layout.setBackground( ContextCompat.getDrawable(context, R.drawable.chatting_my_message_selected_bg) );
						}
						else
						{
							layout.setBackground( ContextCompat.getDrawable(context, R.drawable.chatting_whisper_message_selected_bg) );
						}
						return false;
					}
				}
				catch (Exception e)
				{
						VcLogger.writeLog(e);
						ErrorReporter.reportError(90001);
				}
				
				// Other actions, such as moves, and any exception caught above are passed directly
				// to the view's own touch handling, whose result is returned.
				return v.onTouchEvent(event);
			}
		});
	}
}
