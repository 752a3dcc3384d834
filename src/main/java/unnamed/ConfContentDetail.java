/*
 * Read-only holder that copies a content name and a worker name out of a ConfDetailContentInfo
 * once, when it is built.
 */
package unnamed;

import com.lansabex.meeting.web.model.vo.conference.ConfDetailContentInfo;

public class ConfContentDetail {
  /** 문서명 */
  public final String contentName;
  /** 진행자명 */
  public final String workerName;

  /**
   * Values are read only here, so later changes to the source object are not seen; a null argument
   * throws NullPointerException.
   */
  public ConfContentDetail(ConfDetailContentInfo confDetailContentInfo){
      this.contentName = confDetailContentInfo.getContentName();
      this.workerName = confDetailContentInfo.getWorkerName();
  }

  public static ConfContentDetail of(ConfDetailContentInfo confDetailContentInfo){
      return new ConfContentDetail(confDetailContentInfo);
  }

  /**
   * @return 문서명
   */
  public String getContentName() {
      return contentName;
  }

  /**
   * @return 진행자명
   */
  public String getWorkerName() {
      return workerName;
  }
}
