/*
 * Drives the detail screen of one virtual-room conference, identified by the fragment's conference
 * id. Most methods start from getVmrConfInfo, which reads the conference from conferenceService's
 * in-memory map; when the entry is absent, it fires requestVmrConferenceInfo, and a zero-code
 * response from that call runs showDetail to fill texts, the member list and the toolbar menu. The
 * other server calls (dial-in lookup, delete, enter) share the disposables composite, most toggle
 * the fragment's progress indicator, and each maps server error codes to dialogs, toasts or host
 * callbacks. Invitation text and title are built from string resources, and displayFormat must be
 * assigned by updateDisplayFormat before any start time is formatted.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.conference.DialInInfo;
import com.lansabex.meeting.web.model.vo.conference.VmrConferenceDeleteInfo;
import com.lansabex.meeting.web.model.vo.conference.VmrConferenceDetailInfo;
import com.lansabex.meeting.web.model.vo.conference.VmrConferenceEntranceInfo;
import com.lansabex.meeting.web.model.vo.setting.TimeZoneInfo;
import com.lansabex.meeting.web.ui.conference.TabMainFragment;
import com.lansabex.meeting.web.ui.conference.VmrConfInfoDetailFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import rx.subscriptions.CompositeSubscription;

/**
 * Holds no conference data of its own; each query re-reads the service map, so results follow
 * whatever the service last stored for the fragment's id.
 */
public class VmrConfInfoDetailPresenter {
	
	/**
	 * The screen this presenter serves: it supplies the conference id, the views and the dialog
	 * and toast helpers, and anonymous subscribers reach it through getFragment.
	 */
	public final VmrConfInfoDetailFragment fragment;
	/**
	 * Collects the server subscriptions started here so clearSubscriptions can drop them together;
	 * clear() keeps the composite usable for later requests.
	 */
	public final CompositeSubscription disposables = new CompositeSubscription();

    /**
     * Shared formatter used to parse server start times; formatStartTime sets it to GMT before
     * each parse, which changes the same object held by DateFormats.dateTimeFormat.
     */
    public static final DateFormat gmtParseFormat = DateFormats.dateTimeFormat;
    public static final DateFormat koreanDateFormat = DateFormats.koreanDateFormat;
    public static final DateFormat englishDateFormat = DateFormats.englishDateFormat;
    /**
     * Locale-chosen output format, static and so shared by every presenter; it is null until
     * updateDisplayFormat assigns it, so formatStartTime needs that call first.
     */
    public static DateFormat displayFormat;
    /**
     * Zone last chosen by formatStartTime; buildInvitationText prints its ID right after
     * formatting, so it only holds a value once formatStartTime has run.
     */
    public TimeZone timeZone;

