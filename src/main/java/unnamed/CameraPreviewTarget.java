/*
 * Wraps one camera preview destination, either a SurfaceHolder or a SurfaceTexture, and hands it
 * to a Camera. Each constructor sets only its own field and throws IllegalArgumentException on
 * null, so after construction exactly one of the two fields is non-null.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraPreviewTarget {
    public SurfaceHolder surfaceHolder;
    public SurfaceTexture surfaceTexture;

    public CameraPreviewTarget(SurfaceTexture surfaceTexture) {
        if (surfaceTexture != null) {
            this.surfaceTexture = surfaceTexture;
            return;
        }
        throw new IllegalArgumentException("surfaceTexture may not be null");
    }

    public CameraPreviewTarget(SurfaceHolder surfaceHolder) {
        if (surfaceHolder != null) {
            this.surfaceHolder = surfaceHolder;
            return;
        }
        throw new IllegalArgumentException("surfaceHolder may not be null");
    }

    /**
     * Uses the holder when it is set and the texture otherwise. An IOException from either camera
     * call propagates to the caller.
     */
    public void applyPreview(Camera camera) throws IOException {
        SurfaceHolder surfaceHolder = this.surfaceHolder;
        if (surfaceHolder != null) {
            camera.setPreviewDisplay(surfaceHolder);
        } else {
            camera.setPreviewTexture(this.surfaceTexture);
        }
    }
}
