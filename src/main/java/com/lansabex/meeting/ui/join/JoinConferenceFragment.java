/*
 * Collects a room number, a user id and four name fields, fetches a one-time password over HTTP,
 * and asks the shared meeting session to join that room. It then routes to the preview, review or
 * live meeting screen based on the room state that comes back. A click on the join button shows
 * the progress dialog and calls requestOtp. Its callback passes the OTP to joinMeeting, which
 * saves the fields to preferences and calls requestJoinMeeting3. The join result arrives later as
 * a message code in onMessage, where code 101 leads to connectToMeeting. State is shared through
 * the static AppContext.meetingSession, the ConferenceInfo and PreferenceUtil singletons, and
 * ServerConfig.apiBase.
 */
package com.lansabex.meeting.ui.join;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertController$f$bzzckm;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.lansabex.meeting.R;
import com.lansabex.meeting.common.controller.BizLogicAdaptor;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.MeetingActivity;
import com.lansabex.meeting.ui.inmeeting.preview.MeetingPreviewActivity;
import com.lansabex.meeting.ui.inmeeting.review.MeetingReviewActivity;
import com.lansabex.meeting.web.ui.account.AccountActivity;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

import unnamed.ApiProvider;
import unnamed.AppContext;
import unnamed.BaseFragment;
import unnamed.BitmapCache;
import unnamed.ConferenceDialog;
import unnamed.ConferenceInfo;
import unnamed.ConferenceInfo2;
import unnamed.ContentsManager;
import unnamed.ErrorReporter;
import unnamed.JoinConferenceUtil;
import unnamed.MdmUtil;
import unnamed.MemberInfo;
import unnamed.OtpHolder;
import unnamed.PermissionHelper;
import unnamed.PreferenceUtil;
import android.app.ProgressDialog;
import unnamed.ServerConfig;
import unnamed.VcLogger;
import unnamed.q50$aww$d;
import unnamed.ArgumentKeys;
import unnamed.q50$bBottomSheetDialog$4;

/**
 * Acts as both the click listener for its own buttons and the receiver of ErrorReporter message
 * codes, so the whole join round trip is handled inside this fragment.
 */
public class JoinConferenceFragment extends BaseFragment  implements View.OnClickListener, ErrorReporter.MessageListener {
	
	//ViewComponent
    public EditText roomNoEdit;
    /**
     * Must be non-empty for a join to be attempted; an empty value makes joinMeeting exit the app.
     */
    public EditText userIdEdit;
    public EditText nameEdit;
    /**
     * Despite its name, this field is restored from and saved as the user English name, and it is
     * passed as the English name on the named-user join path.
     */
    public EditText phoneEdit;
    /**
     * Holds the value stored as the guest name; it is used as the display name only when nameEdit
     * is empty.
     */
    public EditText emailEdit;
    /**
     * Holds the value stored as the guest English name, passed alongside the guest name on the
     * guest join path.
     */
    public EditText companyEdit;
    
    /**
     * Bound by ButterKnife, then assigned again by the same lookup in bindViews, so both end up
     * pointing at the same view.
     */
    @BindView(R.id.rb_development)
    public RadioButton mRbDevelopment;
    @BindView(R.id.rb_wc_test)
    public RadioButton mRbWCTest;
    
    //Variable
    public View    rootView;
    /**
     * Shown when join is clicked and dismissed on every failure path or when a result message
     * arrives; code 140 only hides it.
     */
    public ProgressDialog progressDialog;
    
    /** 수신할 메시지 코드 */
    public final ErrorReporter.MessageFilter callbackHolder = new ErrorReporter.MessageFilter(Arrays.asList(90001, 107, 101, 116, 140, 142));
    
