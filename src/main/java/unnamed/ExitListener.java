/*
 * A one-method callback interface that code holding the join screen's exit hook implements and
 * calls when the user exits.
 */
package unnamed;

/**
 * Told when the user leaves the app from the join screen.
 */
public interface ExitListener {
    void onExit();
}
