/*
 * Uploads a user's profile picture. A Bitmap or an image Uri is turned into a 160 by 160 PNG and
 * sent with the room, user, device and app details through FileUploadUtil. The server's return
 * code is then reported to a ResultCallback. Both image paths decode, resize and upload in an
 * AsyncTask background step, then read the reply's "rtnCode" object in onPostExecute on the UI
 * thread. A failure in the background step, or a reply without a return code, reaches the callback
 * as code "999".
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;

import org.json.JSONObject;

public class ProfileUtil {


	/**
	 * Both asynchronous paths call this entry point, which only delegates to p2pProfileUpload.
	 */
	public static JSONObject uploadProfile(DataInputStream in, String roomNo, String userId, String token, String deviceId, String appVer) throws Exception {
		return p2pProfileUpload(in, roomNo, userId, token, deviceId, appVer);
	}

	/**
	 * A null or empty argument leaves its key out of the JSON instead of sending an empty value.
	 * The type marker "profile" and the file name "profile.png" are always sent. The stream must
	 * hold the PNG bytes; FileUploadUtil.uploadFile reads it and its JSON reply is returned as is.
	 */
	public static JSONObject p2pProfileUpload(DataInputStream in, String roomNo, String userId, String token, String deviceId, String appVer) throws Exception {
		JSONObject data = new JSONObject();
		if (!TextUtils.isEmpty(roomNo)) {
			data.put("room_no", roomNo);
		}
		if (!TextUtils.isEmpty(userId)) {
			data.put("user_id", userId);
		}
		if (!TextUtils.isEmpty(token)) {
			data.put("token", token);
		}
		if (!TextUtils.isEmpty(deviceId)) {
			data.put("device_id", deviceId);
		}
		if (!TextUtils.isEmpty(appVer)) {
			data.put("app_ver", appVer);
		}
		data.put("file_gubun", "profile");
		return FileUploadUtil.uploadFile(data.toString(), "profile.png", in);
	}

	public static void uploadBitmapProfile(final Bitmap bitmap,
										   final String roomNo, final String userId, final String token, final String deviceId, final String appVer, final ResultCallback resultCallback) {
		// The token is masked in this log line, while the other fields are written in full.
		VcLogger.debug("[ProfileUtil]requestUploadProfile(bitmap:" + bitmap.toString() + ", roomNo:" + roomNo + ", userId:" + userId + ", token:***" +
				", deviceId:" + deviceId + ", appVer:" + appVer + ")");
		AsyncTask<ResultCallback, Object, JSONObject> task = new AsyncTask<ResultCallback, Object, JSONObject>() {
			// Holds the callback passed to the executor so that onPostExecute can reach it; only
			// the first element is used.
			public ResultCallback[] cb;
			@Override
			public JSONObject doInBackground(ResultCallback... callbacks) {
				cb = callbacks;
				JSONObject result = null;
				try {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					float reductionOfSize;
					final int originWidth = bitmap.getWidth();
					final int originHeight = bitmap.getHeight();
					// The shorter side is chosen so that this side, not the longer one, ends up
					// exactly 160 pixels after scaling.
					if (originWidth < originHeight) {
						reductionOfSize = originWidth;
					} else {
						reductionOfSize = originHeight;
					}
					// Each side is scaled by 160 over the shorter side, which keeps the aspect
					// ratio. For a 320x480 bitmap, width is 160*((320-320)/320+1)=160 and height
					// is 160*((480-320)/320+1)=240.
					Bitmap reducedBitmap = Bitmap.createScaledBitmap(bitmap,
							(int) (160 * ((originWidth - reductionOfSize) / reductionOfSize + 1)),
							(int) (160 * ((originHeight - reductionOfSize) / reductionOfSize + 1)),
							true);
					// Cuts out the centred 160x160 square. For the 160x240 example, the offsets
					// are (160-160)/2=0 and (240-160)/2=40.
					Bitmap converted = Bitmap.createBitmap(reducedBitmap,
							(int) ((reducedBitmap.getWidth() - 160) / 2),
							(int) ((reducedBitmap.getHeight() - 160) / 2),
							160,
							160);
					converted.compress(Bitmap.CompressFormat.PNG, 100, baos);
					DataInputStream dis = new DataInputStream(new ByteArrayInputStream(baos.toByteArray()));
					result = uploadProfile(dis, roomNo, userId, token, deviceId, appVer);
					baos.close();
					dis.close();
				} catch (Exception e) {
					VcLogger.debug("[ProfileUtil]fail to upload profile.");
					VcLogger.error(VcLogger.stackTraceToString(e));
				}
				return result;
			}
			@Override
			public void onPostExecute(JSONObject result) {
				try {
					// A null reply, or one whose rtnCode is not a JSON object, is reported as
					// "999". An exception thrown by the callback is logged and reported as error
					// 90001.
					if (result != null && null != result.optJSONObject("rtnCode")) {
						JSONObject rtnCode = result.optJSONObject("rtnCode");
						cb[0].onResult(rtnCode.optString("code"), rtnCode.optString("message"));
					} else {
						cb[0].onResult("999", "System error!");
					}
				} catch (Exception e) {
					VcLogger.writeLog(e);
					ErrorReporter.reportError(90001);
				}
			}
		};
		// Runs on the shared thread pool, so several uploads may run at once.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, resultCallback);
	}

	public static void uploadUriProfile(final Uri fileUri,
										final String roomNo, final String userId, final String token, final String deviceId, final String appVer, final ResultCallback resultCallback) {
		VcLogger.debug("[ProfileUtil]requestUploadProfile(fileUri:" + fileUri.toString() + ", roomNo:" + roomNo + ", userId:" + userId + ", token:***" +
				", deviceId:" + deviceId + ", appVer:" + appVer + ")");
		AsyncTask<ResultCallback, Object, JSONObject> task = new AsyncTask<ResultCallback, Object, JSONObject>() {
			public ResultCallback[] cb;
			@Override
			public JSONObject doInBackground(ResultCallback... callbacks) {
				cb = callbacks;
				JSONObject result = null;
				try {
					ContentSource contentSource = ContentSource.fromUri(fileUri);
					ExifInterface exif = new ExifInterface(contentSource.getPath());
					// The value -1 is returned when the image has no orientation tag, so a missing
					// tag and ORIENTATION_UNDEFINED both mean no rotation. Other values, such as
					// mirrored orientations, also leave rotate at 0.
					int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
					int rotate = 0;
					if (exifOrientation != -1 && exifOrientation != ExifInterface.ORIENTATION_UNDEFINED) {
						if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
							rotate = 180;
						} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
							rotate = 90;
						} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
							rotate = 270;
						}
					} else {
						VcLogger.error("hpw - exif orientation info - undefined!!!");
						rotate = 0;
					}
					VcLogger.debug("hpw :: exifOrientation :: " + exifOrientation + " roateInfo :: " + rotate);
					BitmapFactory.Options options = new BitmapFactory.Options();
					// This first pass reads only the dimensions and returns no pixels. The stream
					// is then opened again for the real decode.
					options.inJustDecodeBounds = true;
					Bitmap bitmap = BitmapFactory.decodeStream(AppContext.context.getContentResolver().openInputStream(fileUri), null, options);
					options.inJustDecodeBounds = false;
					int widthBound = options.outWidth;
					int heightBound = options.outHeight;
					// The sample size ends up as the smaller of width/160 and height/160, so the
					// decoded sides stay at least 160 before cropping. For 800x600, 800/160 gives
					// 5, then 600/160 lowers it to 3.
					if (widthBound > 160) {
						options.inSampleSize = widthBound / 160;
					}
					if (heightBound > 160 && options.inSampleSize > heightBound / 160) {
						options.inSampleSize = heightBound / 160;
					}
					bitmap = BitmapFactory.decodeStream(AppContext.context.getContentResolver().openInputStream(fileUri), null, options);
					Matrix m = new Matrix();
					m.preRotate(rotate);
					final int originWidth = bitmap.getWidth();
					final int originHeight = bitmap.getHeight();
					int reductionOfSize;
					if (originWidth < originHeight) {
						reductionOfSize = originWidth;
					} else {
						reductionOfSize = originHeight;
					}
					// Crops the centred square whose side is the shorter dimension and applies the
					// EXIF rotation in the same call, so the square is taken first and the turn
					// only reorients it.
					Bitmap converted = Bitmap.createBitmap(bitmap, originWidth / 2 - (reductionOfSize / 2), originHeight / 2 - (reductionOfSize / 2), reductionOfSize, reductionOfSize, m, true);
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					// Scaling after the crop gives a fixed 160x160 result whatever the source
					// size.
					Bitmap reducedBitmap = Bitmap.createScaledBitmap(converted, 160, 160, true);
					reducedBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
					DataInputStream dis = new DataInputStream(new ByteArrayInputStream(baos.toByteArray()));
					result = uploadProfile(dis, roomNo, userId, token, deviceId, appVer);
					baos.close();
					dis.close();
				} catch (Exception e) {
					VcLogger.debug("[ProfileUtil]fail to upload profile.");
				}
				return result;
			}
			@Override
			public void onPostExecute(JSONObject result) {
				try {
					// A null result, which is what any exception in doInBackground produces, is
					// reported as "999".
					if (result != null && result.has("rtnCode")) {
						JSONObject rtnCode = result.optJSONObject("rtnCode");
						cb[0].onResult(rtnCode.optString("code"), rtnCode.optString("message"));
					} else {
						cb[0].onResult("999", "System error!");
					}
				} catch (Exception e) {
					VcLogger.writeLog(e);
					ErrorReporter.reportError(90001);
				}
			}
		};
		// Runs on AsyncTask's default executor, not the thread pool used for Bitmap uploads.
		task.execute(resultCallback);
	}

	/**
	 * Receives the server's code and message, or "999" and "System error!" when there is no usable
	 * reply. It is called on the UI thread from onPostExecute.
	 */
	public interface ResultCallback {
		void onResult(String code, String desc);
	}

}
