/*
 * Supplies the main meeting pager with one video page, or with a video page plus a second page for
 * a shared document or a shared screen. refreshMode derives the mode from the contents manager and
 * the conference. On a change it calls notifyDataSetChanged, and the pager then re-queries
 * getCount and asks getItemPosition about each live fragment. getItemPosition keeps, moves or
 * drops fragments, and getItem creates the replacements. The second page becomes an
 * UnauthorizedFragment with a message when document download or screen share reception is not
 * permitted. A ModeChangeListener hears of each change, the first one after a delay.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lansabex.meeting.R;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class MainPagerAdapter extends FragmentStatePagerAdapter {

  public enum MainMode {
      MAIN_MODE_VIDEO,
      MAIN_MODE_VIDEO_DOCUEMNT,
      MAIN_MODE_VIDEO_SCREENSHARE
  }

  public enum PageContentType {
      VIDEO, /**< 화상페이지 */
      DOCUMENT, /**< 문서페이지 */
      SCREEN_SHARE /**< 화면공유 페이지 */
  }

  public final Context context;
  public MainMode mode = MainMode.MAIN_MODE_VIDEO;
  /**
   * True until the first mode change, which is then reported to the listener 500 ms late instead
   * of at once.
   */
  public boolean mInitialModeChanged = true;
  public ModeChangeListener listener = null;

  public MainPagerAdapter(FragmentManager fm, Context context) {
      super(fm);

      this.context = context;
  }

  public MainMode getMode() {
      return mode;
  }

  /**
   * Page 0 is always VIDEO; page 1 is DOCUMENT or SCREEN_SHARE by mode, and any position in
   * MAIN_MODE_VIDEO is VIDEO.
   */
  public PageContentType getContentType(int position) {
      if (mode == MainMode.MAIN_MODE_VIDEO_DOCUEMNT) {
          if (position == 0) {
              return PageContentType.VIDEO;
          } else {
              return PageContentType.DOCUMENT;
          }
      } else if (MainMode.MAIN_MODE_VIDEO_SCREENSHARE == mode) {
          if (position == 0) {
              return PageContentType.VIDEO;
          } else {
              return PageContentType.SCREEN_SHARE;
          }
      } else {
          return PageContentType.VIDEO;
      }

  }

  public void refreshMode() {
      if (null == AppContext.meetingSession) {
          return;
      }

      MeetingRoom meetingRoom = AppContext.meetingSession.getConference();
      if (meetingRoom == null) {
          return;
      }

      // Priority: a current user with a non-empty id means screen share; otherwise a co-host
      // holding role 3 or a non-empty current content id means document; otherwise video only.
      MemberInfo currentUser = ContentsManager.getInstance().getCurrentUser();
      MainMode changedMode = MainMode.MAIN_MODE_VIDEO;
      if (null != currentUser && !TextUtils.isEmpty(currentUser.getUserId())) {
          changedMode = MainMode.MAIN_MODE_VIDEO_SCREENSHARE;
      } else if (null != meetingRoom.getCoHost() && meetingRoom.getCoHost().hasRole(3)) {
          changedMode = MainMode.MAIN_MODE_VIDEO_DOCUEMNT;
      } else if (!TextUtils.isEmpty(ContentsManager.getInstance().getCurrentContentId())) {
          changedMode = MainMode.MAIN_MODE_VIDEO_DOCUEMNT;
      }

      // When the derived mode equals the current one nothing happens, so the listener hears only
      // real changes.
      if (changedMode != mode) {
          VcLogger.debug("MainPagerAdapter::::refreshMode::changedMode::" + changedMode);
          final MainMode oldMode = this.mode;
          // The mode is set before notifyDataSetChanged so that getCount and getItemPosition
          // answer for the new mode.
          this.mode = changedMode;
          this.notifyDataSetChanged();
          if (null != listener) {
              if (mInitialModeChanged) {
                  VcLogger.debug("MainPagerAdapter::::refreshMode : mInitialModeChanged : ");
                  mInitialModeChanged = false;
                  // The delayed runnable reads mode when it runs, so a further change within 500
                  // ms arrives as the after value of this first callback.
                  ErrorReporter.handler.postDelayed(new Runnable() {
                      @Override
                      public void run() {
                          listener.onModeChanged(oldMode, mode);
                      }
                  }, 500);
              } else {
                  listener.onModeChanged(oldMode, mode);
              }
          }
      }
  }

  public void setListener(ModeChangeListener listener) {
      this.listener = listener;
  }

  @Override
  public int getCount() {
      // One page in video mode, two in either shared mode.
      switch (mode) {
          case MAIN_MODE_VIDEO:
              return 1;
          case MAIN_MODE_VIDEO_DOCUEMNT:
          case MAIN_MODE_VIDEO_SCREENSHARE:
              return 2;
      }
      return 0;
  }

  // -1: 위치 변경 없음, -2: 제거
  @Override
  public int getItemPosition(Object object) {
      VcLogger.debug("MainPagerAdapter::::getItemPosition::mode::" + object);
      // Video fragments are kept in place in every mode. A fragment for another page type is
      // dropped. One matching the mode stays at page 1 or is dropped when the permission check
      // selects the other fragment. Example: in document mode with download authorized,
      // DocumentFragment returns 1 and UnauthorizedFragment returns -2, so getItem(1) builds a
      // DocumentFragment.
      switch (mode) {
          case MAIN_MODE_VIDEO:
              if (object instanceof MainVideoFragment) {
                  return -1;
              }
              if (object instanceof DocumentFragment) {
                  return -2;
              }
              if (object instanceof UnauthorizedFragment) {
                  return -2;
              }
              if (object instanceof ScreenShareFragment) {
                  return -2;
              }
              break;

          case MAIN_MODE_VIDEO_DOCUEMNT:
              if (object instanceof MainVideoFragment) {
                  return -1;
              }
              if (object instanceof DocumentFragment) {
                  if (ContentsManager.getInstance().isDownloadAuthorized()) {
                      return 1;
                  } else {
                      return -2;
                  }
              }

              if (object instanceof UnauthorizedFragment) {
                  if (ContentsManager.getInstance().isDownloadAuthorized()) {
                      return -2;
                  } else {
                      return 1;
                  }
              }

              if (object instanceof ScreenShareFragment) {
                  return -2;
              }
              break;
          case MAIN_MODE_VIDEO_SCREENSHARE:
              if (object instanceof MainVideoFragment) {
                  return -1;
              }
              if (object instanceof DocumentFragment) {
                  return -2;
              }

              // Screen share reception decides which of ScreenShareFragment and
              // UnauthorizedFragment survives; missing conference info counts as not enabled.
              if (object instanceof ScreenShareFragment) {
                  ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
                  if (null != conferenceInfo) {
                      if (conferenceInfo.isScreenShareReceiveEnabled()) {
                          return 1;
                      } else {
                          return -2;
                      }
                  }
                  return -2;
              }

              if (object instanceof UnauthorizedFragment) {
                  ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
                  if (null != conferenceInfo) {
                      if (conferenceInfo.isScreenShareReceiveEnabled()) {
                          return -2;
                      } else {
                          return 1;
                      }
                  }
                  return 1;
              }
              break;
      }
      // Any other fragment type is reported unchanged.
      return -1;
  }

  @Override
  public Fragment getItem(int position) {
      // The pager asks getItem only for positions that lack a fragment, so its choices must agree
      // with getItemPosition; the same authorization checks pick the page 1 fragment.
      switch (mode) {
          case MAIN_MODE_VIDEO:
              if (position == 0) {
                  return Fragment.instantiate(context, MainVideoFragment.class.getName());
              } else {
                  VcLogger.error("MainPagerAdapter::::MAIN_MODE_VIDEO::CRITICAL ERROR::position" + position);
              }
              break;
          case MAIN_MODE_VIDEO_DOCUEMNT:
              if (position == 0) {
                  return Fragment.instantiate(context, MainVideoFragment.class.getName());
              } else if (position == 1) {
                  // 문서 보안정책 권한 없음 Fragment
                  if (ContentsManager.getInstance().isDownloadAuthorized()) {
                      return Fragment.instantiate(context, DocumentFragment.class.getName());
                  } else {
                      Bundle bundle = new Bundle();
                      // The unauthorized page receives its message string resource id under this
                      // key.
                      bundle.putInt("KEY_UNAUTH_MESSAGE_STRING_RES_ID",
                              R.string.st_you_cannot_view_the_document_due_to_the_company_security_policy_of_host);
                      return Fragment.instantiate(context, UnauthorizedFragment.class.getName(), bundle);
                  }
              } else {
                  VcLogger.error("MainPagerAdapter::::MAIN_MODE_VIDEO_DOCUEMNT::CRITICAL ERROR::position" + position);
              }
              break;
          case MAIN_MODE_VIDEO_SCREENSHARE:
              if (position == 0) {
                  return Fragment.instantiate(context, MainVideoFragment.class.getName());
              } else if (position == 1) {

                  ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
                  if (null != conferenceInfo) {
                      // 화면공유 수신거부 상태 확인
                      if (conferenceInfo.isScreenShareReceiveEnabled()) {
                          return Fragment.instantiate(context, ScreenShareFragment.class.getName());
                      } else {
                          VcLogger.error("MainPagerAdapter::Unauthorized ScreenShare");
                          Bundle bundle = new Bundle();
                          bundle.putInt("KEY_UNAUTH_MESSAGE_STRING_RES_ID",
                                  R.string.st_you_cannot_view_the_screen_shared);
                          return Fragment.instantiate(context, UnauthorizedFragment.class.getName(), bundle);
                      }
                  } else {
                      VcLogger.error("MainPagerAdapter::Unauthorized ScreenShare");
                      Bundle bundle = new Bundle();
                      bundle.putInt("KEY_UNAUTH_MESSAGE_STRING_RES_ID",
                              R.string.st_you_cannot_view_the_screen_shared);
                      return Fragment.instantiate(context, UnauthorizedFragment.class.getName(), bundle);
                  }
              } else {
                  VcLogger.error("MainPagerAdapter::::MAIN_MODE_VIDEO_DOCUEMNT::CRITICAL ERROR::position" + position);
              }
              break;
      }

      // Out-of-range positions are logged above and fall back to a video fragment instead of
      // returning null.
      return Fragment.instantiate(context, MainVideoFragment.class.getName());

  }

  /**
   * Receives the before and after modes from refreshMode.
   */
  public interface ModeChangeListener {
      void onModeChanged(MainMode before, MainMode after);
  }
}
