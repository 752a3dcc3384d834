/*
 * The view reacts to confirm, cancel, dismiss and error codes, and the presenter offers init and a
 * check of a time given as a string map.
 */
package unnamed;

import java.util.Map;

/**
 * Link between the start-time picker dialog and its presenter.
 */
public interface TimePickerContract {

    interface TimePickerView {

        void onConfirm();

        void onCancelRequested();

        void onDismissRequested();

        void showError(int errorCode);
    }

    void init();

    void checkPossibleTime(Map<String, String> param);
}
