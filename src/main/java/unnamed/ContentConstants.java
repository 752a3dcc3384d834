/*
 * Holds process-wide whiteboard sizing and a shared whiteboard Bitmap, and sorts meeting content
 * into types that each carry a list icon. A static initializer runs initConstants when the class
 * loads, then fills the projection and the downloads Uri. initConstants can be called again to
 * resize and replace the shared Bitmap. ContentType.fromContent maps a server type code to a type
 * and hands code 68 items to fromFileName. fromFileName accepts only extensions listed by
 * getParticipants() of the current conference info.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.inmeeting.main.document.page.DrawingView;

import java.util.Locale;

public class ContentConstants {

// 화이트보드 최대 크기
public static int MAX_WHITEBOARD_WIDTH;
/**
 * Both limits end equal after initConstants, so the shared board is square with a side of at least
 * 1280 pixels.
 */
public static int MAX_WHITEBOARD_HEIGHT;

// 화이트보드
public static Bitmap whiteboardBitmap;
/**
 * Derived from screen density: at least 7 when a context exists, exactly 5 without one.
 */
public static float MAX_PAGE_RATIO;

/** 파일 경로 조회용 컬럼 */
public static final String[] DATA_PROJECTION;
/** 공용 다운로드 content Uri */
public static final Uri PUBLIC_DOWNLOADS_URI;

static {
  // Runs before the other static fields are assigned; AppContext.context may still be null at
  // class load, which selects the fixed 1280 fallback.
  initConstants();
  DATA_PROJECTION = new String[]{"_data"};
  PUBLIC_DOWNLOADS_URI = Uri.parse("content://downloads/public_downloads");
}

/**
* base Context 를 이용하여 해상도를 설정한다.
*/
public static void initConstants() {

  // 공용 화이트보드 렌더링용
  if (null != AppContext.context) {
      DisplayMetrics dm = AppContext.context.getResources().getDisplayMetrics();

      // 화면크기 최대값의 80%
      MAX_WHITEBOARD_WIDTH = (int) (Math.max(dm.widthPixels, dm.heightPixels) * 0.8f);
      // Density 2.75 gives 13.75; density 1 gives 5, which is raised to 7.
      MAX_PAGE_RATIO = Math.max(7f, 5 * dm.density);
      VcLogger.debug("[ContentConstants] DENSITY : " + dm.density);
  } else {
      MAX_PAGE_RATIO = 5;
      MAX_WHITEBOARD_WIDTH = 1280;
      MAX_WHITEBOARD_HEIGHT = 1280;
  }

  // 최소 1280
  MAX_WHITEBOARD_WIDTH = Math.max(MAX_WHITEBOARD_WIDTH, 1280);
  // Height is overwritten here on both branches, so it always equals the width.
  MAX_WHITEBOARD_HEIGHT = MAX_WHITEBOARD_WIDTH;
  VcLogger.debug("[ContentConstants] MAX_WHITEBOARD_SIZE : " + MAX_WHITEBOARD_WIDTH);
  VcLogger.debug("[ContentConstants] MAX_PAGE_RATIO : " + MAX_PAGE_RATIO);

  if (null != AppContext.context) {
      AppContext.context.getResources().getDimensionPixelSize(R.dimen.actionbar_height_landscape);
  }

  // 화이트보드용 Bitmap을 화면해상도에 맞게 설정
  if (null != whiteboardBitmap) {
      // On a repeated call the previous bitmap is recycled to free its pixel memory before a new
      // one replaces it; an already recycled bitmap is skipped.
      if (!whiteboardBitmap.isRecycled()) {
          whiteboardBitmap.recycle();
      }
  }
  whiteboardBitmap = Bitmap.createBitmap(MAX_WHITEBOARD_WIDTH, MAX_WHITEBOARD_HEIGHT, Bitmap.Config.ARGB_8888);

  // 화이트보드 Tag
  DrawingView.tag = "";
}

/**
 * Each constant pairs a server content type code with a list icon; every file-based type shares
 * code 68, so the code alone cannot tell them apart.
 */
public enum ContentType {
  /**
   * 콘텐츠 또는 보드 없음
   */
  CONTENT_TYPE_NONE(0, R.drawable.app_launcher_icon),

  /**
   * 기타 콘텐츠
   */
  CONTENT_TYPE_ETC(68, R.drawable.file_etc),

