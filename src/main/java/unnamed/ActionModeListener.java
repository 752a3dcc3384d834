package unnamed;

/**
 * Callbacks for starting and finishing support action modes.
 */
public interface ActionModeListener {
    SupportActionMode onWindowStartingSupportActionMode(SupportActionMode.Callback callback);

    void onSupportActionModeFinished(SupportActionMode supportActionMode);

    void onSupportActionModeStarted(SupportActionMode supportActionMode);
}
