package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.ByteArrayOutputStream;

/**
 * Holds one camera frame of YUV data with its size, row stride, rotation and crop area, and
 * converts it for zxing decoding or into a Bitmap.
 */
public class YuvFrame {
    // YUV 데이터
    public byte[] data;
    public int width;
    public int height;

    // 이미지가 회전되어 있을때 필요
    public int rotation;
    // YuvImage 생성 시 넘기는 이미지 포맷
    public int stride;

    // 이미지 크롭 영역
    public Rect cropRect;

    public YuvFrame(byte[] data, int width, int height, int stride, int rotation) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.stride = stride;

        // Only the luma plane of width*height bytes has to fit, so a 640x480 frame needs at least
        // 307200 bytes; the chroma bytes are not checked here.
        if (width * height > data.length) {
            throw new IllegalArgumentException(
                    "Image data does not match the resolution. " + width + "x" + height + " > " + data.length);
        }
    }

    /**
     * 180도 회전
     *
     * @param input
     *            YUV 원시 데이터
     * @param width
     *            원본 데이터 너비
     * @param height
     *            원본 데이터 높이
     * @return YUV로 180도 회전한 원시데이터 byte 배열
     */
    public static byte[] rotate180(byte[] input, int width, int height) {
        // Only the luma plane is copied and rotated, so the output holds width*height bytes and
        // carries no chroma data.
        int size = width * height;
        byte[] output = new byte[size];
        // Reversing the byte order turns the image upside down and mirrors it, which is a 180
        // degree rotation; byte 0 goes to size-1.
        for (int frontIndex = 0, backIndex = size - 1; frontIndex < size; frontIndex++, backIndex--) {
            output[backIndex] = input[frontIndex];
        }
        return output;
    }

    /**
     * 270도 회전
     *
     * @param input
     *            YUV 원시 데이터
     * @param width
     *            원본 데이터 너비
     * @param height
     *            원본 데이터 높이
     * @return YUV 270도 회전한 원시데이터 byte 배열
     */
    public static byte[] rotate270(byte[] input, int width, int height) {
        int size = width * height;
        byte[] output = new byte[size];
        // The output is filled from its last byte backwards, one source column at a time, so it is
        // laid out as height wide by width tall.
        for (int i = 0, index = size - 1; i < width; i++) {
            for (int position = height - 1; position >= 0; position--, index--) {
                output[index] = input[position * width + i];
            }
        }
        return output;
    }

    /**
     * 90도 회전
     *
     * @param input
     *            YUV 원시 데이터
     * @param width
     *            원본 데이터 너비
     * @param height
     *            원본 데이터 높이
     * @return YUV 90도 회전한 원시데이터 byte 배열
     */
    public static byte[] rotate90(byte[] input, int width, int height) {
        int size = width * height;
        byte[] output = new byte[size];
        // Each source column, read from bottom to top, becomes one output row, so the output is
        // height wide by width tall.
        for (int i = 0, index = 0; i < width; i++) {
            for (int position = height - 1; position >= 0; position--, index++) {
                output[index] = input[position * width + i];
            }
        }
        return output;
    }

    /**
     * YUV 원시데이터 회전
     *
     * @param rotateDegree
     *            회전 각도
     * @param data
     *            YUV 원시 데이터
     * @param width
     *            원본 데이터 너비
     * @param height
     *            원본 데이터 높이
     * @return YUV 회전한 원시데이터 byte 배열
     */
    public static byte[] rotateData(int rotateDegree, byte[] data, int width, int height) {
        // Only 0, 90, 180 and 270 are handled; any other value, negative ones included, returns
        // the input unrotated, and case 0 returns the same array, not a copy.
        switch (rotateDegree) {
            case 0:
                return data;
            case 180:
                return rotate180(data, width, height);
            case 270:
                return rotate270(data, width, height);
            case 90:
                return rotate90(data, width, height);
            default:
                return data;
        }
    }

    /**
     * zxing 의 Luminance 소스로 변환한다.
     *
     * @return zxing 의 Luminance 소스
     */
    public PlanarYUVLuminanceSource toLuminanceSource() {
        // cropRect must be set beforehand or the next lines throw NullPointerException; the crop
        // is taken in the rotated coordinate space.
        byte[] dataToDecode = rotateData(rotation, data, width, height);
        // A 90 or 270 rotation swaps the dimensions, so height is passed as the width.
        if (isRotated()) {
            return new PlanarYUVLuminanceSource(dataToDecode, height, width, cropRect.left, cropRect.top,
                    cropRect.width(), cropRect.height(), false);
        } else {
            return new PlanarYUVLuminanceSource(dataToDecode, width, height, cropRect.left, cropRect.top,
                    cropRect.width(), cropRect.height(), false);
        }
    }

    /**
     * YUV 데이터를 Bitmap 으로 변환한다.
     *
     * @param sample 디코딩 시 inSampleSize 값
     * @return YUV 데이터를 변환한 Bitmap
     */
    public Bitmap toBitmap(int sample) {
        return decodeCropped(cropRect, sample);
    }

    /**
     * cropRect is given in rotated coordinates; the JPEG is cut from the unrotated frame and the
     * rotation is applied to the Bitmap afterwards.
     */
    public final Bitmap decodeCropped(Rect cropRect, int sample) {
        // Do naive rotation of crop rectangle
        final Rect cropOfUnrotatedImageRect;
        if (isRotated()) {
            // Swapping x and y maps a crop from the rotated frame back to the unrotated frame only
            // roughly; the rectangle keeps its size but is not moved for the rotation direction.
            cropOfUnrotatedImageRect = new Rect(cropRect.top, cropRect.left, cropRect.bottom, cropRect.right);
        } else {
            cropOfUnrotatedImageRect = cropRect;
        }

        // Compress cropped image data into the underlying ByteArrayOutputStream
        // 한 번 YuvImage 로 만들어서 JPEG 로 압축하고, 이를 디코딩하여 Bitmap 으로 변환한다.
        YuvImage image = new YuvImage(data, stride, width, height, null);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        final int quality = 90;
        image.compressToJpeg(cropOfUnrotatedImageRect, quality, output);

        // Use sampled decoding, and correctly rotate the result
        byte[] compressedData = output.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With an inSampleSize of 2, the width and height of the decoded image are halved, which
        // cuts its memory to about a quarter.
        options.inSampleSize = sample;
        Bitmap croppedBitmap = BitmapFactory.decodeByteArray(compressedData, 0, compressedData.length, options);

        if (rotation != 0) {

            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            croppedBitmap = Bitmap.createBitmap(croppedBitmap, 0, 0, croppedBitmap.getWidth(), croppedBitmap.getHeight(),
                    matrix, false);
        }

        return croppedBitmap;
    }

    public boolean isRotated() {
        // This is true for 90 and 270, false for 0 and 180, and also true for values such as 45.
        return rotation % 180 != 0;
    }

    public void setCropRect(Rect cropRect) {
        this.cropRect = cropRect;
    }
}
