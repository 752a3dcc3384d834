/*
 * Callback that receives the new frame width and height in one call.
 */
package unnamed;

/**
 * Told by the native renderers when the size of the incoming frames changes.
 */
public interface ResolutionChangeListener {
    void onScreenResolutionChanged(int width, int height);
}
