/*
 * Lazily created single holder of four camera state flags with plain getters and setters. Two
 * methods also report fixed codes through ErrorReporter.
 */
package unnamed;

public class CameraManager {
    public static CameraManager getInstance() {
        if(CameraManager.instance == null) {
            CameraManager.instance = new CameraManager();
        }
        return CameraManager.instance;
    }

    public static CameraManager instance;

    public boolean isActive = false;
    public boolean isMuted = false;
    public boolean isVisible = true;
    public boolean isLocked = false;

    public boolean isMuted() {
        return this.isMuted;
    }

    public boolean isVisible() {
        return this.isVisible;
    }

    public void setVisible(boolean visible) {
        this.isVisible = visible;
    }

    public boolean isLocked() {
        return this.isLocked;
    }

    public void setActive(boolean active) {
        this.isActive = active;
    }

    public boolean isActive() {
        return this.isActive;
    }

    public void reportStartEvent() {
        ErrorReporter.reportError(70017);
    }

    public void setMuted(boolean muted) {
        this.isMuted = muted;
    }

    public void setLocked(boolean locked) {
        // Compares before assigning, so code 70061 is reported only on a real change, for example
        // false to true, and not when the same value is set again.
        boolean diff = (this.isLocked != locked);
        this.isLocked = locked;
        if(diff) {
            ErrorReporter.reportError(70061);
        }
    }
}
