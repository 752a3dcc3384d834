/*
 * Draws the remote screen-share mouse cursor over the shared image. updateCursorPosition reads the
 * session's cursor info and rebuilds the shared matrix from the scale and offsets. When asked, it
 * also replaces cursorBitmap by decoding the cursor's raw bytes, then invalidates so onDraw paints
 * cursorBitmap through that matrix. cursorBitmap starts as the bundled pointer drawable and goes
 * back to it whenever decoding throws.
 */
package com.lansabex.meeting.ui.inmeeting.main.screenshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.protobuf.ByteString;
import com.lansabex.meeting.R;

import unnamed.AppContext;
import unnamed.ImageUtils;
import unnamed.VcLogger;
import unnamed.MouseCursorInfo;

public class ScreenShareCursorView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Matrix matrix = new Matrix();
    /**
     * Holds the image onDraw paints. Only the constructor, decodeCursorImage and its failure path
     * write it.
     */
    public Bitmap cursorBitmap = null;

    public ScreenShareCursorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadDefaultBitmap(context);
    }

    public final void loadDefaultBitmap(Context context) {
        cursorBitmap = ImageUtils.loadBitmapCached(context, R.drawable.ic_share_pointer);
    }

    /**
     * 화면공유 커서 정보 업데이트
     * @param screenScaleFactor 화면 배율
     * @param offsetX 화면 상의 가로 오프셋
     * @param offsetY 화면 상의 세로 오프셋
     * @param useExtracted 커서 이미지 디코딩 여부
     */
    public void updateCursorPosition(float screenScaleFactor, float offsetX, float offsetY, boolean useExtracted) {
        // When the session manager is not alive, the matrix, the bitmap and the display are all
        // left unchanged.
        if (AppContext.isManagerAlive()) {
            final MouseCursorInfo info = AppContext.meetingSession.getVoip().getMouseCursorInfo();

            matrix.reset();
            // Scaling is applied before translating, so the offset is not scaled. For example,
            // with factor 0.5, cursor (100, 40) and offset (10, 20), the image is drawn at scale
            // 1.0 with its top-left at (60, 40).
            matrix.postScale(screenScaleFactor * 2.0f, screenScaleFactor * 2.0f);
            matrix.postTranslate(info.getCursorX() * screenScaleFactor + offsetX, info.getCursorY() * screenScaleFactor + offsetY);

            if (useExtracted) {
                decodeCursorImage(info);
            }

            invalidate();
        }
    }

    public final void decodeCursorImage(MouseCursorInfo info) {
        try {
            ByteString colorBytes = info.getBitColor();

            ByteString mask = info.getBitMask();
            // 가로/세로 값이 저장된 위치
            byte widthIndex = 18;
            byte heightIndex = 22;
            // 마스크 바이트 하나를 모두 읽었을 때의 비트 값
            short maskByteEnd = 256;
            int offset = 1;

            if (colorBytes != null) {
                if (colorBytes.size() > 0) {
                    byte width = colorBytes.byteAt(widthIndex);
                    byte height = colorBytes.byteAt(heightIndex);

                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                    // 컬러 데이터는 아래 줄부터 4바이트(BGRA) 단위로 저장됨
                    int startIndex = colorBytes.size() - width * height * 4;
                    // Pixel data fills the last width*height*4 bytes, for example 4096 bytes for a
                    // 32 by 32 cursor, and rows are filled from the bottom row upward.
                    for (int y = height - 1; y >= 0; y--) {
                        for (int x = 0; x < width; x++) {
                            // The bytes are blue, green, red and alpha. Alpha is left unmasked
                            // because shifting it by 24 drops its sign-extended high bits.
                            int value = (colorBytes.byteAt(startIndex + 3) << 24) |
                                    ((colorBytes.byteAt(startIndex + 2) & 0xFF) << 16) |
                                    ((colorBytes.byteAt(startIndex + 1) & 0xFF) << 8) |
                                    (colorBytes.byteAt(startIndex) & 0xFF);

                            bitmap.setPixel(x, y, value);

                            startIndex += 4;
                        }
                    }

                    // 마스크는 끝에서부터 역순으로 읽으며, 비트가 켜진 픽셀은 투명 처리
                    startIndex = mask.size() - offset;
                    int offsetSign = 1;
                    byte mv = mask.byteAt(startIndex--);

                    // Each mask byte covers eight pixels, least significant bit first, moving
                    // right to left along each row from the top. When offsetSign reaches 256, all
                    // eight bits are used and the previous byte is loaded.
                    for (int y = 0; y < height; y++) {
                        for (int x = width - 1; x >= 0; x--) {
                            if ((mv & offsetSign) != 0) {
                                bitmap.setPixel(x, y, Color.TRANSPARENT);
                            }

                            offsetSign <<= 1;
                            if (offsetSign == maskByteEnd) {
                                mv = mask.byteAt(startIndex--);
                                offsetSign = 1;
                            }
                        }
                    }

                    cursorBitmap = bitmap;
                    return;
                }
            }

            // 컬러 데이터가 없는 경우 마스크만으로 흑백 커서 생성
            byte width = mask.byteAt(widthIndex);
            // The mask holds two bit planes of width*height/8 bytes each, so its stored height is
            // twice the image height. idx starts the first plane and idx3 is the last byte of the
            // second, and both are walked backwards together.
            int height = mask.byteAt(heightIndex) / 2;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            int idx = mask.size() - width * height / 8 - offset;
            int idx2 = idx - 1;
            int idx3 = mask.size() - offset;
            int idx4 = idx3 - 1;

            byte mv = mask.byteAt(idx);
            byte mv2 = mask.byteAt(idx3);

            int offsetSign = 1;

            // With offset 1, rows run from height-1 down to 0.
            for (int y = height - offset; y >= 0; y--) {
                for (int x = width - 1; x >= 0; x--) {
                    int maskBit = mv2 & offsetSign;
                    // Differing bits give white only when the second plane's bit is set; otherwise
                    // the pixel stays transparent as created. Equal bits give black.
                    if (maskBit != (mv & offsetSign)) {
                        if (maskBit != 0) {
                            bitmap.setPixel(x, y, Color.WHITE);
                        }
                    } else {
                        bitmap.setPixel(x, y, Color.BLACK);
                    }

                    offsetSign <<= 1;
                    if (offsetSign == maskByteEnd) {
                        mv2 = mask.byteAt(idx4--);
                        mv = mask.byteAt(idx2--);
                        offsetSign = 1;
                    }
                }
            }

            cursorBitmap = bitmap;
        } catch (Exception exception) {
            // Any failure, such as an index past the end of the byte data, falls back to the
            // default pointer image.
            VcLogger.error(VcLogger.stackTraceToString(exception));
            cursorBitmap = ImageUtils.loadBitmapCached(getContext(), R.drawable.ic_share_pointer);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The field is read once so the null check and the draw use the same bitmap.
        Bitmap bitmap = cursorBitmap;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }
}
