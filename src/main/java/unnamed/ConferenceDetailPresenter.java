/*
 * Shows one conference's details in a detail fragment and drives that conference's server actions.
 * updateView reads the conference from the conference service cache, turns its status code and
 * settings into widget text, button visibility and toolbar items, then hands the data to the
 * fragment. The action methods (attendance notice, entry, email, start now, cancel, time
 * extension, close, dial-in lookup) each show progress, add their request to one
 * CompositeSubscription and map the response error code to a dialog, toast, navigation or reload.
 * A successful reload reaches updateView again. updateView fills shared fields that updateMenu,
 * the text builders and the capacity checks read later, so it must run before them.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.conference.AppConferenceInfo;
import com.lansabex.meeting.web.model.vo.conference.CheckDurationExtensionInfo;
import com.lansabex.meeting.web.model.vo.conference.ConferenceCanceledInfo;
import com.lansabex.meeting.web.model.vo.conference.ConferenceClosedInfo;
import com.lansabex.meeting.web.model.vo.conference.ConferenceDetailInfo;
import com.lansabex.meeting.web.model.vo.conference.ConferenceEntranceInfo;
import com.lansabex.meeting.web.model.vo.conference.DialInInfo;
import com.lansabex.meeting.web.model.vo.conference.ExtendDurationInfo;
import com.lansabex.meeting.web.model.vo.conference.NotifyAttendanceInfo;
import com.lansabex.meeting.web.model.vo.conference.SendEmailInfo;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;
import com.lansabex.meeting.web.model.vo.setting.TimeZoneInfo;
import com.lansabex.meeting.web.ui.conference.ConfInfoDetailFragment;
import com.lansabex.meeting.web.ui.conference.TabMainFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import rx.subscriptions.CompositeSubscription;

public class ConferenceDetailPresenter {
  /**
   * These three formats are static, so every presenter instance shares them. formatStartTime
   * changes the time zone of utcDateFormat and of whichever format dateFormat points at, and that
   * zone stays set for every later user of the same object.
   */
  public static final DateFormat utcDateFormat = DateFormats.dateTimeFormat;
  public static final DateFormat koDateFormat = DateFormats.koreanDateFormat;
  public static final DateFormat defaultDateFormat = DateFormats.englishDateFormat;
  /**
   * Stays null until getLocaleIndex runs, which sets it to koDateFormat for the "ko" language and
   * to defaultDateFormat otherwise. formatStartTime calls setTimeZone on it, so getLocaleIndex
   * must run first; updateView keeps this order.
   */
  public static DateFormat dateFormat;

  /**
   * Starts at 0 and is set only by updateView: 1 for status codes 10–19, 2 for 20–29 and 3 for
   * 30–49. Codes that send the user back to the list leave the previous value untouched.
   * updateMenu, buildInviteText and getStateType branch on it.
   */
  public int stateType = 0;

  public final ConfInfoDetailFragment view;
  /**
   * Replaced by updateView with the service's cached entry for the view's conference id. It can be
   * null before the first updateView, and again after one that finds no cache entry. Most methods
   * below dereference it without a check.
   */
  public ConferenceSummary conferenceInfo;
  /**
   * Every request is added here so unsubscribeAll can drop them together. In RxJava 1, anything
   * added to a CompositeSubscription after it has been unsubscribed is unsubscribed immediately,
   * so requests issued after unsubscribeAll on this presenter do not deliver results.
   */
  public CompositeSubscription subscriptions = new CompositeSubscription();
  /**
   * Written by formatStartTime from the signed-in user's TimeZoneInfo, or the device default when
   * there is none. buildShareText reads its id, so it holds whatever the most recent
   * formatStartTime call stored.
   */
  public TimeZone timeZone;
  
  /**
   * These flags are set during updateView and read by updateMenu, canAddParticipant and the
   * fragment. hasAcMember and hasVideoConf are only ever assigned true in this code; hasSdcId,
   * vmrOpenAuth and isOpenMeeting are reassigned on every full pass.
   */
  public boolean hasAcMember = false;
  /**
   * Set only when 'V' is the first character of the icon string. Once true, it hides the share
   * button and every menu item.
   */
  public boolean hasVideoConf = false;
  public boolean hasSdcId = false;
  public boolean vmrOpenAuth = false;
  public boolean isOpenMeeting = false;
  /**
   * Set true in updateView for a non-attending invited user of a stateType 1 conference.
   * updateMenu clears it again after using it, so each updateView pass must recompute it.
   */
  public boolean showAttendanceNotice = false;

  public ConferenceDetailPresenter(final ConfInfoDetailFragment view) {
    this.view = view;
  }

  /**
   * Cancels every request added so far, and with it any pending callbacks that would touch the
   * view. The null check only guards the field, which is otherwise assigned once at construction.
   */
  public void unsubscribeAll() {
    if (subscriptions != null) {
      subscriptions.unsubscribe();
    }
  }
  
  /**
   * Sends the user's attendance choice for the current room. Code 0 triggers a full reload, so the
   * view and menu are rebuilt from fresh data; 601 and 900 go to the view's stop and ready
   * notifications; any other code shows the generic server error.
   */
  public void notifyAttendance(final boolean isAttendance) {
    // Progress is shown before the request and hidden again in onFailure, onResponse and
    // onCompleted, so a response followed by completion hides it twice. Every request method below
    // repeats this pattern.
    view.showProgress(true);
    subscriptions.add(
        AppContext.conferenceService.notifyAttendance(conferenceInfo.getRoomNo(), isAttendance).subscribe(new ApiSubscriber<NotifyAttendanceInfo>() {
          @Override
          public void onFailure(final Throwable e) {
            VcLogger.error(e.getMessage());
            view.showProgress(false);
            view.showServerError();
          }
          
          @Override
          public void onResponse(final NotifyAttendanceInfo result) {
            view.showProgress(false);
            
            // Non-zero codes are logged first, then dispatched by the chain below, so codes that
            // get their own handling are logged as well.
            if (result.getErrorCode() != 0) {
              VcLogger.error("ConfInfoDetailPresenter.notifyAttendance : " + result.getErrorCode() + " " + result.getErrorMessage());
            }

            if (result.getErrorCode() == 0) {
              loadConferenceInfo(view.getConferenceId());
              
            } else if (result.getErrorCode() == 601) {
              view.notifyActivityStop();
              
            } else if (result.getErrorCode() == 900) {
              view.notifyActivityReady();
  
            } else {
              view.showServerError();
            }
          }
          
          @Override
          public void onCompleted() {
            view.showProgress(false);
          }
        })
    );
  }
  
  /**
   * Starts two independent requests, the conference reload and the dial-in lookup. Their responses
   * can arrive in either order.
   */
  public void refresh() {
    loadConferenceInfo(view.getConferenceId());
    getDialInNumbers();
  }

  /**
   * Redraws from the service cache without passing a summary. If the cache has lost the
   * conference, updateView returns silently instead of showing the cancelled toast, because that
   * check needs a non-null argument.
   */
  public void onResume() {
    updateView(null);
  }

  /**
   * Requests entry data for the current room, passing the room number as a string (12345 becomes
   * "12345"). Code 0 launches the conference through AppEventBus with the returned parameter. Each
   * refusal code gets its own confirm dialog, and unknown codes are logged and shown as a server
   * error.
   */
  public void requestEnterConference() {
    view.showProgress(true);
    subscriptions.add(
        AppContext.conferenceService.getConferenceEntrance("" + conferenceInfo.getRoomNo()).subscribe(new ApiSubscriber<ConferenceEntranceInfo>() {
          @Override
          public void onFailure(final Throwable e) {
            VcLogger.error(e.getMessage());
            view.showProgress(false);
            view.showServerError();
          }

          @Override
          public void onResponse(final ConferenceEntranceInfo result) {
            view.showProgress(false);
            if (result.getErrorCode() != 0) {
              reportError("ConfInfoDetailPresenter.requestEnterConference : " + result.getErrorCode() + " " + result.getErrorMessage());
            }
            
            if (result.getErrorCode() == 0) {
              AppEventBus.getInstance().launch(view, result.getWyzProParam());

            } else if (result.getErrorCode() == 601) {
              view.notifyActivityStop();

            } else if (result.getErrorCode() == ErrorCode.PLEDGE_REQUIRED.getCode()) {
              // A pledge dialog appears only when the server returns a positive pledge id. With a
              // zero or negative id, the entry goes ahead exactly as for code 0.
              if (result.getPledgeId() > 0) {
                view.showInfoDialog(conferenceInfo.getRoomNo(), result.getWyzProParam(), result.getPledgeId(), result.getContentMsg());
              } else {
                AppEventBus.getInstance().launch(view, result.getWyzProParam());
              }

            } else if (result.getErrorCode() == 5) {
              // Codes 5 and 7 show the same capacity message. In every dialog here the negative
              // button uses st_null with no listener, so the positive button is the only action.
              view.showResConfirmDialog(R.string.st_maximum_number_of_participants_has_been_reached, R.string.st_confirm, new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialogInterface, final int i) {
                  dialogInterface.cancel();
                }
              }, R.string.st_null, null, true);

            } else if (result.getErrorCode() == 6) {
              view.showResConfirmDialog(R.string.st_you_cannot_enter_the_conference_you_have_been_banned, R.string.st_confirm, new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialogInterface, final int i) {
                  // For codes 6, NOT_REGISTERED, 802 and 804, confirming also leaves the detail
                  // screen. The other refusal codes only close the dialog and keep the user on
                  // this page.
                  view.returnToMainTab(false);
                  dialogInterface.cancel();
                }
              }, R.string.st_null, null, true);
              
            } else if (result.getErrorCode() == 7) {
              view.showResConfirmDialog(R.string.st_maximum_number_of_participants_has_been_reached, R.string.st_confirm, new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialogInterface, final int i) {
                  dialogInterface.cancel();
                }
              }, R.string.st_null, null, true);

            } else if (result.getErrorCode() == ErrorCode.NOT_REGISTERED.getCode()) {
              view.showResConfirmDialog(R.string.st_you_are_not_a_registered_participant, R.string.st_confirm, new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialogInterface, final int i) {
                  view.returnToMainTab(false);
                  dialogInterface.cancel();
                }
              }, R.string.st_null, null, true);

            } else if (result.getErrorCode() == 802) {
              view.showResConfirmDialog(R.string.st_this_conference_has_ended, R.string.st_confirm, new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialogInterface, final int i) {
                  view.returnToMainTab(false);
                  dialogInterface.cancel();
                }
              }, R.string.st_null, null, true);

            } else if (result.getErrorCode() == 804) {
              view.showResConfirmDialog(R.string.st_this_conference_has_been_cancelled, R.string.st_confirm, new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialogInterface, final int i) {
                  view.returnToMainTab(false);
                  dialogInterface.cancel();
                }
              }, R.string.st_null, null, true);

            } else if (result.getErrorCode() == 806) {
              view.showResConfirmDialog(R.string.st_conference_has_been_locked, R.string.st_confirm, new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialogInterface, final int i) {
                  dialogInterface.cancel();
                }
              }, R.string.st_null, null, true);

            } else if (result.getErrorCode() == ErrorCode.APPROVAL_REQUIRED.getCode()) {
              view.showResConfirmDialog(R.string.st_by_hosts_company_security_policy_you_can_join_a_conference_only_after_it_is_approved, R.string.st_confirm, new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialogInterface, final int i) {
                  dialogInterface.cancel();
                }
              }, R.string.st_null, null, true);

            } else if (result.getErrorCode() == 638) {
              view.showResConfirmDialog(R.string.st_you_cannot_participate_in_this_conference_via_mobile, R.string.st_confirm, new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialogInterface, final int i) {
                  // Uses dismiss rather than cancel, so any cancel listener on the dialog is not
                  // invoked for this code.
                  dialogInterface.dismiss();
                }
              }, R.string.st_null, null, true);

            } else if (result.getErrorCode() == ErrorCode.DEPARTMENT_RESTRICTED.getCode()) {
              view.showResConfirmDialog(R.string.st_by_company_security_policy_the_employee_of_some_workplace_and_department_cannot_join_the_conference, R.string.st_confirm, new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialogInterface, final int i) {
                  dialogInterface.cancel();
                }
              }, R.string.st_null, null, true);

            } else if (result.getErrorCode() == 807) {
              view.showResConfirmDialog(R.string.st_it_is_an_invalid_conference, R.string.st_confirm, new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialogInterface, final int i) {
                  dialogInterface.cancel();
                }
              }, R.string.st_null, null, true);

            } else if (result.getErrorCode() == 900) {
              view.notifyActivityReady();

            } else {
              // Unrecognised entry codes are logged through reportInfo, which writes at debug
              // level, before the generic server error appears.
              reportInfo("입장 불가 conferenceEntranceInfo : " + result.getErrorCode());
              view.showServerError();
            }
          }

          @Override
          public void onCompleted() {
            view.showProgress(false);
          }
        })
    );
  }

  /**
   * Asks the server to send the conference e-mail for this room. Any code other than 0, 601 or 900
   * shows the failure toast rather than the server error dialog.
   */
  public void sendEmail() {
    view.showProgress(true);
    subscriptions.add(
        AppContext.conferenceService.sendEmail(
            conferenceInfo.getRoomNo()).subscribe(new ApiSubscriber<SendEmailInfo>() {
          @Override
          public void onFailure(final Throwable e) {
            VcLogger.error(e.getMessage());
            view.showProgress(false);
            view.showServerError();
          }

          @Override
          public void onResponse(final SendEmailInfo result) {
            view.showProgress(false);
            
            if (result.getErrorCode() != 0) {
              VcLogger.error("ConfInfoDetailPresenter.sendEmail : " + result.getErrorCode() + " " + result.getErrorMessage());
            }
            
            switch (result.getErrorCode()) {
              case 0:
                view.showToast(R.string.st_e_mail_is_sent);
                break;
              case 900:
                view.notifyActivityReady();
                break;
              case 601:
                view.notifyActivityStop();
                break;
              default:
                view.showToast(R.string.st_failed_to_send_email_please_try_again_later);
            }
          }

          @Override
          public void onCompleted() {
            view.showProgress(false);
          }
        })
    );
  }

  /**
   * Fills every field of the detail screen from the cached conference. The confInfo argument is
   * used only when the cache lacks the conference, and only to decide whether to report a
   * cancellation; the drawn data always comes from the cache. Callers pass null from onResume and
   * a freshly built summary from loadConferenceInfo.
   */
  public void updateView(final ConferenceSummary confInfo) {
    // An open-join conference still shown on this screen but missing from the cache is fetched
    // again instead of drawn. The reload's success calls back into this method, which then runs
    // these same checks again.
    if (conferenceInfo != null
        && view.getConferenceId() == conferenceInfo.getRoomNo()
        && conferenceInfo.isOpenJoinPolicy()
        && AppContext.conferenceService.getConference(view.getConferenceId()) == null) {
      VcLogger.info("[ConfInfoDetailPresenter] Case - onResume Open Meeting : getConferenceInfo again");
      loadConferenceInfo(conferenceInfo.getRoomNo());
      return;
    }

    // The cached entry replaces the field even when it is null, so after this line every later
    // method sees the cache's current state.
    conferenceInfo = AppContext.conferenceService.getConference(view.getConferenceId());
    if (conferenceInfo == null) {
      // Without a cached conference only a cancelled one is reported
      if (confInfo != null && confInfo.getStatCode() <= 9) {
        VcLogger.debug("[ConfInfoDetailPresenter] statCd : " + confInfo.getStatCode());
        view.showToast(R.string.st_this_conference_has_been_cancelled);
        view.returnToMainTab(false);
      }
      return;
    }

    String stateText = "";
    boolean shouldReturnToList;

    // Called only for its side effect of choosing dateFormat before formatStartTime runs further
    // down; the returned index is discarded.
    getLocaleIndex();
    
    // Maps status ranges to behaviour. ≤9, which includes negatives, and ≥50 return to the list.
    // 10–19 set stateType 1 with the preview label, 20–29 set 2 with the enter label, and 30–49
    // set 3 with the review label. For example, status 25 gives stateType 2 and the
    // st_enter_conference button text.
    final int stateCode = conferenceInfo.getStatCode();
    if (stateCode <= 9) {
      shouldReturnToList = true;
      VcLogger.debug("취소된 회의 : " + stateCode);

    } else if (stateCode <= 19) { // 예약회의     
      shouldReturnToList = false;
      stateType = 1;
      VcLogger.debug("예약회의 : " + stateCode);
      stateText = view.getString(R.string.st_enter_in_preview);

    } else if (stateCode <= 29) { // 진행회의
      shouldReturnToList = false;
      stateType = 2;
      VcLogger.debug("진행회의 : " + stateCode);
      stateText = view.getString(R.string.st_enter_conference);

    } else if (stateCode <= 39) { // 종료회의, 입장가능, 재개설가능
      shouldReturnToList = false;
      stateType = 3;
      VcLogger.debug("종료회의, 입장가능, 재개설가능 : " + stateCode);
      stateText = view.getString(R.string.st_enter_in_review);

    } else if (stateCode <= 49) { // 종료회의, 입장불가, 재개설가능
      shouldReturnToList = false;
      stateType = 3;
      VcLogger.debug("종료회의, 입장불가, 재개설가능 : " + stateCode);
      stateText = view.getString(R.string.st_enter_in_review);

    } else {
      shouldReturnToList = true;
      VcLogger.debug("회의 상태가 이상함 : " + stateCode);
    }

    // On these paths nothing is drawn and stateType keeps its earlier value, so the screen is left
    // before any widget is touched.
    if (shouldReturnToList) {
      view.returnToMainTab(false);
      return;
    }

    view.getTvConfTitle().setText(conferenceInfo.getTitle());

    // 회의종류
    StringBuffer sbTitle = new StringBuffer();
    // Builds the type line from one character per type: W, V and A add their labels, separated by
    // " / " from the second character on. A character other than these adds no label but still
    // adds a separator after the first position. The icon string must be non-null here.
    String iconType = conferenceInfo.getIconGubun();
    for (int i = 0; i < iconType.length(); i++) {
      if (i > 0) {
        sbTitle.append(" / ");
      }
      if (iconType.charAt(i) == 'W') {
        sbTitle.append(view.getString(R.string.st_wc));
      } else if (iconType.charAt(i) == 'V') {
        sbTitle.append(view.getString(R.string.st_vc));
        // Only a leading 'V' marks the conference as video. For "VA" both flags become true; for
        // "AV" only hasAcMember is set here.
        if (i == 0) {
          hasVideoConf = true;
        }
      } else if (iconType.charAt(i) == 'A') {
        sbTitle.append(view.getString(R.string.st_ac));
        hasAcMember = true;
      }
    }

    // For example, "VA" with room 12345 produces the vc label, " / ", the ac label, " / ", the
    // conference number label and " 12345".
    sbTitle.append(" / " + view.getString(R.string.st_conference_number) + " " + conferenceInfo.getRoomNo());
    view.getTvConfTypeInfo().setText(sbTitle.toString());

    // VC회의 SDCID
    final String sdcId = AppContext.accountService.getSignInInfo().getSdcId();
    // Any non-empty SDC id enables the reopen button for hosts and the new-conference menu item.
    hasSdcId = !TextUtils.isEmpty(sdcId);

    vmrOpenAuth = AppContext.accountService.getSignInInfo().isVmrOpenAuth();
    isOpenMeeting = conferenceInfo.isOpenJoinPolicy();
    view.getBtnEnterWc().setText(stateText);
    view.getBtnEnterWc().setVisibility(View.VISIBLE);
    // Codes 40–49 share the review label with 30–39, but their button click only explains that the
    // entry time has expired. For other states, this method leaves the button's existing click
    // listener in place.
    if (stateCode >= 40 && stateCode < 50) {
      view.getBtnEnterWc().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View arg0) {
              view.showResConfirmDialog(R.string.st_you_cannot_enter_the_conference_due_to_allowed_entering_time_has_expired, R.string.st_confirm, new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialogInterface, final int i) {
                  dialogInterface.cancel();
                }
              }, R.string.st_null, null, true);
            }
          });

    }

    // The second button becomes a dial button for states 1 and 2 when the conference has an AC
    // member. In state 3 it becomes a reopen button only for the host, and only when the
    // conference is not video, an SDC id exists and it is not an open meeting. Otherwise it is
    // hidden, and for stateType 0 it is not touched.
    if (stateType == 1 || stateType == 2) {
      if (hasAcMember) {
        view.getBtnEnterAcReopen().setText(R.string.st_dial);
        view.getBtnEnterAcReopen().setVisibility(View.VISIBLE);
      } else {
        view.getBtnEnterAcReopen().setVisibility(View.GONE);
      }
    } else if (stateType == 3) {
      if (stateCode >= 30 && stateCode < 50) {
        if (TextUtils.equals(conferenceInfo.getHostUserId(), AppContext.accountService.getSignInInfo().getUserId())) {
          if (hasVideoConf) {
            view.getBtnEnterAcReopen().setVisibility(View.GONE);
          } else if (!hasSdcId) {
            view.getBtnEnterAcReopen().setVisibility(View.GONE);
          } else if (isOpenMeeting) {
            view.getBtnEnterAcReopen().setVisibility(View.GONE);
          } else {
            view.getBtnEnterAcReopen().setText(R.string.st_reopen_conference);
            view.getBtnEnterAcReopen().setVisibility(View.VISIBLE);
          }
        } else {
          view.getBtnEnterAcReopen().setVisibility(View.GONE);
        }
      } else {
        view.getBtnEnterAcReopen().setVisibility(View.GONE);
      }
    }

    // The share button is only hidden here and never made visible again by this method.
    if (hasVideoConf) {
      view.getIbShare().setVisibility(View.GONE);
    }

    // 회의시작시간
    view.getTvStartTimeValue().setText(formatStartTime(conferenceInfo.getStartDate()));

    // 회의시간
    StringBuffer durTime = new StringBuffer();
    // Progress time is in minutes. 150 gives the plural-hours string with 2, then " " and the
    // minutes string with 30. 60 gives the singular-hour string with 1 and no minutes. 45 gives
    // only " " plus the 45-minute string, with a leading space. Zero or a negative value shows 0
    // minutes.
    int time = conferenceInfo.getProgressTime();
    if (time > 0) {
      if (time >= 60) {
        int hour = time / 60;
        if (hour > 1) {
          durTime.append(view.getString(R.string.st_p1sd_hours, hour));
        } else {
          durTime.append(view.getString(R.string.st_p1sd_hour, hour));
        }
      }
      time = time % 60;
      if (time > 0) {
        durTime.append(" " + view.getString(R.string.st_p1sd_min, time));
      }
    } else {
      durTime.append(view.getString(R.string.st_p1sd_min, 0));
    }
    view.getTvDurationValue().setText(durTime.toString());

    // 알림
    String alert = "";
    // Only 0, 15, 30, 60 and 1440 minutes have a label; 1440 is shown as one day before. Any other
    // notice time leaves the alert text empty.
    int alertTime = conferenceInfo.getNoticeTime();
    switch (alertTime) {
      case 0:
        alert = view.getString(R.string.st_do_not_send);
        break;
      case 15:
      case 30:
      case 60:
        alert = view.getString(R.string.st_p1sd_min_before, alertTime);
        break;
      case 1440:
        alert = view.getString(R.string.st_p1sd_day_before, 1);
        break;
      default:
        break;
    }
    view.getTvAlertValue().setText(alert);

    // 안건
    String str = conferenceInfo.getAgenda();
    // Both a null and an empty agenda show the no-agendas text.
    if (!TextUtils.isEmpty(str)) {
      view.getTvAgendaValue().setText(str);
    } else {
      view.getTvAgendaValue().setText(AppContext.context.getString(R.string.st_there_are_no_agendas));
    }

    // AC Call
    if (conferenceInfo.getAcCallType() == 1) {
      view.getTvEnableAcValue().setText("ON");
      view.getTvEnableAcValue().setVisibility(View.VISIBLE);
      view.getEnableAcArea().setVisibility(View.VISIBLE);
    } else if (conferenceInfo.getAcCallType() == 2) {
      view.getTvEnableAcValue().setText("OFF");
      view.getTvEnableAcValue().setVisibility(View.VISIBLE);
      view.getEnableAcArea().setVisibility(View.VISIBLE);
    } else {
      view.getEnableAcArea().setVisibility(View.GONE);
    }

    // 입장가능시간
    view.getTvEnterableTimeValue().setText(view.getString(R.string.st_p1sd_min_before, conferenceInfo.getAttendTerm()));

    // 그리기 허용
    String drawAuth = view.getString(R.string.st_all_participants);
    // Values 1 and 2 narrow drawing to presenters. 0 and any unknown value keep the
    // all-participants text set just above.
    switch (conferenceInfo.getProhibitWriting()) {
      case 0:
        drawAuth = view.getString(R.string.st_all_participants);
        break;
      case 1:
        drawAuth = view.getString(R.string.st_presenter_only);
        break;
      case 2:
        drawAuth = view.getString(R.string.st_presenter_operator);
        break;
      default:
        break;
    }
    view.getTvDrawAuthValue().setText(drawAuth);

    // 녹화 허용
    String recordAuthority = "";
    // Role 1 means host only, and any other non-zero value means all participants. The row appears
    // only for values above zero, so 0 and negative values hide it even though a negative value
    // reaches the default branch.
    switch (conferenceInfo.getRecordRoleNumber()) {
      case 0:
        break;
      case 1:
        recordAuthority = view.getString(R.string.st_host);
        break;
      default:
        recordAuthority = view.getString(R.string.st_all_participants);
        break;
    }

    if (conferenceInfo.getRecordRoleNumber() > 0) {
      view.getTvRecordAuthValue().setText(recordAuthority);
      view.getRecordAuthArea().setVisibility(View.VISIBLE);
    } else {
      view.getRecordAuthArea().setVisibility(View.GONE);
    }

    // 비회원 암호 설정
    if (conferenceInfo.getParticipantCount() == 1) {
      view.getTvNonMemberPwValue().setText("ON");
    } else {
      view.getTvNonMemberPwValue().setText("OFF");
    }

    // 자동 연장
    if (conferenceInfo.isExtendYN()) {
      view.getTvAutoExtensionValue().setText("ON");
    } else {
      view.getTvAutoExtensionValue().setText("OFF");
    }

    // SMS 알림
    if (conferenceInfo.isSmsYN()) {
      view.getTvSendingSmsValue().setText("ON");
    } else {
      view.getTvSendingSmsValue().setText("OFF");
    }

    // 미참석자 출석 통보 설정
    if (stateType == 1) {
      ConferenceParticipant confMember = (ConferenceParticipant) conferenceInfo.getParticipants().get(AppContext.accountService.getSignInInfo().getUserId());
      if (confMember != null) {
        if (TextUtils.equals(confMember.getUserType(), "I")) {
          if (!confMember.isAttendYN()) {
            showAttendanceNotice = true;
          }
        }
      }
    }

    // ACE Code Sharing
    String acCodeSharing;
    // The sharing row appears only for AC call type 1. "H" shows host and any other value shows
    // all participants; the pin-share value must be non-null in this case because equals is called
    // on it.
    if (conferenceInfo.getAcCallType() == 1) {
      if (conferenceInfo.getAcPinShare().equals("H")) {
        acCodeSharing = view.getString(R.string.st_host);
      } else {
        acCodeSharing = view.getString(R.string.st_all_participants);
      }
      view.getTvAcCodeSharingValue().setText(acCodeSharing);
      view.getAcCodeSharingArea().setVisibility(View.VISIBLE);
    } else {
      view.getAcCodeSharingArea().setVisibility(View.GONE);
    }

    // updateMenu must run after the flags above are set and before they change again; it also
    // clears showAttendanceNotice. The fragment receives the data and checks auto start only after
    // the screen is fully drawn.
    updateMenu();
    view.updateConferenceData(conferenceInfo);
    view.checkAutoStart();
  }

  public String getConferenceCode() {
    return conferenceInfo.getConferenceDICode();
  }

  /**
   * Fetches full details for the given id. Code 0 builds a summary from the response, redraws
   * through updateView and then resets the main tab's counters. Codes 6, 616, 626, 649 and 804
   * show a toast and leave the screen, and any other code shows the server error and leaves.
   */
  public void loadConferenceInfo(final int conferenceId) {
    view.showProgress(true);
    subscriptions.add(AppContext.conferenceService.getConfInfo(conferenceId).subscribe(new ApiSubscriber<ConferenceDetailInfo>() {
      @Override
      public void onFailure(final Throwable e) {
        VcLogger.error(e.getMessage());
        view.showProgress(false);
        view.showServerError();
      }

      @Override
      public void onResponse(ConferenceDetailInfo result) {
        view.showProgress(false);
        
        if (result.getErrorCode() != 0) {
          VcLogger.error("ConfInfoDetailPresenter.getConferenceInfo : " + result.getErrorCode() + " " + result.getErrorMessage());
        }

        switch (result.getErrorCode()) {
          case 0:
            updateView(ConferenceSummary.fromConferenceDetail(result));
            TabMainFragment.resetCounters();
            break;
          case 6:
            view.showToast(R.string.st_you_are_not_a_registered_participant);
            view.returnToMainTab(false);
            break;
          case 616:
            view.showToast(R.string.st_you_are_not_a_registered_participant);
            view.returnToMainTab(false);
            break;
          case 626:
            view.showToast(R.string.st_by_hosts_company_security_policy_you_can_join_a_conference_only_after_it_is_approved);
            view.returnToMainTab(false);
            break;
          case 649:
            view.showToast(R.string.st_by_company_security_policy_the_employee_of_some_workplace_and_department_cannot_join_the_conference);
            view.returnToMainTab(false);
            break;
          case 804:
            view.showToast(R.string.st_this_conference_has_been_cancelled);
            view.returnToMainTab(false);
            break;
          case 601:
            view.notifyActivityStop();
            break;
          case 900:
            view.notifyActivityReady();
            break;
          default:
            view.showServerError();
            view.returnToMainTab(false);
        }
      }
      
      @Override
      public void onCompleted() {
        view.showProgress(false);
      }
    })
    );
  }

  /**
   * Builds an edit-style map from the current conference. The member list includes the host and is
   * nested one level down as {"memberList": list} under the outer "memberList" key. emailAlert
   * carries the raw notice minutes, unlike the coded remindEmail value that startConferenceNow
   * sends.
   */
  public HashMap<String, Object> buildConferenceParams(final boolean forStart) {
    HashMap<String, Object> params = new HashMap<>();
    HashMap<String, Object> startParam = new HashMap<>();
    startParam.put("memberList", buildMemberList(true, forStart));
    
    params.put("memberList", startParam);
    params.put("title", conferenceInfo.getTitle());
    params.put("agenda", conferenceInfo.getAgenda());
    params.put("extPassword", conferenceInfo.getParticipantCount() == 1);
    params.put("autoExtension", conferenceInfo.isExtendYN());
    params.put("extEmailLanguage", conferenceInfo.getGuestEmailLang());
    params.put("emailAlert", conferenceInfo.getNoticeTime());
    params.put("smsAlert", conferenceInfo.isSmsYN());
    params.put("acCodeSharing", conferenceInfo.getAcPinShare());
    params.put("startTime", conferenceInfo.getStartDate());
    params.put("duration", conferenceInfo.getProgressTime());
    params.put("acAllowed", conferenceInfo.getAcCallType());
    params.put("enterableTime", conferenceInfo.getAttendTerm());
    params.put("authPen", conferenceInfo.getProhibitWriting());
    params.put("authRecord", conferenceInfo.getRecordRoleNumber());
    return params;
  }

  /**
   * Walks the participants in the order getSortedParticipants returns. It skips type "A" entries,
   * skips the signed-in user when includeHost is false, and skips external ids when isForStart is
   * false. For example, with both flags false, only internal non-"A" members other than the
   * current user are copied into WebMemberInfo objects.
   */
  public List<WebMemberInfo> buildMemberList(final boolean includeHost, final boolean isForStart) {
    List<WebMemberInfo> list = new ArrayList<>();
    for (Map.Entry<String, ConferenceParticipant> entry : conferenceInfo.getSortedParticipants()) {
      if (TextUtils.equals(entry.getValue().getUserType(), "A")) {
        continue;
      }
      
      if (!includeHost && TextUtils.equals(entry.getKey(), AppContext.accountService.getSignInInfo().getUserId())) {
        continue;
      }

      if (!isForStart && isExternalUser(entry.getKey())) {
        continue;
      }

      WebMemberInfo webMemberInfo = new WebMemberInfo(entry.getValue());
      list.add(webMemberInfo);
    }
    return list;
  }

  public int getStateType() {
    return stateType;
  }

  /**
   * Fetches dial-in data for the view's conference. A code 0 result causes no change to the view
   * here. Failures are only logged, and this request never shows or hides the progress indicator.
   */
  public void getDialInNumbers() {
    subscriptions.add(AppContext.conferenceService.getDialInInfoByRoom(view.getConferenceId())
      .subscribe(new ApiSubscriber<DialInInfo>() {
        @Override
        public void onFailure(final Throwable e) {
          VcLogger.error(e.getMessage());
        }

        @Override
        public void onResponse(final DialInInfo result) {
          if (result.getErrorCode() != 0) {
            reportError("ConfInfoDetailPresenter.getDialNumberList : " + result.getErrorCode() + " " + result.getErrorMessage());
          }
          switch (result.getErrorCode()) {
            case 0:
              break;
            case 601:
              view.notifyActivityStop();
              break;
            case 900:
              view.notifyActivityReady();
              break;
            default:
              break;
          }
        }

        @Override
        public void onCompleted() {
        }
      })
    );
  }

  /**
   * Asks the server to start the conference immediately with its current settings; codes 0 and 302
   * then continue straight into requestEnterConference. Most values are re-encoded for this
   * endpoint as 1/0 flags or codes rather than the raw values used in buildConferenceParams.
   */
  public void startConferenceNow() {
    view.showProgress(true);
    HashMap<String, Object> params = new HashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    params.put("meetingType", "WEB_PC_N");
    params.put("title", conferenceInfo.getTitle());

    String startDate = conferenceInfo.getStartDate();
    // attdTime is the start time minus the enterable term. A start of 10:00 with a term of 15
    // gives 09:45. Parsing and formatting both use utcDateFormat, so the string stays in that
    // formatter's zone; the calendar's GMT zone does not change it. If parsing fails, the calendar
    // keeps the current time and attdTime becomes now minus the term.
    Calendar calendar = new GregorianCalendar();
    calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
    try {
      calendar.setTime(utcDateFormat.parse(startDate));
    } catch (ParseException e) {
      e.printStackTrace();
    }
    calendar.add(Calendar.MINUTE, -conferenceInfo.getAttendTerm());
    String attdTime = utcDateFormat.format(calendar.getTime());

    params.put("attdTime", attdTime);
    params.put("startTime", startDate);

    params.put("progTime", Integer.valueOf(conferenceInfo.getProgressTime()));
    params.put("immediateYN", Integer.valueOf(1));

    // Unlike buildMemberList, this sends every participant key, including type "A" entries and the
    // host.
    List<String> participantsList = new ArrayList<>();
    Iterator<Map.Entry<String, ConferenceParticipant>> iterator = conferenceInfo.getSortedParticipants().iterator();
    while (iterator.hasNext()) {
      participantsList.add(iterator.next().getKey());
    }
    params.put("participantsList", participantsList);
    params.put("autoExtension", conferenceInfo.isExtendYN() ? 1 : 0);
    params.put("drawingRole", conferenceInfo.getProhibitWriting());
    params.put("agenda", conferenceInfo.getAgenda());
    params.put("emailYN", 1);

    // Converts the notice minutes into the server's reminder code: 15→1, 30→2, 60→3 and 1440→4.
    // Any other value, including 0, sends 0.
    int alertTime = conferenceInfo.getNoticeTime();
    int attendVal = 0;
    switch (alertTime) {
      case 15:
        attendVal = 1;
        break;
      case 30:
        attendVal = 2;
        break;
      case 60:
        attendVal = 3;
        break;
      case 1440:
        attendVal = 4;
        break;
      default:
        break;
    }
    params.put("remindEmail", attendVal);

    params.put("smsYN", conferenceInfo.isSmsYN() ? 1 : 0);
    params.put("guestEmailLang", conferenceInfo.getGuestEmailLang());
    params.put("guestEmailPwd", conferenceInfo.getParticipantCount());
    // Only AC call type 1 counts as an AC meeting, so type 2 (shown as OFF) and unknown types both
    // send 0.
    params.put("acMeetingYN", conferenceInfo.getAcCallType() == 1 ? 1 : 0);
    params.put("recordingRole", conferenceInfo.getRecordRoleNumber());
    params.put("notiEmailYN", 1);
    params.put("reason", "");

    subscriptions.add(
      AppContext.conferenceService.getAppConference(view.getConferenceId(), params)
        .subscribe(new ApiSubscriber<AppConferenceInfo>() {
          @Override
          public void onCompleted() {
            view.showProgress(false);
          }

          @Override
          public void onFailure(final Throwable e) {
            VcLogger.error(e.getMessage());
            view.showProgress(false);
            view.showServerError();
          }

          @Override
          public void onResponse(final AppConferenceInfo result) {
            view.showProgress(false);

            if (result.getErrorCode() != 0) {
              reportError("ConfInfoDetailPresenter.startConferenceNow : " + result.getErrorCode() + " " + result.getErrorMessage());
            }

            switch (result.getErrorCode()) {
              case 0:
              // A 302 response is treated like success, so both continue directly into the entry
              // request. That request needs conferenceInfo to still be set.
              case 302:
                requestEnterConference();
                break;
              case 601:
                view.notifyActivityStop();
                break;
              case 900:
                view.notifyActivityReady();
                break;
              case 909:
                view.showResConfirmDialog(R.string.st_there_is_a_time_conflict_with_another_conference, R.string.st_confirm, new DialogInterface.OnClickListener() {
                  public void onClick(final DialogInterface dialogInterface, final int i) {
                    dialogInterface.cancel();
                  }
                }, R.string.st_null, null, true);
                break;
              case 912:
                view.showResConfirmDialog(R.string.st_this_conference_has_already_started, R.string.st_confirm, new DialogInterface.OnClickListener() {
                  public void onClick(final DialogInterface dialogInterface, final int i) {
                    dialogInterface.cancel();
                  }
                }, R.string.st_null, null, true);
                break;
              case 913:
                // The minutes placeholder in this message is filled with the fixed value 3, not a
                // value from the response.
                view.showConfirmDialog(view.getString(R.string.st_the_start_now_function_is_not_allowed_within_p1sd_minutes_from_a_scheduled_start, 3), R.string.st_confirm, new DialogInterface.OnClickListener() {
                  public void onClick(final DialogInterface dialogInterface, final int i) {
                    dialogInterface.cancel();
                  }
                }, R.string.st_null, null, true);
                break;
              case 665: {
                // The message is the reserved-elsewhere text, a space, and then the modify-at-site
                // text formatted with the site name from the response.
                StringBuilder stringBuilder = new StringBuilder();
                String message = stringBuilder.append(view.getString(R.string.st_reserved_in_knoxmeeting_can_be_modified))
                  .append(" ").append(view.getString(R.string.st_modify_in_reserved_site, result.getSiteName()))
                  .toString();
                view.showConfirmDialog(message, R.string.st_confirm, new DialogInterface.OnClickListener() {
                  public void onClick(final DialogInterface dialogInterface, final int i) {
                    dialogInterface.dismiss();
                  }
                }, R.string.st_null, null, true);
                break;
              }
              case 507:
                // With no sign-in info the handler returns without a dialog; progress has already
                // been hidden above. Otherwise the message adds a line with the account's
                // expiration date.
                SignInInfo signInfo = AppContext.accountService.getSignInInfo();
                if (signInfo == null) return;
                StringBuilder builder = new StringBuilder(view.getString(R.string.st_cannot_reserve_after_expiration_date));
                builder.append("\n").append(view.getString(R.string.st_expiry_date)).append(" : ").append(signInfo.getUserExpirationDate());
                view.showConfirmDialog(builder.toString(), R.string.st_confirm, new DialogInterface.OnClickListener() {
                  public void onClick(final DialogInterface dialog, final int whichButton) {
                    dialog.dismiss();
                  }
                }, R.string.st_null, null, false);
                break;
              default:
                view.showServerError();
            }
          }
        })
    );
  }

  /**
   * Cancels the current room. Codes 0 and 301 both count as success and return to the main tab
   * with true, the only place in this code that passes true. 912 and 913 explain why cancellation
   * is refused, and 665 names the site that holds the reservation.
   */
  public void cancelConference() {
    view.showProgress(true);
    subscriptions.add(
        AppContext.conferenceService.cancelConference(conferenceInfo.getRoomNo()).subscribe(new ApiSubscriber<ConferenceCanceledInfo>() {
          @Override
          public void onFailure(final Throwable e) {
            VcLogger.error(e.getMessage());
            view.showProgress(false);
            view.showServerError();
          }

          @Override
          public void onResponse(final ConferenceCanceledInfo result) {
            view.showProgress(false);
            
            if (result.getErrorCode() != 0) {
              VcLogger.error("ConfInfoDetailPresenter.cancelConference : " + result.getErrorCode() + " " + result.getErrorMessage());
            }

            switch (result.getErrorCode()) {
              case 0:
              case 301:
                view.showToast(R.string.st_the_conference_is_cancelled);
                view.returnToMainTab(true);
                break;
              case 601:
                view.notifyActivityStop();
                break;
              case 900:
                view.notifyActivityReady();
                break;
              case 912:
                view.showResConfirmDialog(R.string.st_an_ongoing_conference_cannot_be_cancelled, R.string.st_confirm, new DialogInterface.OnClickListener() {
                  public void onClick(final DialogInterface dialogInterface, final int i) {
                    dialogInterface.cancel();
                  }
                }, R.string.st_null, null, true);
                break;
              case 913:
                // As in startConferenceNow, the minutes argument of this message is the constant
                // 3.
                view.showConfirmDialog(view.getString(R.string.st_the_cancellation_of_the_meeting_is_not_allowed_within_p1sd_minutes_from_a_scheduled_start, 3), R.string.st_confirm, new DialogInterface.OnClickListener() {
                  public void onClick(final DialogInterface dialogInterface, final int i) {
                    dialogInterface.cancel();
                  }
                }, R.string.st_null, null, true);
                break;
              case 665:
                StringBuilder stringBuilder = new StringBuilder();
                String mbuff = stringBuilder.append(view.getString(R.string.st_reserved_in_knoxmeeting_can_be_modified))
                  .append(" ").append(view.getString(R.string.st_modify_in_reserved_site, result.getSiteName()))
                  .toString();
                view.showConfirmDialog(mbuff, R.string.st_confirm, new DialogInterface.OnClickListener() {
                  public void onClick(final DialogInterface dialogInterface, final int i) {
                    dialogInterface.dismiss();
                  }
                }, R.string.st_null, null, true);
                break;
              default:
                view.showServerError();
            }
          }

          @Override
          public void onCompleted() {
            view.showProgress(false);
          }
        })
    );
  }

  /**
   * Asks how much time may be added, then offers an extension in a confirm dialog. Confirming
   * calls extendDuration with the offered minutes; cancelling only closes the dialog. Each refusal
   * code maps to its own message, and unknown codes use the technical-difficulty message.
   */
  public void checkTimeExtension() {
    view.showProgress(true);
    subscriptions.add(
        AppContext.conferenceService.checkDurationExtension(conferenceInfo.getRoomNo()).subscribe(new ApiSubscriber<CheckDurationExtensionInfo>() {
            @Override
            public void onFailure(final Throwable e) {
              VcLogger.error(e.getMessage());
              view.showProgress(false);
              view.showServerError();
            }

            @Override
            public void onResponse(final CheckDurationExtensionInfo result) {
              view.showProgress(false);
              
              if (result.getErrorCode() != 0) {
                VcLogger.error("ConfInfoDetailPresenter.checkTimeExtension : " + result.getErrorCode() + " " + result.getErrorMessage());
              }

              switch (result.getErrorCode()) {
                case 0:
                  int hour = result.getTimeExtensionInfo().getAllowedTimeHour();
                  int minutes = result.getTimeExtensionInfo().getAllowedTimeMinute();

                  // The offer is 30 minutes unless less than half an hour remains. 0h 20m offers
                  // 20, 0h 45m offers 30 and 1h 10m offers 30. 0h 0m offers 0, and a dialog is
                  // still shown.
                  int adjustTime = 30;
                  if (hour == 0 && minutes < 30) {
                    adjustTime = minutes;
                  }

                  final int extensionTime = adjustTime;
                  view.showConfirmDialog(view.getString(R.string.st_do_you_want_to_extend_the_conference_for_p1sd_minutes_available_extention_time_p2sd_hours_p3sd_minutes, extensionTime, hour, minutes), R.string.st_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialogInterface, final int i) {
                      extendDuration(extensionTime);
                    }
                  }, R.string.st_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialogInterface, final int i) {
                      dialogInterface.cancel();
                    }
                  }, true);
                  break;
                case 601:
                  view.notifyActivityStop();
                  break;
                case 900:
                  view.notifyActivityReady();
                  break;
                case 802:
                  view.showResConfirmDialog(R.string.st_this_conference_has_ended, R.string.st_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialogInterface, final int i) {
                      dialogInterface.cancel();
                    }
                  }, R.string.st_null, null, true);
                  break;
                case 634:
                  view.showResConfirmDialog(R.string.st_the_time_extension_is_unavailable_as_the_maximum_conference_time_is_exceeded, R.string.st_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialogInterface, final int i) {
                      dialogInterface.cancel();
                    }
                  }, R.string.st_null, null, true);
                  break;
                case 502:
                  view.showResConfirmDialog(R.string.st_the_time_cannot_be_extended_due_to_time_conflict_with_other_conference, R.string.st_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialogInterface, final int i) {
                      dialogInterface.cancel();
                    }
                  }, R.string.st_null, null, true);
                  break;
                case 11:
                  view.showResConfirmDialog(R.string.st_the_time_extension_is_currently_unavailable_due_to_system_maintenance, R.string.st_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialogInterface, final int i) {
                      dialogInterface.cancel();
                    }
                  }, R.string.st_null, null, true);
                  break;
                default:
                  view.showResConfirmDialog(R.string.st_the_time_extension_is_unavailable_due_to_technical_difficulty_please_try_again_later, R.string.st_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialogInterface, final int i) {
                      dialogInterface.cancel();
                    }
                  }, R.string.st_null, null, true);
              }
            }
            
            @Override
            public void onCompleted() {
              view.showProgress(false);
            }
          })
      );
  }

  /**
   * Ends the current conference. Every code other than 601 and 900, including non-zero errors,
   * shows the ended toast and reloads the details, so the screen reflects whatever state the
   * server reports.
   */
  public void closeConference() {
    view.showProgress(true);
    subscriptions.add(
      AppContext.conferenceService.closeConference(conferenceInfo.getRoomNo()).subscribe(new ApiSubscriber<ConferenceClosedInfo>() {
        @Override
        public void onFailure(final Throwable e) {
          VcLogger.error(e.getMessage());
          view.showProgress(false);
          view.showServerError();
        }
        
        @Override
        public void onResponse(final ConferenceClosedInfo result) {
          view.showProgress(false);
          
          if (result.getErrorCode() != 0) {
            VcLogger.error("ConfInfoDetailPresenter.closeConference : " + result.getErrorCode() + " " + result.getErrorMessage());
          }

          if (result.getErrorCode() == 601) {
            view.notifyActivityStop();

          } else if (result.getErrorCode() == 900) {
            view.notifyActivityReady();

          } else {
            view.showToast(R.string.st_the_conference_has_ended);
            loadConferenceInfo(view.getConferenceId());
          }
        }
        
        @Override
        public void onCompleted() {
          view.showProgress(false);
        }
      })
    );
  }

  /**
   * Extends the current room by the given minutes. On code 0 the details are reloaded so the new
   * duration appears. On 636 the conference dialog lists the devices already reserved, using the
   * user's time zone. Other codes show the technical-difficulty dialog.
   */
  public void extendDuration(final int extendTime) {
    view.showProgress(true);
    subscriptions.add(
        AppContext.conferenceService.extendDuration(conferenceInfo.getRoomNo(), extendTime).subscribe(new ApiSubscriber<ExtendDurationInfo>() {
          @Override
          public void onFailure(final Throwable e) {
            VcLogger.error(e.getMessage());
            view.showProgress(false);
            view.showServerError();
          }
          
          @Override
          public void onResponse(final ExtendDurationInfo result) {
            view.showProgress(false);
            
            if (result.getErrorCode() != 0) {
              VcLogger.error("ConfInfoDetailPresenter.extendDuration : " + result.getErrorCode() + " " + result.getErrorMessage());
            }

            switch (result.getErrorCode()) {
              case 0:
                loadConferenceInfo(conferenceInfo.getRoomNo());
                break;
              case 636:
                ConferenceDialog.getInstance().showAlreadyReservedDeviceDialog(view.getActivity(), 1, result.getReservedDeviceList(), AppContext.accountService.getSignInInfo().getMyTimeZone());
                break;
              case 601:
                view.notifyActivityStop();
                break;
              case 900:
                view.notifyActivityReady();
                break;
              default:
                view.showResConfirmDialog(R.string.st_the_time_extension_is_unavailable_due_to_technical_difficulty_please_try_again_later, R.string.st_confirm, new DialogInterface.OnClickListener() {
                  public void onClick(final DialogInterface dialogInterface, final int i) {
                    dialogInterface.cancel();
                  }
                }, R.string.st_null, null, true);
            }
          }

          @Override
          public void onCompleted() {
            view.showProgress(false);
          }
        })
    );
  }

  /**
   * Sets the visibility of eleven toolbar items from stateType, host status and the flags
   * updateView set. Video or open meetings hide all of them. In states 1 to 3 non-hosts see
   * nothing except, in state 1, exactly one of the absence and attendance notices. For stateType 0
   * only a log line is written and the menu keeps its previous visibility.
   */
  public void updateMenu() {
    Menu menu = view.getToolbar().getMenu();
    final String accountId = AppContext.accountService.getSignInInfo().getUserId();
    if (hasVideoConf || isOpenMeeting) {
      menu.findItem(R.id.menu_edit).setVisible(false);
      menu.findItem(R.id.menu_invite).setVisible(false);
      menu.findItem(R.id.menu_start_conference_now).setVisible(false);
      menu.findItem(R.id.menu_send_email_alert).setVisible(false);
      menu.findItem(R.id.menu_open_vmr).setVisible(false);
      menu.findItem(R.id.menu_open_new_conference).setVisible(false);
      menu.findItem(R.id.menu_cancel_conference).setVisible(false);
      menu.findItem(R.id.menu_notice_absence).setVisible(false);
      menu.findItem(R.id.menu_notice_attendance).setVisible(false);
      menu.findItem(R.id.menu_extend_duration).setVisible(false);
      menu.findItem(R.id.menu_finish_conference).setVisible(false);

    } else if (stateType == 1) { // 예약회의
      // Hosts of a stateType 1 conference can edit, start now, send the e-mail alert and cancel.
      // The VMR and new-conference items depend on vmrOpenAuth and hasSdcId, and invite stays
      // hidden.
      if (TextUtils.equals(conferenceInfo.getHostUserId(), accountId)) {
        menu.findItem(R.id.menu_edit).setVisible(true);
        menu.findItem(R.id.menu_start_conference_now).setVisible(true);
        menu.findItem(R.id.menu_invite).setVisible(false);
        menu.findItem(R.id.menu_send_email_alert).setVisible(true);
        if (vmrOpenAuth) {
          menu.findItem(R.id.menu_open_vmr).setVisible(true);
        } else {
          menu.findItem(R.id.menu_open_vmr).setVisible(false);
        }
        if (hasSdcId) {
          menu.findItem(R.id.menu_open_new_conference).setVisible(true);
        } else {
          menu.findItem(R.id.menu_open_new_conference).setVisible(false);
        }
        menu.findItem(R.id.menu_cancel_conference).setVisible(true);
        menu.findItem(R.id.menu_notice_absence).setVisible(false);
        menu.findItem(R.id.menu_notice_attendance).setVisible(false);
        menu.findItem(R.id.menu_extend_duration).setVisible(false);
        menu.findItem(R.id.menu_finish_conference).setVisible(false);

      } else {
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_invite).setVisible(false);
        menu.findItem(R.id.menu_start_conference_now).setVisible(false);
        menu.findItem(R.id.menu_send_email_alert).setVisible(false);
        menu.findItem(R.id.menu_open_vmr).setVisible(false);
        menu.findItem(R.id.menu_open_new_conference).setVisible(false);
        menu.findItem(R.id.menu_cancel_conference).setVisible(false);
        menu.findItem(R.id.menu_extend_duration).setVisible(false);
        menu.findItem(R.id.menu_finish_conference).setVisible(false);

        if (showAttendanceNotice) {
          menu.findItem(R.id.menu_notice_absence).setVisible(false);
          menu.findItem(R.id.menu_notice_attendance).setVisible(true);
        } else {
          menu.findItem(R.id.menu_notice_absence).setVisible(true);
          menu.findItem(R.id.menu_notice_attendance).setVisible(false);
        }
      }
    } else if (stateType == 2) { // 진행회의
      // Hosts of a stateType 2 conference get invite, e-mail alert, extend and finish, with VMR
      // and new conference still gated by their flags. Edit, start now and cancel are hidden.
      if (TextUtils.equals(conferenceInfo.getHostUserId(), accountId)) {
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_invite).setVisible(true);
        menu.findItem(R.id.menu_start_conference_now).setVisible(false);
        menu.findItem(R.id.menu_send_email_alert).setVisible(true);
        if (vmrOpenAuth) {
          menu.findItem(R.id.menu_open_vmr).setVisible(true);
        } else {
          menu.findItem(R.id.menu_open_vmr).setVisible(false);
        }
        if (hasSdcId) {
          menu.findItem(R.id.menu_open_new_conference).setVisible(true);
        } else {
          menu.findItem(R.id.menu_open_new_conference).setVisible(false);
        }
        menu.findItem(R.id.menu_cancel_conference).setVisible(false);
        menu.findItem(R.id.menu_notice_absence).setVisible(false);
        menu.findItem(R.id.menu_notice_attendance).setVisible(false);
        menu.findItem(R.id.menu_extend_duration).setVisible(true);
        menu.findItem(R.id.menu_finish_conference).setVisible(true);

      } else {
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_invite).setVisible(false);
        menu.findItem(R.id.menu_start_conference_now).setVisible(false);
        menu.findItem(R.id.menu_send_email_alert).setVisible(false);
        menu.findItem(R.id.menu_open_vmr).setVisible(false);
        menu.findItem(R.id.menu_open_new_conference).setVisible(false);
        menu.findItem(R.id.menu_cancel_conference).setVisible(false);
        menu.findItem(R.id.menu_notice_absence).setVisible(false);
        menu.findItem(R.id.menu_notice_attendance).setVisible(false);
        menu.findItem(R.id.menu_extend_duration).setVisible(false);
        menu.findItem(R.id.menu_finish_conference).setVisible(false);
      }
    } else if (stateType == 3) { // 종료회의
      // In stateType 3 a host can at most open a VMR, and only when vmrOpenAuth is set.
      if (TextUtils.equals(conferenceInfo.getHostUserId(), accountId)) {
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_invite).setVisible(false);
        menu.findItem(R.id.menu_start_conference_now).setVisible(false);
        menu.findItem(R.id.menu_send_email_alert).setVisible(false);
        if (vmrOpenAuth) {
          menu.findItem(R.id.menu_open_vmr).setVisible(true);
        } else {
          menu.findItem(R.id.menu_open_vmr).setVisible(false);
        }
        menu.findItem(R.id.menu_open_new_conference).setVisible(false);
        menu.findItem(R.id.menu_cancel_conference).setVisible(false);
        menu.findItem(R.id.menu_notice_absence).setVisible(false);
        menu.findItem(R.id.menu_notice_attendance).setVisible(false);
        menu.findItem(R.id.menu_extend_duration).setVisible(false);
        menu.findItem(R.id.menu_finish_conference).setVisible(false);

      } else {
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_invite).setVisible(false);
        menu.findItem(R.id.menu_start_conference_now).setVisible(false);
        menu.findItem(R.id.menu_send_email_alert).setVisible(false);
        menu.findItem(R.id.menu_open_vmr).setVisible(false);
        menu.findItem(R.id.menu_open_new_conference).setVisible(false);
        menu.findItem(R.id.menu_cancel_conference).setVisible(false);
        menu.findItem(R.id.menu_notice_absence).setVisible(false);
        menu.findItem(R.id.menu_notice_attendance).setVisible(false);
        menu.findItem(R.id.menu_extend_duration).setVisible(false);
        menu.findItem(R.id.menu_finish_conference).setVisible(false);
      }
    } else {
      reportInfo("잘못된 회의 정보입니다.");
    }

    // Cleared so the attendance choice is made afresh on the next updateView. updateView only ever
    // sets this flag to true.
    showAttendanceNotice = false;
  }

  /**
   * Builds the multi-line share message. It needs a host entry in the participant map, because its
   * display name is read before any check, and it needs the timeZone field set by an earlier
   * formatStartTime call. If any required value is empty it returns "". The zone id shown after
   * the start time comes from the user's TimeZoneInfo through TimeZone.getTimeZone, or from the
   * device default.
   */
  public String buildShareText() {
    String hostId = conferenceInfo.getHostUserId();
    ConferenceParticipant host = (ConferenceParticipant) conferenceInfo.getParticipants().get(hostId);
    String hostName = host.getDisplayName();
    if (TextUtils.isEmpty(hostId) || TextUtils.isEmpty(hostName) || TextUtils.isEmpty(conferenceInfo.getTitle()) || TextUtils.isEmpty(conferenceInfo.getStartDate()) || TextUtils.isEmpty(timeZone.getID()) || TextUtils.isEmpty(conferenceInfo.getCommonUrl())) {
      return "";
    }

    TimeZoneInfo timeZoneInfo = AppContext.accountService.getSignInInfo().getMyTimeZone();
    TimeZone tz = TimeZone.getDefault();

    if (timeZoneInfo != null) {
      tz = TimeZone.getTimeZone(timeZoneInfo.getTimeZone());
    }

    // Line breaks inside the app name are turned into spaces so it fits inside a single sentence.
    String wyzMeeting = view.getString(R.string.app_name).replaceAll("\\n", " ").replaceAll("\n", " ");

    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(view.getString(R.string.st_join_the_named_conference, wyzMeeting));
    stringBuffer.append(System.lineSeparator());
    stringBuffer.append(System.lineSeparator() + "■ " + view.getString(R.string.st_conference_info_outmeeting));
    stringBuffer.append(System.lineSeparator() + view.getString(R.string.st_share_conference_name, conferenceInfo.getTitle()));
    stringBuffer.append(System.lineSeparator() + view.getString(R.string.st_share_start_time, formatStartTime(conferenceInfo.getStartDate())) + " (" + tz.getID() + ")");
    stringBuffer.append(System.lineSeparator() + view.getString(R.string.st_share_conference_number, conferenceInfo.getRoomNo()));

    String password = conferenceInfo.getPassword();
    // The non-member password line is left out when the password is empty or equals the literal
    // "AAAAAA".
    if (!TextUtils.isEmpty(password) && !TextUtils.equals(password, "AAAAAA")) {
      stringBuffer.append(System.lineSeparator() + view.getString(R.string.st_share_nonmember_password, password));
    }

    stringBuffer.append(System.lineSeparator());
    stringBuffer.append(System.lineSeparator() + "■ " + view.getString(R.string.st_join));
    stringBuffer.append(System.lineSeparator() + view.getString(R.string.st_join_using_below_url));
    stringBuffer.append(System.lineSeparator() + view.getString(R.string.st_share_conference_url, conferenceInfo.getCommonUrl()));

    return stringBuffer.toString();
  }

  /**
   * Returns "" when the title is empty. stateType 2 uses the in-progress invitation wording, and
   * every other state uses the plain one; the app name's line breaks become spaces as in
   * buildShareText.
   */
  public String buildInviteText() {
    if (TextUtils.isEmpty(conferenceInfo.getTitle())) {
      return "";
    }

    StringBuffer stringBuffer = new StringBuffer();
    String wyzMeeting = view.getString(R.string.app_name).replaceAll("\\n", " ").replaceAll("\n", " ");
    if (stateType == 2) {
      stringBuffer.append(view.getString(R.string.st_join_the_conference_in_progress, wyzMeeting, conferenceInfo.getTitle()));
    } else {
      stringBuffer.append(view.getString(R.string.st_join_the_conference, wyzMeeting, conferenceInfo.getTitle()));
    }

    return stringBuffer.toString();
  }

  /**
   * True when the conference has at least one device, or failing that at least one participant of
   * type "A". For example, no devices and participants of types "I" and "O" only give false.
   */
  public boolean hasInvitees() {
    boolean result = false;
    if (conferenceInfo.getDevices().size() > 0) {
      result = true;

    } else {
      Iterator<Map.Entry<String, ConferenceParticipant>> itr = conferenceInfo.getSortedParticipants().iterator();
      while (itr.hasNext()) {
        Map.Entry<String, ConferenceParticipant> entry = itr.next();
        if (TextUtils.equals(entry.getValue().getUserType(), "A")) {
          result = true;
          break;
        }
      }
    }
    return result;
  }

  /**
   * For open meetings, compares capacity minus one with the attending participants other than the
   * host: capacity 10 with 8 attending allows another (9 > 8), but 9 attending does not.
   * Otherwise, all invited members of types I, O and N, host included, must stay below capacity,
   * so 10 invited at capacity 10 gives false.
   */
  public boolean canAddParticipant() {
    if (isOpenMeeting) {
      int maxCapacity = conferenceInfo.getMaxCapacity();
      int current = countOtherParticipants();
      VcLogger.info("maxCapacity : " + maxCapacity + ", current : " + current);
      return maxCapacity - 1 > current;
    } else {
      int maxCapacity = conferenceInfo.getMaxCapacity();
      int invitedWithHost = countInvitedMembers();
      VcLogger.info("maxCapacity : " + maxCapacity + ", invitedWithHost : " + invitedWithHost);
      return maxCapacity > invitedWithHost;
    }
  }

  public boolean isRecordingAllowed() {
    return conferenceInfo.hasNoSiteName();
  }

  // 호스트 포함
  public final int countInvitedMembers() {
    int count = 0;

    List<HashMap.Entry<String, ConferenceParticipant>> list = new ArrayList(conferenceInfo.getParticipants().entrySet());
    for (HashMap.Entry<String, ConferenceParticipant> entry : list) {
      final ConferenceParticipant member = entry.getValue();
      if (TextUtils.equals(member.getUserType(), "I") || TextUtils.equals(member.getUserType(), "O") || TextUtils.equals(member.getUserType(), "N")) {
        count++;
      }
    }

    return count;
  }

  // 호스트 제외
  public final int countOtherParticipants() {
    int count = 0;

    List<HashMap.Entry<String, ConferenceParticipant>> list = new ArrayList(conferenceInfo.getParticipants().entrySet());
    for (HashMap.Entry<String, ConferenceParticipant> entry : list) {
      if (TextUtils.equals(entry.getKey(), conferenceInfo.getHostUserId()) || (!TextUtils.equals(entry.getValue().getUserType(), "I") && !TextUtils.equals(entry.getValue().getUserType(), "O") && !TextUtils.equals(entry.getValue().getUserType(), "N"))) {
        continue;
      }
      if (entry.getValue().isAttending()) {
        count++;
      }
    }

    return count;
  }

  public String getEmailLanguage() {
    return conferenceInfo.getGuestEmailLang();
  }

  /**
   * Classifies an id against the account's URL postfixes. An id containing any postfix is internal
   * and returns false, a non-empty id containing none returns true, and a null or empty id returns
   * false. For example, with the postfix "-p", "u-p" is internal and "u" is external.
   */
  public final boolean isExternalUser(final String memberId) {
    if (!TextUtils.isEmpty(memberId)) {
      for (String urlPostfix : AppContext.accountService.getSignInInfo().getUrlPostfix()) {
        if (memberId.contains(urlPostfix)) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Converts a GMT start string into the display format. It stores the user's zone in the timeZone
   * field, applies it to dateFormat, forces utcDateFormat to GMT and parses with it. A parse
   * failure returns "". Because dateFormat is dereferenced before the try block, getLocaleIndex
   * must have run at least once.
   */
  public final String formatStartTime(final String inputStartTime) {
    String startTimeStr = "";
    Date startTime = new Date();
    TimeZoneInfo timeZoneInfo = AppContext.accountService.getSignInInfo().getMyTimeZone();
    if (timeZoneInfo != null) {
      timeZone = DateFormats.toTimeZone(timeZoneInfo);
    } else {
      timeZone = TimeZone.getDefault();
    }
    dateFormat.setTimeZone(timeZone);
    try {
      utcDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
      startTime = utcDateFormat.parse(inputStartTime);
      startTimeStr = dateFormat.format(startTime.getTime());
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return startTimeStr;
  }

  /**
   * Resets dateFormat to the English format and switches it to the Korean one only for "ko", so
   * "zh" and "ja" also use the English format. Returns 0 for ko, 2 for zh, 3 for ja and 1 for any
   * other language.
   */
  public final int getLocaleIndex() {
    int index = 0;
    dateFormat = defaultDateFormat;
    Locale locale = Locale.getDefault();
    switch (locale.getLanguage()) {
      case "ko":
        index = 0;
        dateFormat = koDateFormat;
        break;
      case "zh":
        index = 2;
        break;
      case "ja":
        index = 3;
        break;
      default:
        index = 1;
        break;
    }
    return index;
  }

  /**
   * Writes at debug level despite the name, with the class tag prefixed.
   */
  public final void reportInfo(final String message) {
    VcLogger.debug("[ConfInfoDetailPresenter] " + message);
  }

  /**
   * Writes at error level with the same tag prefix, so these lines can be found together with the
   * reportInfo output.
   */
  public final void reportError(final String message) {
    VcLogger.error("[ConfInfoDetailPresenter] " + message);
  }
}
