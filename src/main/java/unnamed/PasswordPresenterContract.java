/*
 * Declares presenter teardown and page-parameter hooks, plus a Callback for request start, finish,
 * retry and error.
 */
package unnamed;

import java.util.Map;

public interface PasswordPresenterContract {
  interface Callback {
    void onRequestStart();
    void onFinish();
    void onRetry();
    void onError(int errCode, String errMessage);
  }

  void onDestroy();
  void setPageParams(Map<String, Object> pageParams);
}
