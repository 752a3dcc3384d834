/*
 * Hooks for support action modes: supply one for a callback, and hear when one starts or finishes.
 */
package unnamed;

import androidx.appcompat.view.ActionMode;

public interface ActionModeListener {
    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);

    void onSupportActionModeFinished(ActionMode supportActionMode);

    void onSupportActionModeStarted(ActionMode supportActionMode);
}