  /**
   * MS office .doc .docm .docx 파일
   */
  CONTENT_TYPE_WORD(68, R.drawable.file_word),

  /**
   * MS office .xls .xlsm .xlsx 파일
   */
  CONTENT_TYPE_EXCEL(68, R.drawable.file_exel),

  /**
   * MS office .ppt .pptm .pptx 파일
   */
  CONTENT_TYPE_POWERPOINT(68, R.drawable.file_powerpoint),

  /**
   * Adobe Acrobat .pdf 파일
   */
  CONTENT_TYPE_PDF(68, R.drawable.file_pdf),

  /**
   * 단순 텍스트 .txt 파일
   */
  CONTENT_TYPE_TEXT(68, R.drawable.file_txt),

  /**
   * 이미지인 파일
   */
  CONTENT_TYPE_IMAGE(68, R.drawable.file_img),

  /**
   * 공용 화이트보드
   */
  CONTENT_TYPE_WHITEBOARD(87, R.drawable.file_white_board),

  /**
   * 스냅샷
   */
  CONTENT_TYPE_SNAPSHOT(83, R.drawable.file_img);

  public final int typeCode;
  public final int iconRes;

  ContentType(int typeCode, int iconRes) {
      this.typeCode = typeCode;
      this.iconRes = iconRes;
  }

  public int getIconRes() {
      return iconRes;
  }

  public int getTypeCode() {
      return typeCode;
  }

  public static ContentType fromFileName(String fileName) {
      ContentType type = CONTENT_TYPE_NONE;
      if(!TextUtils.isEmpty(fileName) && fileName.lastIndexOf('.') >= 0) {
          // The suffix keeps its dot and is lower-cased, so "Plan.v2.PDF" yields ".pdf"; a name
          // with no dot stays NONE.
          String postFix = fileName.substring(fileName.lastIndexOf('.')).toLowerCase(Locale.getDefault());
          if (null == AppContext.meetingSession) {
              return type;
          }
          ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
          if (null == conferenceInfo) {
              return type;
          }
          if(null == conferenceInfo.getParticipants()) {
              return type;
          }
          // 허용된 확장자가 아니면 NONE
          if (!conferenceInfo.getParticipants().contains(postFix.replace(".",""))) {
              return type;
          }

          if (".doc".equals(postFix) || ".docm".equals(postFix) || ".docx".equals(postFix)) {
              type = CONTENT_TYPE_WORD;
          } else if (".xls".equals(postFix) || ".xlsm".equals(postFix) || ".xlsx".equals(postFix)) {
              type = CONTENT_TYPE_EXCEL;
          } else if (".ppt".equals(postFix) || ".pptm".equals(postFix) || ".pptx".equals(postFix)) {
              type = CONTENT_TYPE_POWERPOINT;
          } else if (".pdf".equals(postFix)) {
              type = CONTENT_TYPE_PDF;
          } else if (".txt".equals(postFix)) {
              type = CONTENT_TYPE_TEXT;
          } else if (  ".tif".equals(postFix) || ".tiff".equals(postFix)
                  || ".jpg".equals(postFix) || ".jpeg".equals(postFix)
                  || ".jpe".equals(postFix) || ".jfif".equals(postFix)
                  || ".bmp".equals(postFix) || ".gif".equals(postFix)
                  || ".png".equals(postFix) || ".wmf".equals(postFix)
                  || ".emf".equals(postFix)
                  ) {
              type = CONTENT_TYPE_IMAGE;
          } else {
              // An allowed extension not matched above, such as ".hwp" when listed, becomes ETC.
              type = CONTENT_TYPE_ETC;
          }
      }
      return type;
  }

  /**
   * ContentInfo를 통한 타입체크.
   */
  public static ContentType fromContent(DocumentItem contentInfo) {
      ContentType type = CONTENT_TYPE_NONE;
      if (null == contentInfo) {
          return type;
      }

      // Only codes 87, 83 and 68 are recognised; any other code yields NONE.
      switch (contentInfo.getContentsType()) {
          case 87:
              type = CONTENT_TYPE_WHITEBOARD;
              break;
          case 83:
              type = CONTENT_TYPE_SNAPSHOT;
              break;
          case 68:
              type = fromFileName(contentInfo.getTitle());
              break;
          default:
              break;
      }
      return type;
  }
}
}
