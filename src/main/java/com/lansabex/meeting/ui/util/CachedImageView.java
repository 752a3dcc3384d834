/*
 * Loads a bitmap by URL through ImageUtils and shows it either as the image or as the background,
 * optionally shaped by a mask built from a resource. onDraw draws a faint circular outline on
 * every pass. The load methods store the URL, mask resource, size and matrix flag in fields before
 * starting the load. onBitmapLoaded, called back through ImageUtils.BitmapCallback, compares its
 * URL with the stored one so that only the latest request is applied, then tells the listener
 * whether it succeeded. For unmasked images with the matrix flag set, onLayout and setFrame
 * rebuild a scale matrix that fills the view.
 */
package com.lansabex.meeting.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.flags.impl.zzjReservationDetailFragment$b;

import unnamed.AppContext;
import unnamed.ErrorReporter;
import unnamed.ImageUtils;
import unnamed.VcLogger;

public class CachedImageView extends AppCompatImageView implements ImageUtils.BitmapCallback {
    /**
     * Mask resource id; 0 means no mask, and it is also the condition for the matrix path.
     */
    public int sourceId;
    /**
     * Target size for the mask; updateImageMatrix overwrites this and contentHeight with the
     * padded view size.
     */
    public int contentWidth;
    public int contentHeight;
    public String imageUrl;
    public boolean useMatrix;
    /**
     * Compared with the newly computed factor in updateImageMatrix; the matrix is rebuilt only
     * when the two differ.
     */
    public float scale;
    /**
     * Only loadImageOptions sets this here, so later loads keep the last setting.
     */
    public boolean asBackground = false;
    public ImageLoadCompleteListener listener;
    public Paint borderPaint;
    public int borderWidth;

    public interface ImageLoadCompleteListener {
        void onImageLoaded(CachedImageView view, boolean success);
    }

