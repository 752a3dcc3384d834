/*
 * Forwards possible result points found during scanning to whichever Decoder is currently set, so
 * the decoder can be attached after this callback is created.
 */
package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.journeyapps.barcodescanner.Decoder;

/**
 * A proxy object that just passes on calls and hands them over to
 * the BitmapReaderBase passed in
 */
public class ResultPointCallbackAdapter implements ResultPointCallback {

	public Decoder callback;

	/**
	 * Sets the callback
	 * 
	 * @param callback
	 *            - the callback which does the actual work
	 */
	public void setCallback(Decoder callback) {
		this.callback = callback;
	}

	@Override
	public void foundPossibleResultPoint(ResultPoint point) {
		// Before setCallback is called, or after it is set to null, points are dropped.
		if (callback != null) {
			callback.foundPossibleResultPoint(point);
		}
	}

}
