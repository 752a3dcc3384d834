/*
 * Draws an upload bar whose colour and fill follow a status and a 0–100 progress value, repainting
 * only when a setter receives a changed value.
 */
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

public class UploadProgressBar extends View {
	public int progress = 0;
	public ContentTitleTextView.Status status = ContentTitleTextView.Status.NONE;
	public final Paint paint;

	public UploadProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint();
		setUp();
	}

	public final void setUp() {
		// Layer type 2 is the hardware layer.
		ViewCompat.setLayerType(this, 2, null);
		paint.setStyle(Paint.Style.FILL);
	}

	@Override
	public void onDraw(Canvas canvas) {
		switch (status) {
			case UPLOADING:
				canvas.drawColor(0x1A000000);
				paint.setColor(0xFF0E82F3);
				// Multiplying before dividing keeps integer division from truncating: width 400 at
				// progress 25 fills 400*25/100 = 100 pixels from the left.
				canvas.drawRect(0, 0, canvas.getWidth() * (0 + progress) / 100, canvas.getHeight(), paint);
				break;
			case PROCESSING:
				canvas.drawColor(0x1A000000);
				paint.setColor(0xCC2E3A57);
				canvas.drawRect(0, 0, canvas.getWidth() * (0 + progress) / 100, canvas.getHeight(), paint);
				break;
			case PENDING:
				canvas.drawColor(0x1A000000);
				break;
			// Both failure statuses flood the whole view with one solid colour and ignore
			// progress.
			case UPLOAD_FAILED:
			case PROCESSING_FAILED:
				canvas.drawColor(0xFFD0011B);
				break;
			// NONE draws nothing, leaving the view transparent.
			default:
				break;
		}
	}

	public void setProgress(int progress) {
		if ((this.progress) != (progress)) {
			// Clamps to 0–100, so 150 stores 100 and -5 stores 0.
			this.progress = Math.max(0, Math.min(100, progress));
			invalidate();
		}
	}

	public void setStatus(ContentTitleTextView.Status status) {
		if ((this.status) != (status)) {
			this.status = status;
			invalidate();
		}
	}
}