    public CachedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initPaint();
    }

    public CachedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public final void initPaint() {
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The int cast drops any fractional pixel, and the same truncated value serves as both
        // stroke width and radius inset, so the two match.
        int dp = (int) ImageUtils.dpToPixels(0.5f);
        borderWidth = dp;
        borderPaint.setStrokeWidth((float) dp);
        // ARGB colour: black at alpha 0x1A out of 0xFF, roughly 10% opacity.
        borderPaint.setColor(0x1A000000);
    }

    /**
     * Loads without a mask and without matrix scaling.
     */
    public void setImageUrl(String imageUrl) {
        loadImageUrl(imageUrl, false);
    }

    public void setOnImageLoadCompleteListener(ImageLoadCompleteListener listener) {
        this.listener = listener;
    }

    public void loadImage(String imageUrl, int contentWidth, int contentHeight, int sourceId, boolean useMatrix) {
        // Invalid input is logged and ignored, leaving the previous URL and fields untouched, so a
        // pending result for the old URL can still apply.
        if (imageUrl == null || imageUrl.isEmpty() || contentWidth <= 0 || contentHeight <= 0) {
            VcLogger.error(zzjReservationDetailFragment$b.clearF());
            return;
        }
        VcLogger.debug(zzjReservationDetailFragment$b.getAllFieldsMutableGetThumbTextPadding() + imageUrl + zzjReservationDetailFragment$b.addRepeatedFieldAccess$200() + contentWidth + zzjReservationDetailFragment$b.addRepeatedFieldGetWidth() + contentHeight + zzjReservationDetailFragment$b.clearDispose() + sourceId + zzjReservationDetailFragment$b.clearZzb() + useMatrix + AlertController$f$bzzckm._access$000Zzd());

        // The fields are stored before the load starts because onBitmapLoaded reads them to choose
        // the mask, its size and the scale mode.
        this.imageUrl = imageUrl;
        this.sourceId = sourceId;
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        this.useMatrix = useMatrix;
        ImageUtils.loadBitmap(imageUrl, this);
    }

    public void loadImageOptions(String imageUrl, int contentWidth, int contentHeight, int sourceId, boolean useMatrix, boolean asBackground) {
        // Set before validation, so the value sticks even if loadImage rejects the arguments.
        this.asBackground = asBackground;
        loadImage(imageUrl, contentWidth, contentHeight, sourceId, useMatrix);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void loadImageUrl(String imageUrl, boolean useMatrix) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            VcLogger.debug(zzjReservationDetailFragment$b.getAllFieldsMutableGetThumbTextPadding() + imageUrl + zzjReservationDetailFragment$b.clearZzb() + useMatrix + AlertController$f$bzzckm._access$000Zzd());
            // Unlike loadImage, this trims the URL; clearing sourceId turns off masking, while
            // contentWidth and contentHeight keep their old values.
            this.imageUrl = imageUrl.trim();
            this.sourceId = 0;
            this.useMatrix = useMatrix;
            ImageUtils.loadBitmap(this.imageUrl, this);
        }
    }

    @Override
    public void onBitmapLoaded(String imageUrl, Bitmap bitmap) {
        // A null URL, or one that no longer matches this.imageUrl, is dropped without notifying
        // the listener, so a superseded load cannot overwrite a newer image.
        if (imageUrl != null) {
            try {
                if (imageUrl.equals(this.imageUrl)) {
                    // A failed load reports false and leaves the current image as it is.
                    if (bitmap == null) {
                        if (listener != null) {
                            listener.onImageLoaded(this, false);
                        }
                        return;
                    }

                    boolean masked = false;

                    // Shape the bitmap with the mask built from the source resource
                    if (sourceId != 0) {
                        // If the mask cannot be built, masked stays false and the plain bitmap is
                        // shown below instead.
                        Bitmap maskBitmap = ImageUtils.createNinePatchBitmap(sourceId, contentWidth, contentHeight, AppContext.context);
                        if (maskBitmap != null) {
                            if (asBackground) {
                                setBackground(new BitmapDrawable(AppContext.context.getResources(), ImageUtils.maskBitmap(bitmap, maskBitmap, contentWidth, contentHeight, AppContext.context, useMatrix)));
                            } else {
                                setImageBitmap(ImageUtils.maskBitmap(bitmap, maskBitmap, contentWidth, contentHeight, AppContext.context, useMatrix));
                            }

                            // When we are done, recycle the mask bitmap to make some memory free
                            maskBitmap.recycle();
                            masked = true;
                        }
                    }

                    // Matrix scaling is applied only on this unmasked path; with a mask, the scale
                    // type is left unchanged.
                    if (!masked) {
                        // Apply the original image
                        if (asBackground) {
                            setBackground(new BitmapDrawable(AppContext.context.getResources(), bitmap));
                        } else {
                            setImageBitmap(bitmap);
                        }
                        if (useMatrix) {
                            setScaleType(ScaleType.MATRIX);
                        }
                    }

                    if (listener != null) {
                        listener.onImageLoaded(this, true);
                    }
                }
            } catch (Exception e) {
                // The exception is logged and reported with code 90001, and the listener is not
                // called.
                VcLogger.writeLog(e);
                ErrorReporter.reportError(90001);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both centre coordinates come from the width, which fits a square view. For width 100 and
        // borderWidth 1, the circle is centred at (50, 50) with radius 49, and the inset keeps the
        // stroke, which straddles its path, inside the bounds.
        int rad = this.getWidth() / 2;
        canvas.drawCircle(rad, rad, rad - borderWidth, borderPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        try {
            super.onLayout(changed, left, top, right, bottom);
            // The matrix is refreshed only when the bounds changed, no mask is in use and the
            // matrix scale type is active.
            if (changed && useMatrix && sourceId == 0) {
                if (getScaleType() == ScaleType.MATRIX) {
                    updateImageMatrix();
                }
            }
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        // Runs before super.setFrame, so updateImageMatrix works from the measured size rather
        // than from the new frame.
        if (useMatrix && sourceId == 0) {
            if (getScaleType() == ScaleType.MATRIX) {
                updateImageMatrix();
            }
        }
        return super.setFrame(l, t, r, b);
    }

    public final void updateImageMatrix() {
        int measureW = getMeasuredWidth();

        // When the view is not yet measured, a measure pass with an exact zero spec on both axes
        // is forced before the width is read again.
        if (measureW <= 0) {
            int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
            measure(widthSpec, widthSpec);
            measureW = getMeasuredWidth();
        }

        int width = measureW - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        // Recomputes on every call, since a new bitmap may need a new matrix at the same size.
        if (getDrawable() != null) {
            Drawable image = getDrawable();
            if (image != null) {
                int imageWidth = image.getIntrinsicWidth();
                int imageHeight = image.getIntrinsicHeight();
                float s;
                // Cross-multiplying compares aspect ratios without division: a relatively wider
                // image scales to the view height, otherwise to the width, so the image covers the
                // area. A 200x100 view with a 400x100 image gives 40000 > 20000, so s = 1; with a
                // 100x100 image it gives 10000 < 20000, so s = 2.
                if (imageWidth * height > imageHeight * width) {
                    s = (float) height / imageHeight;
                } else {
                    s = (float) width / imageWidth;
                }
                if (scale != s) {
                    Matrix m = getImageMatrix();
                    m.setScale(s, s);
                    // Only the horizontal offset centres the image. For the 400x100 image in a
                    // 200x100 view the shift is (200 - 400) / 2 = -100. Vertical overflow is
                    // cropped at the bottom because the vertical offset is 0.
                    m.postTranslate((width - imageWidth * s) / 2, 0);
                    setImageMatrix(m);

                    // After a rebuild, the padded view size is recorded as the content size.
                    contentWidth = width;
                    contentHeight = height;
                }
            }
        }
    }
}
