/*
 * Starts file uploads for a meeting from three sources: an external drive app launched by explicit
 * intent, a multi-pick file-manager action, or the system content chooser. Each source answers
 * through handleActivityResult, keyed by request code. Paths and URIs from pickers pass through
 * validatePath or validateUri, which check the manager state, the type by file name, existence and
 * a 52,428,800-byte cap before queuing the source on the ContentsUploader singleton. Drive
 * selections arrive as an encrypted JSON list, which validateJsonFiles checks before
 * ContentsManager is asked to upload it. Validation failures come back through
 * handleActivityResult under request code 10001, with the error code passed as the result code,
 * and there each code picks a dialog.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lansabex.meeting.R;
import unnamed.ContentConstants.ContentType;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import org.json.simple.parser.ParseException;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class ContentUploadUtil {
	/**
	 * Starts the drive app's file selection with request code 1001, which case 1001 of
	 * handleActivityResult handles. If the app cannot be started, a dialog offers to open the
	 * conference host URL instead. Returns true whether or not the app was found.
	 */
	public static boolean launchCellweDrive(final Activity activity) {
		VcLogger.info("[ContentsUtil]Start CellWe Drive!!");
		String userId = AppContext.meetingSession.getConference().getMyself().getUserId();
		// The user id is the encryption key, so only its presence is logged.
		VcLogger.debug("[ContentsUtil]userIdForEncrypt: " + (TextUtils.isEmpty(userId) ? "empty" : "present"));

		Intent intent = new Intent();
		intent.setAction("com.lansabex.ioffice.efss.action.selectfiles");
		intent.setComponent(new ComponentName("com.lansabex.ioffice.efss", "com.lansabex.ioffice.efss.common.ChannelLink"));

		// The user id is both the data and the key here, and case 1001 decrypts the returned list
		// with the same id, so both ends must read the user from the same session.
		String strCryptoData = CryptoUtil.encryptWithPackage(userId, AppContext.context, userId);
		intent.putExtra("generator", strCryptoData);

		try {
			activity.startActivityForResult(intent, 1001);
		} catch (ActivityNotFoundException e) {
			VcLogger.info("[ContentsUtil]Cellwe Drive is not installed!!");

			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage(activity.getResources().getString(R.string.st_efss_drive_is_not_installed_do_you_want_to_move_to_installing_page));
			builder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					try {
						// A failure to open the host URL is only logged, and the user sees no
						// message.
						Uri uri = Uri.parse(ConferenceInfo.getInstance().getHostUrl());
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						activity.startActivity(intent);
					} catch (ActivityNotFoundException anfe) {
						VcLogger.error("[ContentsUtil]CellWE - ActivityNotFoundException : Url error");
						anfe.printStackTrace();
					} catch (Exception e2) {
						VcLogger.error("[ContentsUtil]CellWE - Exception : link error");
						e2.printStackTrace();
					}
				}
			}).setNegativeButton(R.string.st_cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					try {
						dialog.dismiss();
					} catch (Exception e) {
						VcLogger.writeLog(e);
						ErrorReporter.reportError(90001);
					}
				}
			});

			AlertDialog alert = builder.create();
			alert.show();
		}

		return true;
	}

	/**
	 * Returns -1 when the file was queued, otherwise an error code: 10000 when the manager is not
	 * alive or the file is empty, 10004 when the URI gives no source, 10001 for an unsupported
	 * type, 10003 for a missing file and 10002 for a file over the cap. The checks run in that
	 * order, so a missing file with an unknown extension returns 10001, not 10003.
	 */
	public static int validateUri(String stringUri) {
		if (AppContext.isManagerAlive() == false) {
			VcLogger.warn("[ContentsUtil]MainApplication.isManagerAlive() is false");
			return 10000;
		}

		VcLogger.debug("[ContentsUtil]uri: " + stringUri);

		ContentSource content = ContentSource.fromUri(Uri.parse(stringUri));

		if (content == null) {
			return 10004;
		}

		VcLogger.debug("[ContentsUtil]path: " + content.getPath());

		ContentType contentType = ContentType.fromFileName(content.getPath());
		if (ContentType.CONTENT_TYPE_NONE.equals(contentType)) {
			return 10001;
		}

		File file = new File(content.getPath());
		if (file.exists() == false) {
			return 10003;
		}

		long length = file.length();
		// 52,428,800 is 50 × 1024 × 1024 bytes, and a file of exactly that length passes.
		if (length > 52428800L) {
			return 10002;
		}

		// A zero-length file reuses 10000, which case 10001 shows as the generic unknown-error
		// dialog.
		if (length <= 0) {
			return 10000;
		}
		// These are set only after every check has passed, so the uploader receives only sources
		// with a known type and a length from 1 to 52,428,800.
		content.setContentType(contentType);
		content.setShareable(false);
		content.setLength(length);

		ContentsUploader.getInstance().requestUpload(content);

		return -1;
	}

	/**
	 * Runs the same checks and returns the same codes as validateUri, but builds the source from a
	 * file-system path.
	 */
	public static int validatePath(String path) {		
		if (AppContext.isManagerAlive() == false) {
			VcLogger.warn("[ContentsUtil]MainApplication.isManagerAlive() is false");
			return 10000;
		}

		ContentSource content = ContentSource.fromPath(path);

		if (content == null) {
			return 10004;
		}
		
		VcLogger.debug("[ContentsUtil]path: " + content.getPath());
		ContentType contentType = ContentType.fromFileName(content.getPath());
		if (ContentType.CONTENT_TYPE_NONE.equals(contentType)) {
			return 10001;
		}
		
		File file = new File(content.getPath());
		if (file.exists() == false) {
			return 10003;
		}
		
		long length =  file.length();
		if (length > 52428800L) {
			return 10002;
		}
		
		if (length <= 0) {
			return 10000;
		}	
		content.setContentType(contentType);
		content.setShareable(false);
		content.setLength(length);
		
		ContentsUploader.getInstance().requestUpload(content);
		
		return -1;
	}


	/**
	 * Returns 0 when the extension, lower-cased in the default locale (so "PDF" becomes "pdf"), is
	 * in the conference info's getParticipants() collection. Returns -1 when it is absent or that
	 * info or collection is null, and -2 for an empty extension or no session. validateJsonFiles
	 * treats either negative value as an unsupported format.
	 */
	public static int checkFileExtension(String strExtName) {
		VcLogger.info("[ContentsUtil]checkFileExtension() ext = " + strExtName);
		if (TextUtils.isEmpty(strExtName)) {
			return -2;
		}

		MeetingSession session = AppContext.meetingSession;
		if (session == null) {
			return -2;
		}

		ConferenceInfo2 conference = session.getConference().getConferenceInfo();
		if (conference == null || conference.getParticipants() == null) {
			return -1;
		}

		VcLogger.debug("[ContentsUtil]checkFileExtension() getAllowFileType : " + conference.getParticipants().size());
		if (conference.getParticipants().contains(strExtName.toLowerCase(Locale.getDefault()))) {
			return 0;
		}

		return -1;
	}

	/**
	 * Uses the multi-pick action with request 13000 when some activity resolves it. Otherwise it
	 * opens a chooser over ACTION_GET_CONTENT for any openable type with request 10000. Each
	 * request code leads to a different branch of handleActivityResult.
	 */
	@SuppressLint("InlinedApi")
	public static void openFilePicker(Activity activity) {
		Intent myFilesIntent = new Intent("com.sec.android.app.myfiles.PICK_DATA_MULTIPLE");
		if (isIntentResolvable(activity, myFilesIntent)) {
			activity.startActivityForResult(myFilesIntent, 13000);
		} else {
			Intent intent = new Intent(android.content.Intent.ACTION_GET_CONTENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			intent.setType("*/*");
			activity.startActivityForResult(Intent.createChooser(intent, AppContext.context.getString(R.string.st_upload_file)), 10000);
		}
	}

	/**
	 * MATCH_DEFAULT_ONLY limits the query to activities that accept CATEGORY_DEFAULT, the set an
	 * implicit startActivity would match.
	 */
	public static boolean isIntentResolvable(Context context, Intent intent) {
		return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
	}

	/**
	 * Dispatches results of the activities started here, plus the internal code 10001 that the
	 * upload helpers use to report validation errors. Any exception is logged and swallowed, and
	 * the method returns true in every case, so callers cannot tell a handled code from an ignored
	 * one.
	 */
	public static boolean handleActivityResult(final Activity activity, int requestCode, int resultCode, Intent intent) {
		try {
			switch (requestCode) {
			// result of the CellWe Drive file selection
			case 1001:
				switch (resultCode) {
				case Activity.RESULT_OK:
					VcLogger.info("[ContentsUtil]RESULT_OK");
					if (intent != null) {
						String userIdForDecrypt = AppContext.meetingSession.getConference().getMyself().getUserId();
						// The user id is the decryption key, so only its presence is logged.
						VcLogger.debug("[ContentsUtil]userIdForDecrypt: " + (TextUtils.isEmpty(userIdForDecrypt) ? "empty" : "present"));

						if (intent.hasExtra("jsonStringFiles")) {
							// The list is decrypted with the drive app's package name and the
							// current user id, matching the encryption in launchCellweDrive.
							String jsonStringFiles = CryptoUtil.decryptAesWithKey((String) intent.getSerializableExtra("jsonStringFiles"), "com.lansabex.ioffice.efss", userIdForDecrypt);
							VcLogger.debug("[ContentsUtil]" + jsonStringFiles);

							// 0 means every listed file passed, and only then is the whole JSON
							// string passed on to ContentsManager.
							int errorCode = validateJsonFiles(jsonStringFiles);
							if (errorCode == 0) {
								ContentsManager.getInstance().requestCellweUpload(jsonStringFiles, 949, "ko");
							} else if (errorCode == 10004) {
								ImageUtils.showToast(R.string.st_the_selected_file_cannot_be_uploaded, Toast.LENGTH_SHORT);
							} else if (errorCode == 10001) {
								ImageUtils.showToast(R.string.st_this_file_format_is_not_supported, Toast.LENGTH_SHORT);
							} else if (errorCode == 10002) {
								ImageUtils.showToast(R.string.st_you_cannot_upload_a_file_bigger_than_50mb, Toast.LENGTH_SHORT);
							} else {
								VcLogger.info("[ContentsUtil]file data parsing error!!");
							}
						} else {
							Toast.makeText(AppContext.context, R.string.st_failed_system_link, Toast.LENGTH_SHORT).show();
						}
					} else {
						VcLogger.info("[ContentsUtil]file data is null!!");
					}					
					break;

				case Activity.RESULT_CANCELED:
					VcLogger.info("[ContentsUtil]RESULT_CANCELED");
					break;

				// authentication failure reported by CellWe Drive
				case 1:
					VcLogger.info("[ContentsUtil]CELLWE_RESULT_ERROR_AUTHENTICATION_FAILURE");
					break;

				default:
					VcLogger.info("[ContentsUtil]UNDEFINED");
					break;
				}
				break;
			case 10000:
				if (resultCode == Activity.RESULT_OK) {
					VcLogger.info("[ContentsUtil]CONTENT_REQUEST_CODE_PICK");
					handleUri(intent.getDataString());
				}
				break;
			case 13000:
				if (resultCode == Activity.RESULT_OK) {
					VcLogger.info("[ContentsUtil]CONTENT_REQUEST_CODE_PICK_MY_FILES");
					// The picker may return its result in one of three ways, tried in order:
					// ClipData items converted to paths, a single data URI, or the string-array
					// extras "FILE" (paths) and then "FILE_URI" (URIs).
					if (intent.getClipData() != null) {
						VcLogger.info("[ContentsUtil]::ClipData");
						int count = intent.getClipData().getItemCount();
						ArrayList<String> uris = new ArrayList<String>();
						for (int i = 0; i < count; i++) {
							try {
								// An item whose path cannot be resolved is logged and dropped, so
								// the array can be shorter than the clip count, and uploadPaths
								// never counts that item as not uploaded.
								uris.add(ContentSource.getPathFromUri(intent.getClipData().getItemAt(i).getUri()));
							} catch (Exception e) {
								VcLogger.error(e.getMessage());
							}
						}
						String[] paths = uris.toArray(new String[uris.size()]);
						uploadPaths(activity, paths);
					} else if (intent.getData() != null) {
						VcLogger.info("[ContentsUtil]::Data");
						String uri = String.valueOf(intent.getData());
						uploadUris(activity, new String[] { uri });
					} else {
						VcLogger.info("[ContentsUtil]::Extra");
						String[] receivedFiles = intent.getStringArrayExtra("FILE");
						if (receivedFiles == null) {
							VcLogger.error("[ContentsUtil]::CONTENT_REQUEST_CODE_PICK_MY_FILES::receivedFiles is null!");
							String[] receivedFileURIs = intent.getStringArrayExtra("FILE_URI");
							if (receivedFileURIs == null) {
								VcLogger.error("[ContentsUtil]::CONTENT_REQUEST_CODE_PICK_MY_FILES::receivedFileURIs is null!");
								break;
							}
							uploadUris(activity, receivedFileURIs);
							break;
						}
						uploadPaths(activity, receivedFiles);
					}
				}
				break;
			// re-entered by the upload helpers with a validation error code as result
			case 10001:
				// Activity.RESULT_OK is -1, the validators' success value, so a successful single
				// upload shows nothing here; 0 (RESULT_CANCELED) is skipped too.
				if (resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED) {
					switch (resultCode) {
					case 10004:
						showReselectError(activity, R.string.st_the_unknown_error_has_occured_when_selecting_the_file);
						break;

					case 10003:
						showReselectError(activity, R.string.st_the_selected_file_cannot_be_found);
						break;

					case 10002:
						showReselectError(activity, R.string.st_you_cannot_upload_a_file_bigger_than_50mb);
						break;

					case 10001:
						showReselectError(activity, R.string.st_this_file_format_is_not_supported);
						break;

					default:
						// The default branch catches 10000 and any other unlisted code.
						if (activity != null) {
							MessageDialog.showMessage(activity, R.string.st_the_unknown_error_has_occured_when_selecting_the_file, R.string.st_null);
						}
						break;
					}				
				}
				break;
			default:
				break;
			}
		} catch (Exception e) {
			VcLogger.errorWithException("[ContentsUtil]error!", e);
		}
		return true;
	}

	/**
	 * Expects an object with a "files" array whose entries hold "fileNm", "fileExtNm" and
	 * "fileSize". Returns 0 when all entries pass, and stops at the first entry that fails. A
	 * missing key or a non-numeric size throws past the ParseException catch to the caller.
	 */
	public static int validateJsonFiles(String strInputJSON) {
		VcLogger.info("[ContentsUtil]processJSONString()");

		if (TextUtils.isEmpty(strInputJSON)) {
			return 10000;
		}

		try {
			JSONObject obj = (JSONObject) new JSONParser().parse(strInputJSON);

			JSONArray jsonArray = (JSONArray) obj.get("files");
			for (int i = 0; i < jsonArray.size(); i++) {
				JSONObject objFile = (JSONObject) jsonArray.get(i);
				String strFileName = objFile.get("fileNm").toString();
				String strExtName = objFile.get("fileExtNm").toString();
				int nFileSize = Integer.parseInt(objFile.get("fileSize").toString());
				VcLogger.info("[ContentsUtil]fileNm: " + strFileName + ", fileExtNm: " + strExtName + ", fileSize: " + nFileSize);

				// Size is checked before extension, so an oversized file with an unsupported
				// extension reports 10002.
				if (nFileSize >= 52428800L) {
					return 10002;
				}
				
				if (checkFileExtension(strExtName) < 0) {
					return 10001;
				}
			}
		} catch (ParseException e) {
			e.printStackTrace();
			return 10000;
		}

		return 0;
	}

	/**
	 * Shows a one-button dialog for a string resource, and the button reopens the add-content
	 * sheet so the user can pick again. Does nothing for a null activity.
	 */
	public static void showReselectError(Activity activity, int errorStringId) {
		if (activity == null) {
			return;
		}
		MessageDialog messageDialog = new MessageDialog();
		messageDialog.setMessage(errorStringId);
		messageDialog.setButtonText(R.string.st_reselect);
		messageDialog.setButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ConferenceDialog.getInstance().showAddContentSheet();
			}
		});

		messageDialog.show(activity);
	}

	/**
	 * Works like showReselectError but takes text that is already formatted, such as the
	 * partial-failure summary from the upload helpers.
	 */
	public static void showReselectMessage(Activity activity, String errorMessage) {
		if (activity == null) {
			return;
		}
		MessageDialog messageDialog = new MessageDialog();
		messageDialog.setMessageText(errorMessage);
		messageDialog.setButtonText(R.string.st_reselect);
		messageDialog.setButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ConferenceDialog.getInstance().showAddContentSheet();
			}
		});

		messageDialog.show(activity);
	}

	/**
	 * Validates and queues each path, counting successes and stopping after 10 are queued.
	 * Example: 12 valid paths show the toast, queue 10, then 12 != 10 produces "2 of 12 not
	 * uploaded". A single-path list instead reports its own code through case 10001.
	 */
	public static void uploadPaths(Activity activity, String[] pathList) {
		if (pathList != null && pathList.length > 0) {
			if (pathList.length > 10) {
				ImageUtils.showToast(R.string.st_you_can_upload_up_to_10_files_at_a_time, Toast.LENGTH_LONG);
			}
			int uploadCount = 0;
			int errorCode = 0;
			for (String path : pathList) {
				errorCode = ContentUploadUtil.validatePath(path);
				if (-1 == errorCode) {
					uploadCount++;
					if (uploadCount >= 10) {
						break;
					}
				}
			}

			// errorCode holds the last result, which for one path is the only result, so success
			// (-1) shows nothing.
			if (pathList.length == 1) {
				ContentUploadUtil.handleActivityResult(activity, 10001, errorCode, null);
			} else if (pathList.length != uploadCount) {
				String errorMessage = AppContext.context.getString(R.string.st_p1sd_of_p2sd_files_were_not_uploaded, (pathList.length - uploadCount), pathList.length);
				ContentUploadUtil.showReselectMessage(activity, errorMessage);
			}
		} else {
			VcLogger.warn("[ContentsUtil]uploadContent pathList is null");
		}
	}

	/**
	 * Runs the same flow and limits as uploadPaths, but validates URI strings through validateUri.
	 */
	public static void uploadUris(Activity activity, String[] uriList) {
		if (uriList != null && uriList.length > 0) {
			if (uriList.length > 10) {
				ImageUtils.showToast(R.string.st_you_can_upload_up_to_10_files_at_a_time, Toast.LENGTH_LONG);
			}
			int uploadCount = 0;
			int errorCode = 0;
			for (String uri : uriList) {
				errorCode = ContentUploadUtil.validateUri(uri);
				if (-1 == errorCode) {
					uploadCount++;
					if (uploadCount >= 10) {
						break;
					}
				}
			}

			if (uriList.length == 1) {
				ContentUploadUtil.handleActivityResult(activity, 10001, errorCode, null);
			} else if (uriList.length != uploadCount) {
				String errorMessage = AppContext.context.getString(R.string.st_p1sd_of_p2sd_files_were_not_uploaded, (uriList.length - uploadCount), uriList.length);
				ContentUploadUtil.showReselectMessage(activity, errorMessage);
			}
		} else {
			VcLogger.warn("[ContentsUtil]uploadContent pathList is null");
		}
	}

	/**
	 * Handles the single URI returned by the system chooser. Only a failure code is passed on to
	 * case 10001.
	 */
	public static void handleUri(String path) {
		int errorCode = ContentUploadUtil.validateUri(path);
		if (errorCode != -1) {
			ContentUploadUtil.handleActivityResult(null, 10001, errorCode, null);
		}
	}
}