    public VmrConfInfoDetailPresenter(VmrConfInfoDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Only error responses lead to action: a zero error code changes nothing on screen, while
     * codes 601 and 900 go to the fragment's notifyHost and finishHost.
     */
    public void loadDialInNumbers() {
    	final ConferenceSummary vmrConfInfo = getVmrConfInfo();
    	// With no cached conference, getVmrConfInfo has already started a detail request, so this
    	// only logs and returns, having no room number to query.
    	if(vmrConfInfo==null) {
    		logDebug("Vmr session not opened");
    		return;
    	}

        // Looks up dial-in data by the room number of the last opening, not by conference id.
        disposables.add(AppContext.conferenceService.getDialInInfoByRoom(vmrConfInfo.getLastOpenRoomNo())
				.subscribe(new ApiSubscriber<DialInInfo>(){
					
					// Failures are only logged; this call never shows or hides the progress
					// indicator.
					@Override
					public void onFailure(Throwable e) {
						VcLogger.error(e.getMessage());
					}

					@Override
					public void onResponse(DialInInfo response) {
						if (response.getErrorCode() != (0)) {
							logErrorFor(VmrConfInfoDetailPresenter.this, "VmrConfInfoDetailPresenter.getDialNumberList : " +
                                    response.getErrorCode() + " " + response.getErrorMessage());

							if(response.getErrorCode() == 601) {
								getFragment(VmrConfInfoDetailPresenter.this).notifyHost();
							}  else if(response.getErrorCode() == 900) {
								getFragment(VmrConfInfoDetailPresenter.this).finishHost();
							}
						}
					}


					@Override
					public void onCompleted() {
						logDebugFor(VmrConfInfoDetailPresenter.this, "getDialNumberList onCompleted()");
					}
		}));
    }


    /**
     * Counts participants whose user type is exactly I, O or N; any other type, null included, is
     * skipped. Example: types I, O and X give 2. The loop walks a list of the map's entries, so
     * order follows the map.
     */
    public final int countInvitedWithHost(ConferenceSummary vmrConfInfo) {
        int numberRequested = 0;
        ArrayList<Map.Entry<String, ConferenceParticipant>> participantList = new
                ArrayList<Map.Entry<String, ConferenceParticipant>>(vmrConfInfo.getParticipants().entrySet());
        for (Map.Entry<String, ConferenceParticipant> entry : participantList) {
            ConferenceParticipant participant = entry.getValue();
            if (TextUtils.equals(participant.getUserType(), "I")
                    || TextUtils.equals(participant.getUserType(), "O")
                    || TextUtils.equals(participant.getUserType(), "N")) {
                numberRequested++;
            }
        }
        return numberRequested;
    }

    /**
     * Returns an empty string for a missing conference. Both branches share the header, conference
     * name, start time and room number (only when ongoing), and the join URL; only the open-join
     * branch adds a phone-joining section, and only when isAcYN is true.
     */
    public String buildInvitationText() {

        ConferenceSummary conf = getVmrConfInfo();
        if(conf == null)
			return "";

        // Newlines in the app name become spaces so the greeting stays on one line.
        String appName = fragment.getString(R.string.app_name).replaceAll("\\n", " ").replaceAll("\n", " ");

        StringBuffer text = new StringBuffer();

        // isPermanent and isOngoing each look the conference up again; with a populated map they
        // see the same entry as conf.
        if(isPermanent()) {
            text.append(fragment.getString(R.string.st_join_the_named_conference, appName));
            text.append(System.lineSeparator());
            text.append(System.lineSeparator()+"■ "+fragment.getString (R.string.st_conference_info_outmeeting));
            text.append(System.lineSeparator()+fragment.getString(R.string.st_share_conference_name, conf.getTitle()));
            if(isOngoing()) {
                // formatStartTime runs before timeZone.getID() in this expression, so the zone ID
                // printed in parentheses is the one just used to format the time.
                text.append(System.lineSeparator()+fragment.getString(R.string.st_share_start_time, formatStartTime(conf.getLastOpenDate()))+" ("+timeZone.getID()+")");
                text.append(System.lineSeparator()+fragment.getString(R.string.st_share_conference_number, conf.getLastOpenRoomNo()));
            }
            text.append(System.lineSeparator());
            text.append(System.lineSeparator()+"■ "+fragment.getString(R.string.st_join));
            text.append(System.lineSeparator()+fragment.getString(R.string.st_join_using_below_url));
            text.append(System.lineSeparator()+fragment.getString(R.string.st_share_conference_url, conf.getVmrCommonUrl()));
            text.append(System.lineSeparator());
            // The dial-in numbers are fixed strings; only the DI code comes from the conference,
            // and the access-number page path is appended to ServerConfig.serverUrl.
            if(conf.isAcYN()) {
                text.append(System.lineSeparator()+"■ "+fragment.getString(R.string.st_join_by_phone, conf.getConferenceDICode()));
                text.append(System.lineSeparator()+fragment.getString(R.string.st_call_the_dialin_number));
                text.append(System.lineSeparator()+"- "+fragment.getString(R.string.st_usa_free, "8005550100"));
                text.append(System.lineSeparator()+"- "+fragment.getString(R.string.st_usa_paid, "2025550101"));
                // Each Korean entry pairs two numbers, each labelled with a localized language
                // name.
                String paramFree="0800000001("+fragment.getString(R.string.st_korean)+") / 0800000002("+fragment.getString(R.string.st_english)+")";
                String paramPaid="0200000001("+fragment.getString(R.string.st_korean)+") / 0200000002("+fragment.getString(R.string.st_english)+")";
                text.append(System.lineSeparator()+"- "+fragment.getString(R.string.st_korea_free, paramFree));
                text.append(System.lineSeparator()+"- "+fragment.getString(R.string.st_korea_paid, paramPaid));
                String accessNumberUrlPath = ServerConfig.serverUrl+"/front/tollFree.wyz";
                text.append(System.lineSeparator()+"※ "+fragment.getString(R.string.st_search_dialin_access_number, accessNumberUrlPath));
            }
        }
        else {
            // Conferences that are not open-join get the same layout without the phone section,
            // ending at the URL line.
            text.append(fragment.getString(R.string.st_join_the_named_conference, appName));
            text.append(System.lineSeparator());
            text.append(System.lineSeparator() + "■ "+fragment.getString(R.string.st_conference_info_outmeeting));
            text.append(System.lineSeparator() + fragment.getString(R.string.st_share_conference_name, conf.getTitle()));
            if(isOngoing()) {
                text.append(System.lineSeparator()+fragment.getString(R.string.st_share_start_time, formatStartTime(conf.getLastOpenDate()))+" ("+timeZone.getID()+")");
                text.append(System.lineSeparator()+fragment.getString(R.string.st_share_conference_number, conf.getLastOpenRoomNo()));
            }
            text.append(System.lineSeparator());
            text.append(System.lineSeparator() + "■ "+fragment.getString(R.string.st_join));
            text.append(System.lineSeparator() + fragment.getString(R.string.st_join_using_below_url));
            text.append(System.lineSeparator() + fragment.getString(R.string.st_share_conference_url, conf.getVmrCommonUrl()));
        }
        return text.toString();
    }

    /**
     * Parses startTime as a GMT timestamp and renders it in the signed-in user's zone, falling
     * back to the device default when the account has none. A parse failure is printed and yields
     * an empty string.
     */
    public final String formatStartTime(String startTime) {
        Date currentDate = new Date();
        // Resolves the zone on every call, so a changed account zone applies to the next format.
        TimeZoneInfo myTimeZone = AppContext.accountService.getSignInInfo().getMyTimeZone();
        if(myTimeZone!=null) {
            timeZone = DateFormats.toTimeZone(myTimeZone);
        }
        else
            timeZone = TimeZone.getDefault();

        // displayFormat must already be set by updateDisplayFormat; because it is static, this
        // zone change also reaches other presenters.
        displayFormat.setTimeZone(timeZone);

        String formatTime = "";
        try {
            // Forcing GMT makes parsing independent of the device zone; the resulting instant is
            // then shown in timeZone. Example: a value read as 01:00 GMT prints as 10:00 in a
            // GMT+9 zone.
            gmtParseFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = gmtParseFormat.parse(startTime);
            
            // date.getTime() passes epoch milliseconds, which DateFormat.format(Object) accepts as
            // a Number.
            formatTime = displayFormat.format(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatTime;
    }

    /**
     * Returns empty for a missing conference or an empty title; otherwise it uses the in-progress
     * wording when isOngoing is true. Both wordings take the cleaned app name and the title.
     */
    public String buildInvitationTitle() {

        ConferenceSummary conf = getVmrConfInfo();
        if(conf == null)
        	return "";

		if(TextUtils.isEmpty(conf.getTitle())) {
			return "";
		}

        // Newlines are replaced as in buildInvitationText so the title stays on one line.
        String appName = fragment.getString (R.string.app_name).replaceAll("\\n", " ").replaceAll("\n", " ");

        StringBuffer title = new StringBuffer();

        if(isOngoing()) {
            title.append(fragment.getString(R.string.st_join_the_conference_in_progress, appName, conf.getTitle()));
        }
        else {
            title.append(fragment.getString(R.string.st_join_the_conference, appName, conf.getTitle()));
        }

        return title.toString();
    }

    /**
     * Looks the conference up by the fragment's id. When it is absent, this logs, starts
     * requestVmrConferenceInfo (which also shows the progress indicator) and returns null; each
     * call that finds no entry starts its own request.
     */
    public ConferenceSummary getVmrConfInfo() {
    	Map<Integer, ConferenceSummary> vmrConfInfoList = AppContext.conferenceService.getVmrConferences();
    	ConferenceSummary vmrConfInfo = vmrConfInfoList.get(fragment.getConferenceId());
		if (vmrConfInfo == null) {
			logError("::setDetailInfo::vmrConfInfo is Not exist!");
			requestVmrConferenceInfo(fragment.getConferenceId());
		}
		
		return vmrConfInfo;
    }

    /**
     * True when maximum capacity exceeds the count of I, O and N participants. Example: capacity
     * 10 with 9 counted gives true, with 10 counted gives false. A missing conference gives false.
     */
    public boolean hasCapacityLeft() {
        ConferenceSummary vmrConfInfo = getVmrConfInfo();
		if(vmrConfInfo == null)
			return false;

        int maxCapacity = vmrConfInfo.getMaxCapacity();
        int invitedWithHost = countInvitedWithHost(vmrConfInfo);
        VcLogger.info("maxCapacity : " + maxCapacity + ", invitedWithHost : " + invitedWithHost);
        return (maxCapacity > invitedWithHost);
    }

    /**
     * Delegates to the conference's isStatusInRange; false when nothing is cached.
     */
    public boolean isOngoing() {
		ConferenceSummary vmrConfInfo = getVmrConfInfo();
        if(vmrConfInfo != null) {
            return vmrConfInfo.isStatusInRange();
        }
        else {
        	return false;
        }
    }

    /**
     * Treats the open join policy as the permanent case; false when nothing is cached.
     */
    public boolean isPermanent() {
		ConferenceSummary vmrConfInfo = getVmrConfInfo();
        if(vmrConfInfo != null) {
            return vmrConfInfo.isOpenJoinPolicy();
        }
        else {
        	return false;
        }
    }
    
    /**
     * Returns true while the conference is not cached and otherwise mirrors isValid.
     */
    public boolean canEdit() {
    	ConferenceSummary conf = getVmrConfInfo();
        if(conf == null)
			return true;

        if(!conf.isValid())
            return false;
        
        return true;
    }
    
    /**
     * Messages get the class tag prefix before going to VcLogger; logError writes at error level
     * and logDebug at info level.
     */
    public final void logError(String error) {
		VcLogger.error("[VmrConfInfoDetailPresenter] "+error);
	}
	public final void logDebug(String log) {
		VcLogger.info("[VmrConfInfoDetailPresenter] "+log);
	}
    
    /**
     * Refreshes both the detail and the dial-in lookup; when the entry is missing, getVmrConfInfo
     * inside loadDialInNumbers starts a second detail request.
     */
    public void reload() {
		requestVmrConferenceInfo(fragment.getConferenceId());
		loadDialInNumbers();
    }
    
    /**
     * Unsubscribes every pending request so no later callback reaches the fragment.
     */
    public void clearSubscriptions() {
		if(disposables!=null) disposables.clear();
	}
    
    /**
     * Fills the screen from the cached conference. Status codes 10–29 keep the screen; codes up to
     * 9 and from 30 up leave it, and 30–39 first show the cancelled toast. Otherwise it sets the
     * title, ongoing marker, buttons, creation time, host name, record permission, member list and
     * toolbar menu.
     */
    public void showDetail() {
    	ConferenceSummary vmrConf = getVmrConfInfo();
		if(vmrConf==null)
			return;
		
		// Selects the display format before anything below formats dates; later formatStartTime
		// calls depend on it.
		updateDisplayFormat();
		int statCd = vmrConf.getStatCode();

		// back starts true, so any code outside 10–29 returns to the previous screen. Example: 25
		// clears it and the screen is filled; 35 shows a toast and leaves.
		boolean back = true;
        if (statCd<= 9) {
			VcLogger.debug("회의 상태가 이상함 : " + statCd);
        } else if (statCd<= 19) {
			VcLogger.debug("예약회의 : " + statCd);
			back = false;
        } else if (statCd<= 29) {
			VcLogger.debug("진행회의 : " + statCd);
			back = false;
        } else if (statCd<= 39) {
			VcLogger.debug("종료회의, 입장가능, 재개설가능 : " + statCd);
			fragment.showToast(R.string.st_this_conference_has_been_cancelled);
		} else if (statCd<= 49) {
			VcLogger.debug("종료회의, 입장불가, 재개설가능 : " + statCd);
		} else {
			VcLogger.debug("회의 상태가 이상함 : " + statCd);
		}

		if(back) {
			// Before popping, the tab host found by this exact tag (trailing space included) has
			// its view pager moved to page index 2 and its status flag reset.
			Fragment tabMainFragment = fragment.getFragmentManager().findFragmentByTag("[TabMainFragment] ");
			if(tabMainFragment != null) {
				ViewPager pager = (ViewPager) tabMainFragment.getView().findViewById(R.id.viewpager);
				if(pager != null) {
					pager.setCurrentItem(2);
					TabMainFragment.resetStatusFlag();
				}
			}
			// Returns without touching any views, since the screen is being left.
			fragment.getFragmentManager().popBackStack();
			return;
		}

        fragment.getConfTitleText().setText(vmrConf.getTitle());

        // The ongoing marker is visible only while the conference status is in range.
        fragment.getConfOngoingText().setVisibility(vmrConf.isStatusInRange()? View.VISIBLE : View.GONE);

        fragment.getRightButton().setVisibility(View.VISIBLE);

		if(statCd>=40 && statCd<50) {
			VcLogger.warn("[VmrConfInfoDetailPresenter] Unknown StatCd : " + statCd);
		}

        // The left button appears only when isAcYN is true, the same flag that adds the phone
        // section to the invitation text.
        if(vmrConf.isAcYN()) {
			fragment.getLeftButton().setVisibility(View.VISIBLE);
		} else {
			fragment.getLeftButton().setVisibility(View.GONE);
		}

		fragment.getCreateTimeValueText().setText(DateTimeUtil.formatDate(vmrConf));

        String hostName = "";
        // The host name is the display name of the first participant whose user id matches the
        // host id; if none matches, the field stays empty.
        for(ConferenceParticipant partcpt : vmrConf.getParticipantList()) {
        	if(TextUtils.equals(partcpt.getUserId(), vmrConf.getHostUserId())) {
        		hostName = partcpt.getDisplayName();
        		break;
        	}
        }

		fragment.getHostNameValueText().setText(hostName);

        // Open-join conferences hide the subtitle and both record-permission views; other
        // conferences show all three.
        if(isPermanent()) {
			fragment.getConfSubTitleText().setVisibility(View.GONE);
			fragment.getRecordAuthTitleText().setVisibility(View.GONE);
			fragment.getRecordAuthValueText().setVisibility(View.GONE);

        }
        else {
			fragment.getConfSubTitleText().setText(R.string.st_permanent);
			fragment.getConfSubTitleText().setVisibility(View.VISIBLE);
			fragment.getRecordAuthTitleText().setVisibility(View.VISIBLE);
			fragment.getRecordAuthValueText().setVisibility(View.VISIBLE);

            String recordAuth = "";
            // Record role 0 shows nothing, 1 shows the host label, and any other value, negative
            // included, shows the all-participants label.
            switch(vmrConf.getRecordRoleNumber()) {
            case 0:
                recordAuth = "";
                break;
            case 1:
            	recordAuth = AppContext.context.getString(R.string.st_host);
                break;
            default:
            	recordAuth = AppContext.context.getString(R.string.st_all_participants);
                break;
            }
            
			fragment.getRecordAuthValueText().setText(recordAuth);
        }


		// The member list receives the sorted participants together with the host id, the in-range
		// state and the open-join flag.
		fragment.updateMemberList(vmrConf.getSortedParticipants(), vmrConf.getHostUserId(),
				vmrConf.isStatusInRange(), isPermanent());

        // Menu visibility depends on the signed-in account: vmrOpenAuth gates menu_edit,
        // menu_delete_vmr_conf and menu_create_vmr_conf_with_same_info, and a non-empty SdcId
        // gates menu_create_upcoming_conf_with_same_info.
        Menu menu = fragment.getToolbarView().getMenu();
        String userId = AppContext.accountService.getSignInInfo().getUserId();
        boolean vmrOpenAuth = AppContext.accountService.getSignInInfo().isVmrOpenAuth(); // 모바일 회의 생성 권한
        boolean hasSdcId = !TextUtils.isEmpty(AppContext.accountService.getSignInInfo().getSdcId()); // 예약회의 생성 권한
        
        // Open-join conferences hide five items and leave the shortcut item as the menu already
        // had it.
        if(vmrConf.isOpenJoinPolicy()) {
        	menu.findItem(R.id.menu_edit_attendance).setVisible(false);
        	menu.findItem(R.id.menu_edit).setVisible(false);
        	menu.findItem(R.id.menu_delete_vmr_conf).setVisible(false);
        	menu.findItem(R.id.menu_create_vmr_conf_with_same_info).setVisible(false);
    		menu.findItem(R.id.menu_create_upcoming_conf_with_same_info).setVisible(false);
        } else if(vmrConf.isValid()) {
            // For the host, edit attendance is hidden, and delete stays hidden while the
            // conference is in range even with vmrOpenAuth. Non-hosts see only edit attendance.
            // Both get the shortcut item.
            if(TextUtils.equals(vmrConf.getHostUserId(), userId)) {
            	menu.findItem(R.id.menu_edit_attendance).setVisible(false);
            	menu.findItem(R.id.menu_edit).setVisible(vmrOpenAuth);
            	
            	if(vmrConf.isStatusInRange()){
            		menu.findItem(R.id.menu_delete_vmr_conf).setVisible(false);
            	}
            	else {
            		menu.findItem(R.id.menu_delete_vmr_conf).setVisible(vmrOpenAuth);        		
            	}
            	menu.findItem(R.id.menu_create_vmr_conf_with_same_info).setVisible(vmrOpenAuth);
        		menu.findItem(R.id.menu_create_upcoming_conf_with_same_info).setVisible(hasSdcId);
            }
            else {
            	menu.findItem(R.id.menu_edit_attendance).setVisible(true);
            	menu.findItem(R.id.menu_edit).setVisible(false);
            	menu.findItem(R.id.menu_delete_vmr_conf).setVisible(false);
            	menu.findItem(R.id.menu_create_vmr_conf_with_same_info).setVisible(false);
        		menu.findItem(R.id.menu_create_upcoming_conf_with_same_info).setVisible(false);
            }
            menu.findItem(R.id.menu_create_vmr_short_cut).setVisible(true);
        } else {
        	// Invalid conferences hide all six items, the shortcut included.
        	menu.findItem(R.id.menu_edit_attendance).setVisible(false);
        	menu.findItem(R.id.menu_edit).setVisible(false);
        	menu.findItem(R.id.menu_delete_vmr_conf).setVisible(false);
        	menu.findItem(R.id.menu_create_vmr_conf_with_same_info).setVisible(false);
    		menu.findItem(R.id.menu_create_upcoming_conf_with_same_info).setVisible(false);
    		menu.findItem(R.id.menu_create_vmr_short_cut).setVisible(false);
        }
	}


    /**
	 * Update date format based on current locale
	 */
	public final void updateDisplayFormat() {
		// Only the language part counts: ko_KR or plain ko picks the Korean format, and every
		// other language, such as en or ja, picks the English one.
		String language = Locale.getDefault().getLanguage();
		if(language.equals("ko")) {
			displayFormat = koreanDateFormat;
		}
		else {
			displayFormat = englishDateFormat;
		}
	}
    
    
    
	/**
	 * Shows progress, asks the server to delete the conference and reacts to the result; a
	 * transport failure hides progress and has the fragment reload.
	 */
	public void requestDeleteConference() {
		fragment.setProgressVisible(true);
		disposables.add(AppContext.conferenceService.deleteVmrConference(fragment.getConferenceId()).subscribe
                (new ApiSubscriber<VmrConferenceDeleteInfo>() {

			@Override
			public void onFailure(Throwable e) {
				VcLogger.error(e.getMessage());
				
				getFragment(VmrConfInfoDetailPresenter.this).setProgressVisible(false);
				getFragment(VmrConfInfoDetailPresenter.this).reloadConference();
			}

			@Override
			public void onResponse(VmrConferenceDeleteInfo response) {
				final VmrConferenceDeleteInfo finalResponse = response;

				getFragment(VmrConfInfoDetailPresenter.this).setProgressVisible(false);
				
				// A null response only hides progress.
				if(finalResponse != null) {
					if (finalResponse.getErrorCode() != (0)) {
						VcLogger.error("VmrConfInfoDetailPresenter.requestDeleteConference : " +
								finalResponse.getErrorCode() + " " + finalResponse.getErrorMessage());
					}

					// Success and the invalid-conference code both leave the screen and reset the
					// tab host's session data when that fragment is found by tag; only the toast
					// text differs.
					if(finalResponse.getErrorCode() == ( 0)) {
						getFragment(VmrConfInfoDetailPresenter.this).showToast(R.string.st_successfully_deleted);
						getFragment(VmrConfInfoDetailPresenter.this).getFragmentManager().popBackStack();
						TabMainFragment tabMainFragment = (TabMainFragment) getFragment(VmrConfInfoDetailPresenter.this).getFragmentManager().findFragmentByTag("[TabMainFragment] ");
						if(tabMainFragment != null) {
							TabMainFragment.resetSessionData();
						}
						
					} else if(finalResponse.getErrorCode() == ErrorCode.INVALID_CONFERENCE.getCode()) {
							getFragment(VmrConfInfoDetailPresenter.this).showToast(R.string.st_conference_has_ended_you_will_be_moved_to_conference_list);
							getFragment(VmrConfInfoDetailPresenter.this).getFragmentManager().popBackStack();
							TabMainFragment tabMainFragment = (TabMainFragment) getFragment(VmrConfInfoDetailPresenter.this).getFragmentManager().findFragmentByTag("[TabMainFragment] ");
							if(tabMainFragment != null) {
								TabMainFragment.resetSessionData();
							}
							
					} else if(finalResponse.getErrorCode() == ErrorCode.CONFERENCE_IN_PROGRESS.getCode()) {
						// The in-progress code keeps the screen open and only resets
						// TabMainFragment's feature state.
						getFragment(VmrConfInfoDetailPresenter.this).showToast(R.string.st_an_ongoing_conference_cannot_be_edited);
						TabMainFragment.resetFeatureState();
					} else if((finalResponse.getErrorCode() == ErrorCode.SESSION_EXPIRED.getCode())) {
						// Session-expired and login-required codes go to the fragment's notifyHost
						// and finishHost; any other non-zero code shows the generic server toast.
						getFragment(VmrConfInfoDetailPresenter.this).notifyHost();
					} else if(finalResponse.getErrorCode() == ErrorCode.LOGIN_REQUIRED.getCode()) {
						getFragment(VmrConfInfoDetailPresenter.this).finishHost();
					} else {
						getFragment(VmrConfInfoDetailPresenter.this).showToast(R.string.st_temporarily_unable_to_connect_to_the_server_please_try_again_later);
					}
				}
			}


			@Override
			public void onCompleted() {
				// onCompleted also hides progress, so the indicator is cleared whichever callback
				// comes last.
				getFragment(VmrConfInfoDetailPresenter.this).setProgressVisible(false);
				
				
			}
		}));
	}
	

	/**
	 * Shows progress and requests entrance data; a zero code launches the meeting through
	 * AppEventBus with the returned parameter, and other codes map to dialogs, host callbacks or a
	 * generic toast.
	 */
	public void requestEnterConference() {
		fragment.setProgressVisible(true);
		
		disposables.add(AppContext.conferenceService.getVmrConferenceEntrance(fragment.getConferenceId()).subscribe(new ApiSubscriber<VmrConferenceEntranceInfo>() {

			@Override
			public void onFailure(Throwable e) {
				VcLogger.error(e.getMessage());
				
				// Failure hides progress and asks the fragment to reload, as the delete and detail
				// requests do.
				getFragment(VmrConfInfoDetailPresenter.this).setProgressVisible(false);
				getFragment(VmrConfInfoDetailPresenter.this).reloadConference();
			}
			
			@Override
			public void onResponse(VmrConferenceEntranceInfo response) {
				final VmrConferenceEntranceInfo finalResponse =  response;
				
				getFragment(VmrConfInfoDetailPresenter.this).setProgressVisible(false);
				if (finalResponse.getErrorCode() != (0)) {
					VcLogger.error("VmrConfInfoDetailPresenter.requestEnterConference : " +
							finalResponse.getErrorCode() + " " + finalResponse.getErrorMessage());
				}
				
				if(finalResponse.getErrorCode() == ( 0)) {
					AppEventBus.getInstance().launch(getFragment(VmrConfInfoDetailPresenter.this), finalResponse.getWyzProParam());
				} else if(finalResponse.getErrorCode() == ErrorCode.BANNED_PARTICIPANT.getCode()) {
					// The banned, unregistered and cancelled codes use a confirm dialog whose
					// button clears the back stack; the invalid-conference, 806 and 7 dialogs only
					// close themselves.
					getFragment(VmrConfInfoDetailPresenter.this).showConfirmDialog(
							R.string.st_you_cannot_enter_the_conference_you_have_been_banned,
					R.string.st_confirm, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							getFragment(VmrConfInfoDetailPresenter.this).clearBackStack();
							dialog.cancel();
						}
					}, R.string.st_null, null, true);
				} else if(finalResponse.getErrorCode() == 601) {
					getFragment(VmrConfInfoDetailPresenter.this).notifyHost();
				} else if(finalResponse.getErrorCode() == ErrorCode.UNREGISTERED_PARTICIPANT.getCode()) {
					getFragment(VmrConfInfoDetailPresenter.this).showConfirmDialog(R.string.st_you_are_not_a_registered_participant,
					R.string.st_confirm, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							getFragment(VmrConfInfoDetailPresenter.this).clearBackStack();
							dialog.cancel();
						}
					}, R.string.st_null, null, true);
				} else if(finalResponse.getErrorCode() == ErrorCode.PLEDGE_REQUIRED.getCode()) {
					// A positive pledge id first shows the pledge dialog with the conference id,
					// launch parameter and message; a pledge id of 0 or less launches directly, as
					// on success.
					if(finalResponse.getPledgeId() > 0) {
						getFragment(VmrConfInfoDetailPresenter.this).showInfoDialog(getFragment(VmrConfInfoDetailPresenter.this).getConferenceId(),
								finalResponse.getWyzProParam(), finalResponse.getPledgeId(),
								finalResponse.getContentMsg());
					} else {
						AppEventBus.getInstance().launch(getFragment(VmrConfInfoDetailPresenter.this), finalResponse.getWyzProParam());
					}
				} else if(finalResponse.getErrorCode() == ErrorCode.INVALID_CONFERENCE.getCode()) {
					getFragment(VmrConfInfoDetailPresenter.this).showConfirmDialog(R.string.st_it_is_an_invalid_conference,
							R.string.st_confirm, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					}, R.string.st_null, null, true);
				} else if(finalResponse.getErrorCode() == ErrorCode.CONFERENCE_CANCELLED.getCode()) {
					getFragment(VmrConfInfoDetailPresenter.this).showConfirmDialog(R.string.st_this_conference_has_been_cancelled,
							R.string.st_confirm, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							getFragment(VmrConfInfoDetailPresenter.this).clearBackStack();
							dialog.cancel();
						}
					}, R.string.st_null, null, true);
				} else if (finalResponse.getErrorCode() == 806) {
					getFragment(VmrConfInfoDetailPresenter.this).showConfirmDialog(R.string.st_conference_has_been_locked, R.string.st_confirm, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					}, R.string.st_null, null, true);
				} else  if(finalResponse.getErrorCode() == 7) {
					getFragment(VmrConfInfoDetailPresenter.this).showConfirmDialog(R.string.st_maximum_number_of_participants_has_been_reached,
							R.string.st_confirm, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					}, R.string.st_null, null, true);
				} else if(finalResponse.getErrorCode() == 900) {
					getFragment(VmrConfInfoDetailPresenter.this).finishHost();
				} else {
					// Codes not listed above are logged and answered with the generic server
					// toast.
					logErrorFor(VmrConfInfoDetailPresenter.this, "입장 불가 conferenceEntranceInfo : "
                                + finalResponse.getErrorCode());
					getFragment(VmrConfInfoDetailPresenter.this).showToast(R.string.st_temporarily_unable_to_connect_to_the_server_please_try_again_later);
				}
			}
			

			
			@Override
			public void onCompleted() {
				getFragment(VmrConfInfoDetailPresenter.this).setProgressVisible(false);
			}
		}));
	}
	
	/**
	 * Fetches the conference detail by id; a transport failure hides progress and reloads, and a
	 * zero code calls showDetail, which reads the conference from the service map rather than from
	 * this response.
	 */
	public void requestVmrConferenceInfo(int conferenceId) {
		fragment.setProgressVisible(true);
		disposables.add(AppContext.conferenceService.getVmrConfInfo(conferenceId)
				.subscribe(new ApiSubscriber<VmrConferenceDetailInfo>(){

					@Override
					public void onFailure(Throwable e) {
						logDebugFor(VmrConfInfoDetailPresenter.this, "showVmrConferenceDetailInfoPage onError() "
                                + e.getMessage());
						getFragment(VmrConfInfoDetailPresenter.this).setProgressVisible(false);
						getFragment(VmrConfInfoDetailPresenter.this).reloadConference();
					}


					@Override
					public void onResponse(VmrConferenceDetailInfo response) {

						logDebugFor(VmrConfInfoDetailPresenter.this, "showVmrConferenceDetailInfoPage onNext()");
						final VmrConferenceDetailInfo finalResponse = response;
						getFragment(VmrConfInfoDetailPresenter.this).setProgressVisible(false);
						if (finalResponse.getErrorCode() != (0)) {
							VcLogger.error("VmrConfInfoDetailPresenter.requestVmrConferenceInfo : " +
									finalResponse.getErrorCode() + " " + finalResponse.getErrorMessage());
						}
						switch(finalResponse.getErrorCode()) {
						case ( 			0):
                            showDetail();
                            // After a successful display, the tab host's session data is reset
                            // when that fragment is found by tag.
                            final Fragment tabMainFragment1 = getFragment(VmrConfInfoDetailPresenter.this).getFragmentManager().findFragmentByTag("[TabMainFragment] ");
                            if (tabMainFragment1 != null)
                            {
                                    TabMainFragment.resetSessionData();
                            }
							break;
						// Code 201 and unlisted codes are only logged; 801 shows a dialog, 616
						// shows a toast and pops with a refresh, and 601 and 900 go to notifyHost
						// and finishHost.
						case 201:
							logErrorFor(VmrConfInfoDetailPresenter.this, "showVmrConferenceDetailInfoPage onNext()::RES_CODE_OPERATION_FAILED");
							break;
						case 801:
							getFragment(VmrConfInfoDetailPresenter.this).showConfirmDialog(R.string.st_it_is_an_invalid_conference,
									R.string.st_confirm, new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.cancel();
										}
									}, R.string.st_null, null, true);
							break;
						case 616:
							getFragment(VmrConfInfoDetailPresenter.this).showToast(R.string.st_you_are_not_a_registered_participant);
							getFragment(VmrConfInfoDetailPresenter.this).popAndRefreshFragment();
							logErrorFor(VmrConfInfoDetailPresenter.this, finalResponse.getErrorCode() + " "
                                    + finalResponse.getErrorMessage());
							break;
						case 601:
							getFragment(VmrConfInfoDetailPresenter.this).notifyHost();
							break;
						case 900:
							getFragment(VmrConfInfoDetailPresenter.this).finishHost();
							break;
						default:
							logErrorFor(VmrConfInfoDetailPresenter.this, finalResponse.getErrorCode()
                                    + " " + finalResponse.getErrorMessage());
							break;
						}
					}


					@Override
					public void onCompleted() {
						logDebugFor(VmrConfInfoDetailPresenter.this, "showVmrConferenceDetailInfoPage onCompleted()");
						getFragment(VmrConfInfoDetailPresenter.this).setProgressVisible(false);
						
					}
		}));
	}


	/**
	 * These static helpers let the anonymous subscribers reach the outer instance's logging and
	 * fragment through an explicit presenter argument.
	 */
	public static void logErrorFor(VmrConfInfoDetailPresenter presenter, String msg) {
		presenter.logError(msg);
	}

	public static void logDebugFor(VmrConfInfoDetailPresenter presenter, String msg) {
		presenter.logDebug(msg);
	}

	public static VmrConfInfoDetailFragment getFragment(VmrConfInfoDetailPresenter presenter) {
		return presenter.fragment;
	}
}