    /**
     * 생성자.
     */
    public JoinConferenceFragment() {
    	// The log tag comes from a string accessor and is the same value used as the prefix for
    	// the room number parse error in joinMeeting.
    	setLogTag(q50$bBottomSheetDialog$4.setBarPositionA());
    }
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Registration happens in onCreate and is undone in onDestroy, so messages posted at any
        // point between the two reach onMessage.
        ErrorReporter.register(this, callbackHolder);
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        
        // 레이아웃 리소스
        rootView = inflater.inflate(R.layout.fragment_join_conference, null);
        // A new dialog is made each time the view is created and is tied to the current activity.
        progressDialog = new ProgressDialog(getActivity());
        
        // ButterKnife binding must follow inflation because it looks up views inside rootView.
        ButterKnife.bind(this, rootView);
        
        // Runs after rootView is assigned because every lookup it makes goes through rootView.
        bindViews();
        
        return rootView;
    }

    @Override
    public void onDestroy() {
    	super.onDestroy();
    	
    	// Stops message delivery once the fragment is destroyed; without this, messages could
    	// still reach a dead fragment.
    	ErrorReporter.unregister(this);
    	
    }
    
    @OnClick
    public void onDevClick(final View view){
        // Changes the global API base from a string resource and then resets ApiProvider so later
        // calls use the new base.
        ServerConfig.apiBase = getString(R.string.api_base);
        ApiProvider.reset();
    }

    @OnClick
    public void onWCTestClick(final View view){
        // Uses the same resource and reset as onDevClick, so both radio buttons lead to the same
        // API base.
        ServerConfig.apiBase = getString(R.string.api_base);
        ApiProvider.reset();
    }

    @OnClick
    public void copyLog(){
    }
    
    /**
     * Retrofit interface for the OTP request; the room number and user id are passed as raw text
     * from the edit fields.
     */
    public interface OtpService {
        @GET("/api/internal/otp/{roomNo}/{userId}")
        Call<OtpHolder> getOtp(@Path("roomNo") String roomNo, @Path("userId") String userId);
    }
    
    @Override
    public void onLanguageChanged() { }
    
    @Override
    public void onOrientationChanged(int i) { }

    //////////////////////////////////////////////////
    // User-defined Method
    //////////////////////////////////////////////////

    /**
     * 회의 미리보기 페이지를 연다.
     */
    public final void openMeetingPreview() {
    	
    	// The activity is finished after the preview is started, so back navigation does not
    	// return to the join screen.
    	Intent intent = new Intent(getActivity(), MeetingPreviewActivity.class);
    	startActivity(intent);
    	getActivity().finish();
    }

    /**
     * 회의 리뷰 페이지를 연다.
     */
    public final void openMeetingReview() {
    	Intent intent = new Intent(getActivity(), MeetingReviewActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * 회의에 입장한다.
     */
    public final void openMeeting(){
        
        // Only a room type of 0 may open the live meeting. If there is no conference yet, this
        // check passes and the meeting opens.
        if (AppContext.meetingSession.getConference() != null && AppContext.meetingSession.getConference().getConferenceInfo().getRoomType() != 0) {
        	VcLogger.error(q50$bBottomSheetDialog$4.setCurrentPageNoSetOnInflateListener());
        	return;
        }
        
        Intent intent = new Intent(getActivity(), MeetingActivity.class);

        // Two boolean extras, both set to true, with keys taken from string accessors.
        intent.putExtra(q50$bBottomSheetDialog$4.iV0(), true);
        intent.putExtra(q50$bBottomSheetDialog$4.j_findTreeDeserializer(), true);

        // When the manager is alive, the conference's security service is turned off before the
        // meeting screen starts.
        if(AppContext.isManagerAlive()){
        	AppContext.meetingSession.getConference().setSecurityServiceOn(false);
        }
        
        startActivity(intent);
        // Fade transition for the switch to the meeting screen.
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // All three branches finish the activity. The only difference is that error code 20029 is
        // posted when the conference type is set and does not match the compared value.
        if(ConferenceInfo.getInstance().getType() != null) {
            if (!ConferenceInfo.getInstance().getType().equals(AlertController$f$bzzckm.fOnSessionDestroyed())) {
            	ErrorReporter.post(20029);
                getActivity().finish();
            } else {
            	getActivity().finish();
            }
        } else {
        	getActivity().finish();
        }
    }

    /**
     * 어플리케이션을 종료한다.
     */
    public final void exitApp(){
        // Destroys the session if one exists, clears the bitmap cache and finishes the activity;
        // both showErrorDialog and failed joins end here.
        VcLogger.info(q50$bBottomSheetDialog$4.kGetCompanyName());
        if (AppContext.meetingSession != null)
        	AppContext.meetingSession.destroy();
        BitmapCache.getInstance().clear();
        getActivity().finish();
    }

    /**
     * 회의방에 접속한다.
     */
    public final void connectToMeeting(){
        // Any exception in the routing below is logged and reported as code 52113 instead of being
        // propagated.
        try {
        	ConferenceInfo2 roomInfo;
        	
            // The dialog is dismissed first, so it is gone on every branch below, including the
            // log-only ones.
            progressDialog.dismiss();
            if(AppContext.meetingSession != null) {
                if (AppContext.meetingSession.getConference() != null) {
                	roomInfo = AppContext.meetingSession.getConference().getConferenceInfo();
                    // Logs a label chosen by room type: one label for type 0, another for any
                    // other type or a missing room info.
                    VcLogger.info(q50$bBottomSheetDialog$4.lGetBoxCornerRadiusBottomEnd() + (roomInfo != null ? (roomInfo.getRoomType() == 0 ? q50$bBottomSheetDialog$4.onDrawZza() : q50$bBottomSheetDialog$4.onTouchIsConnectionCallbacksRegistered()) : q50$bBottomSheetDialog$4.onTouchIsConnectionCallbacksRegistered()));
                    if (roomInfo != null) {
                        // Routes by status: 0 opens the preview, 2 opens the review, and any other
                        // value opens the live meeting. For example, status 1 goes to openMeeting,
                        // which still checks the room type.
                        if (roomInfo.getStatus() != 0) {
                            if (roomInfo.getStatus() == 2) {
                                openMeetingReview();
                                // openMeetingReview already finishes the activity, so this second
                                // finish applies to the same activity.
                                getActivity().finish();
                            } else {
                                openMeeting();
                            }
                        } else {
                            openMeetingPreview();
                            getActivity().finish();
                        }
                    } else {
                        // A conference with no room info counts as a failed join: a message is
                        // shown and the app exits.
                        Snackbar.make(rootView, R.string.join_failed, Snackbar.LENGTH_SHORT).show();
                        exitApp();
                    }
                }else {
                	// A missing conference is only logged; the user stays on the join screen with
                	// the dialog already dismissed.
                	VcLogger.error(q50$bBottomSheetDialog$4.setCurrentItemIndexGetDepthCode());
				}
            }else {
            	VcLogger.error(q50$bBottomSheetDialog$4.setCurrentItemIndexGetDepthCode());
			}
        }
        catch (Exception ex) {
            VcLogger.writeLog(ex);
            ErrorReporter.post(52113);
        }
    }
    
    public final void bindViews() {
        
        // Plain lookups into the inflated layout; these fields are read by joinMeeting and
        // requestOtp.
        roomNoEdit = (EditText)rootView.findViewById(R.id.etRoomNumber);
        userIdEdit = (EditText)rootView.findViewById(R.id.etUserId);
        nameEdit = (EditText)rootView.findViewById(R.id.etName);
        phoneEdit = (EditText)rootView.findViewById(R.id.etPhoneNum);
        emailEdit = (EditText)rootView.findViewById(R.id.etEmail);
        companyEdit = (EditText)rootView.findViewById(R.id.etCompany);
        mRbDevelopment = (RadioButton)rootView.findViewById(R.id.rb_development);
        mRbWCTest = (RadioButton)rootView.findViewById(R.id.rb_wc_test);
        
        // The radio selection reflects the current API base: if it contains the substring from the
        // accessor, the test radio button is checked, otherwise the development one.
        boolean useWebCenter = ServerConfig.apiBase.contains(q50$bBottomSheetDialog$4.setOnFastScollEventZzcuf());
        if (useWebCenter) {
            mRbWCTest.setChecked(true);
        } else {
            mRbDevelopment.setChecked(true);
        }

        // Restores the values saved by the last joinMeeting call. Null values are skipped, so
        // those fields keep the layout's own text.
        PreferenceUtil prefStore = PreferenceUtil.getInstance();
        if (prefStore.getConferenceId() != null)
            roomNoEdit.setText(prefStore.getConferenceId());
        if (prefStore.getUserId() != null)
            userIdEdit.setText(prefStore.getUserId());
        if (prefStore.getUserName() != null)
            nameEdit.setText(prefStore.getUserName());
        // This pairing of keys and fields matches the one joinMeeting uses when saving, so each
        // value comes back into the same field.
        if (prefStore.getUserEngName() != null)
            phoneEdit.setText(prefStore.getUserEngName());
        if (prefStore.getGuestName() != null)
            emailEdit.setText(prefStore.getGuestName());
        if (prefStore.getGuestEngName() != null)
            companyEdit.setText(prefStore.getGuestEngName());
        
        rootView.findViewById(R.id.btnJoin).setOnClickListener(this);
        rootView.findViewById(R.id.ibSettingAccount).setOnClickListener(this);
        // Each of the four watchers shows a snackbar with the current text length on every change.
        // For example, typing "abc" shows 1, then 2, then 3.
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                Snackbar.make(rootView, String.valueOf(s.length()), Snackbar.LENGTH_SHORT).show();
            }
        });
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                Snackbar.make(rootView, String.valueOf(s.length()), Snackbar.LENGTH_SHORT).show();
            }
        });

        emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                Snackbar.make(rootView, String.valueOf(s.length()), Snackbar.LENGTH_SHORT).show();
            }
        });

        companyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                Snackbar.make(rootView, String.valueOf(s.length()), Snackbar.LENGTH_SHORT).show();
            }
        });

    }
    
    /**
     * Called from the OTP callback once the OTP has been received; the progress dialog is still
     * showing at this point.
     */
    public final void joinMeeting(String otp) {
        // Defaults to 0 and stays 0 when parsing fails. For example, "12a" logs the parse error
        // and the join goes ahead with room 0.
        int roomNo = 0;
        try {
            roomNo = Integer.parseInt(roomNoEdit.getText().toString());
        } catch (NumberFormatException ex) {
            VcLogger.error(q50$bBottomSheetDialog$4.setBarPositionA() + ex.getMessage().toString());
        }

        String userId = userIdEdit.getText().toString();
        String userName = nameEdit.getText().toString();
        String userEngName = phoneEdit.getText().toString();
        String guestName = emailEdit.getText().toString();
        String guestEngName = companyEdit.getText().toString();

        // An empty user id abandons the join with a failure message and exits the app.
        if (TextUtils.isEmpty(userId) == false) {

            // All six fields are saved before the permission check, so they are restored next time
            // even if the join does not proceed.
            PreferenceUtil prefStore = PreferenceUtil.getInstance();
            prefStore.setConferenceId(roomNoEdit.getText().toString());
            prefStore.setUserId(userIdEdit.getText().toString());
            prefStore.setUserName(nameEdit.getText().toString());
            prefStore.setUserEngName(phoneEdit.getText().toString());
            prefStore.setGuestName(emailEdit.getText().toString());
            prefStore.setGuestEngName(companyEdit.getText().toString());

            // Stores the parsed room number, which may be 0 after a failed parse, in the shared
            // ConferenceInfo singleton.
            ConferenceInfo.getInstance().setRoomNo(roomNo);
            
       		// 권한을 허용해야 회의 참여가 가능하도록 합니다.
            if(PermissionHelper.requestPermissionsFromActivity(PermissionHelper.REQUIRED_PERMISSIONS, getActivity(), 1)){

                // 회의 참여.
                if (TextUtils.isEmpty(userName)) {
                    // With no user name, the guest name and guest English name are used, and 0 is
                    // passed where the named-user path passes 1. If both names are empty, the join
                    // is abandoned and the app exits.
                    if (TextUtils.isEmpty(guestName) == false) {
                        // A negative return means the request failed immediately. Otherwise the
                        // outcome arrives later through onMessage, usually as code 101.
                        if (AppContext.meetingSession.getConference().requestJoinMeeting3(1, roomNo, userId, guestName, otp, ContentsManager.getInstance().getContentsPath(), 0, 0,
                                guestEngName, MdmUtil.isMdmEmmCameraEnabled(), "", (byte) 8, "", (short) 180, 0) < 0) {
                            VcLogger.error(q50$bBottomSheetDialog$4.collectDefaultsN());
                            Snackbar.make(rootView, q50$bBottomSheetDialog$4.setTotalPageCountGetMajorVersion(), Snackbar.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }
                    } else {
                        Snackbar.make(rootView, getString(R.string.join_failed), Snackbar.LENGTH_SHORT).show();
                        exitApp();
                    }
                } else {
                    // Named-user join: the user name and the value from phoneEdit are sent, with 1
                    // in the position where the guest path passes 0.
                    if (AppContext.meetingSession.getConference().requestJoinMeeting3(1, roomNo, userId, userName, otp, ContentsManager.getInstance().getContentsPath(), 1, 0, userEngName, MdmUtil.isMdmEmmCameraEnabled(),
                            "", (byte) 8, "", (short) 180, 0) < 0) {
                        VcLogger.error(q50$bBottomSheetDialog$4.collectDefaultsN());
                        Snackbar.make(rootView, q50$bBottomSheetDialog$4.setTotalPageCountGetMajorVersion(), Snackbar.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                }
            }else { // 권한이 거부된 경우.
            	// Permissions were not granted: a message is shown and the dialog is dismissed, so
            	// the user can press join again.
            	Snackbar.make(rootView, q50$bBottomSheetDialog$4.valueOfClose(), Snackbar.LENGTH_SHORT).show();
                progressDialog.dismiss();
			}
        } else {
            Snackbar.make(rootView, getString(R.string.join_failed), Snackbar.LENGTH_SHORT).show();
            exitApp();
        }
    }
    
    /**
     * A new Retrofit client with a Jackson converter is built on every call, using a base URL from
     * an accessor.
     */
    public final void requestOtp(){
          Retrofit.Builder builder = new Retrofit.Builder();
          builder.baseUrl(q50$bBottomSheetDialog$4.valuesGetSerializedSizeAsMessageSetExtension());
          builder.addConverterFactory(JacksonConverterFactory.create());
          OtpService service = builder.build().create(OtpService.class);
          // The request runs asynchronously. On Android, Retrofit delivers the callbacks on the
          // main thread, so they can update views directly.
          service.getOtp(roomNoEdit.getText().toString(), userIdEdit.getText().toString()).enqueue(new Callback<OtpHolder>() {
              @Override
              public void onFailure(Call<OtpHolder> call, Throwable t) {
                  // Network or parsing failure: the stack trace is logged, a message is shown and
                  // the dialog is dismissed; no join is attempted.
                  VcLogger.error(q50$aww$d.nativeHasSearchIndexX()+VcLogger.stackTraceToString(t));
                  Snackbar.make(rootView, q50$aww$d.nativeHasSameSchemaParse(), Snackbar.LENGTH_SHORT).show();
                  progressDialog.dismiss();
              }
  
              @Override
              public void onResponse(Call<OtpHolder> call, Response<OtpHolder> response) {
                  VcLogger.debug(q50$aww$d.nativeGetLinkTargetRemoveView()+response.isSuccessful());
                  // A non-2xx response is treated like a failure and stops before joinMeeting.
                  if (!response.isSuccessful()) {
                      VcLogger.error(q50$aww$d.nativeGetRowPtrK()+response.message());
                      Snackbar.make(rootView, q50$aww$d.nativeHasSameSchemaParse(), Snackbar.LENGTH_SHORT).show();
                      progressDialog.dismiss();
                      return;
                  }
  
                  VcLogger.debug(q50$aww$d.nativeGetNameC());
                  // On success, the OTP from the body is passed to joinMeeting, which continues
                  // the flow.
                  joinMeeting(response.body().getOtp());
              }
          });
    }
    
    /**
     * The dialog cannot be cancelled, so the only way out is OK, which exits the app.
     */
    public final void showErrorDialog(String message) {
        new AlertDialog.Builder(getActivity())
            .setMessage(message)
            .setPositiveButton(R.string.ok,
                               new DialogInterface.OnClickListener() {
                                   @Override
                                   public void onClick(DialogInterface dialog, int which) {
                                       exitApp();
                                   }
                               })
            .setCancelable(false).create().show();
    }

    @Override
    public void onMessage(int what, Message msg) {
        try {
            VcLogger.info(q50$bBottomSheetDialog$4.enabledByDefaultGetView() + what);

            // Messages are ignored while the fragment has no activity or is being removed or
            // detached, because every branch below needs the activity.
            if (getActivity() == null || isRemoving() || isDetached()) {
                return;
            }

            switch (what) {
                // Join result. It reads the room info from the session and either blocks the join
                // with a dialog or goes on to connectToMeeting.
                case 101: {
                    progressDialog.dismiss();
                    ConferenceInfo2 roomInfo = null;
                    if (AppContext.meetingSession != null) {
                        if (AppContext.meetingSession.getConference() != null) {
                        	roomInfo = AppContext.meetingSession.getConference().getConferenceInfo();
                        }
                    }
                    if (roomInfo != null) {
                        VcLogger.info(q50$bBottomSheetDialog$4.getMaskInitialize() + roomInfo.getRoomType());

                        // The join is blocked when the status is outside 0 to 2 and the room type
                        // is nonzero; the room type then selects the dialog. For example, status 3
                        // with room type -10022 shows its banned dialog and resets the adaptor.
                        if (roomInfo.getStatus() != 0 &&
                            roomInfo.getStatus() != 1 &&
                            roomInfo.getStatus() != 2 &&
                            roomInfo.getRoomType() != 0) { // 회의 참여 차단.
                            switch (roomInfo.getRoomType()) {
                                case -10040:
                                    ConferenceDialog.getInstance().showBannedDialog(getActivity(), R.string.join_blocked_10040);
                                    return;

                                case -10022:
                                    ConferenceDialog.getInstance().showBannedDialog(getActivity(), R.string.join_blocked_10022);
                                    // Destroy is followed by initialize, so the adaptor is reset
                                    // and ready for another join attempt.
                                    BizLogicAdaptor.getInstance().destroy();
                                    BizLogicAdaptor.getInstance().initialize();
                                    return;

                                case -10019:
                                	// This code offers a forced join through the utility dialog
                                	// instead of showing a banned message.
                                	JoinConferenceUtil.showForceJoinDialog((BaseCompatActivity)getActivity());
                                    return;

                                case -10015:
                                    ConferenceDialog.getInstance().showBannedDialog(getActivity(), R.string.join_blocked_10015);
                                    BizLogicAdaptor.getInstance().destroy();
                                    BizLogicAdaptor.getInstance().initialize();
                                    return;

                                case -10037:
                                    ConferenceDialog.getInstance().showBannedDialog(getActivity(), R.string.join_blocked_10037);
                                    return;

                                case -10036:
                                    ConferenceDialog.getInstance().showBannedDialog(getActivity(), R.string.join_blocked_10036);
                                    return;

                                // Both codes share the -10034 message.
                                case -10035:
                                case -10034:
                                    ConferenceDialog.getInstance().showBannedDialog(getActivity(), R.string.join_blocked_10034);
                                    return;

                                default:
                                    ConferenceDialog.getInstance().showForceExitDialog(getActivity());
                                    BizLogicAdaptor.getInstance().destroy();
                                    BizLogicAdaptor.getInstance().initialize();
                                    return;
                            }
                        }

                        // Even with a status of 0 to 2, a nonzero room type forces an exit and
                        // resets the adaptor.
                        if (roomInfo.getRoomType() != 0) {
                            ConferenceDialog.getInstance().showForceExitDialog(getActivity());
                            BizLogicAdaptor.getInstance().destroy();
                            BizLogicAdaptor.getInstance().initialize();
                            return;
                        }
                        // Only room type 0 reaches connectToMeeting.
                        connectToMeeting();
                        return;
                    } else {
                        // Missing room info is logged and ends in a force-exit dialog, without
                        // resetting the adaptor.
                        VcLogger.info(q50$bBottomSheetDialog$4.aQuadrilateralToQuadrilateral());
                        ConferenceDialog.getInstance().showForceExitDialog(getActivity());
                        return;
                    }
                }

                case 107: {
                    progressDialog.dismiss();
                    MemberInfo member = null;
                    if (AppContext.meetingSession != null) {
                        if (AppContext.meetingSession.getConference() != null) {
                            if (AppContext.meetingSession.getConference().getMyself() != null) {
                            	member = AppContext.meetingSession.getConference().getMyself();
                            }
                        }
                    }
                    // A member status of 6 gets its own message; in both cases, pressing OK exits
                    // the app through showErrorDialog.
                    if (member != null && member.getStatus() == 6) {
                        showErrorDialog(getString(R.string.conference_force_exit_role6));
                    } else {
                        showErrorDialog(getString(R.string.conference_force_exit));
                    }
                    return;
                }

                // Force exit followed by an adaptor reset; the join button is made clickable again
                // so the user can retry.
                case 116:
                    ConferenceDialog.getInstance().showForceExitDialog(getActivity());
                    BizLogicAdaptor.getInstance().destroy();
                    BizLogicAdaptor.getInstance().initialize();
                    progressDialog.dismiss();
                    rootView.findViewById(R.id.btnJoin).setClickable(true);
                    return;

                case 140: {
                    // The dialog is hidden rather than dismissed, and the web join screen opens on
                    // top of this activity without finishing it.
                    progressDialog.hide();
                    Intent intent = new Intent(getActivity(), JoinConferenceWebActivity.class);
                    intent.putExtra(ArgumentKeys.booleanExtraKey(), true);
                    getActivity().startActivity(intent);
                    return;
                }

                // Code 90001 is also posted by the catch block below, so an exception in any
                // handler ends up here as an alert.
                case 90001:
                    ((BaseCompatActivity)getActivity()).showAlertDialog();
                    return;

                default:
                    return;

            }

        }  catch (Exception ex) {
            VcLogger.writeLog(ex);
            // A failure while handling a message is reported as 90001, which comes back through
            // this same method and shows the activity's alert dialog.
            ErrorReporter.post(90001);
        }
    }

    //////////////////////////////////////////////////
    // OnClickListener Implementation
    //////////////////////////////////////////////////
    
    @Override
    public void onClick(View v) {
        // Join shows the dialog before starting the OTP request; the dialog stays up until a
        // result or failure path dismisses it.
        if (v.getId() == R.id.btnJoin) {
            progressDialog.show();
            requestOtp();
        }
        // Opens the account screen, which finishes this activity.
        if (v.getId() == R.id.ibSettingAccount) {
            openAccount();
        }
    }
    
    /**
     * 사용자 설정-계정 액티비티를 연다.
     */
    public final void openAccount(){
        // The activity is finished after the account screen starts, so back navigation does not
        // return here.
        Intent intent = new Intent(getActivity(), AccountActivity.class);
        startActivity(intent);
        getActivity().finish();
    }
    
}
