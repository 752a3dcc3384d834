/*
 * Reads an encrypted JSON settings file from the root of external storage and applies its values
 * to ServerConfig and VcLogger at runtime. The file's first line is AES/CBC decrypted with a key
 * derived from the app's signing certificate, so only files encrypted for this app's signature
 * parse. Each setting is applied on its own as it is read. A short toast lists whatever was
 * applied, even if a later key fails.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

/**
 * 调试日志调试
 * 读取外部存储根目录下的webconfpro.conf，解析成相应的设置
 */
public class DebugSettingsLoader {

    /**
     * Maps log levels 0 to 4 to their display names for the toast; any other value yields an empty
     * string.
     */
    public static String getLevelName(int level) {
        switch (level) {
            case 0:
                return "VERBOSE";
            case 1:
                return "DEBUG";
            case 2:
                return "INFO";
            case 3:
                return "WARNING";
            case 4:
                return "ERROR";
            default:
                return "";
        }
    }

    /**
     * 获取当前APP Sign 作为file Key
     */
    public static byte[] getSignatureKey(Context context) {
        // Builds a 32-byte key from the Base64 text of the SHA-1 digest of the first signing
        // certificate. Returns null if the package or the digest algorithm is unavailable.
        PackageManager pm = context.getPackageManager();
        String signAsString = null;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature sign = packageInfo.signatures[0];
            MessageDigest md = MessageDigest.getInstance("SHA1");
            md.update(sign.toByteArray());
            signAsString = Base64.encodeToString(md.digest(),
                    Base64.NO_WRAP);
        } catch (PackageManager.NameNotFoundException e) {
            VcLogger.error(VcLogger.stackTraceToString(e));
        } catch (NoSuchAlgorithmException e) {
            VcLogger.error(VcLogger.stackTraceToString(e));
        }
        if (signAsString == null) return null;
        byte[] source = signAsString.getBytes();
        byte[] res = new byte[32];
        // The SHA-1 digest is 20 bytes and its Base64 text is 28 characters, so 28 bytes are
        // copied and the last 4 stay zero. Longer text would be cut at 32.
        System.arraycopy(source, 0, res, 0, Math.min(res.length, source.length));
        return res;
    }

    /**
     * 从文件中读取设置
     */
    public static void loadSettingsFromFile() {
        // If the file does not exist, the method returns before touching any setting or showing a
        // toast.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/webconfpro.conf");
        if (!file.exists()) return;

        StringBuilder sb = new StringBuilder("-SETTING INFO-");
        boolean needToast = false;
        FileInputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = new FileInputStream(file);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            // Only the first line is read, so the whole encrypted payload must be on one line.
            String confString = bufferedReader.readLine();
            // A decryption or JSON parse failure goes to the catch below before any setting has
            // been applied.
            confString = CryptoUtil.decryptAesToString(confString, getSignatureKey(AppContext.context), "AES/CBC/PKCS5Padding");
            JSONObject conf = new JSONObject(confString);
            // BASE URL
            if (conf.has("baseUrl") && conf.has("apiBaseUrl")) {
                String baseUrl = conf.getString("baseUrl");
                String apiBaseUrl = conf.getString("apiBaseUrl");
                if (!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(apiBaseUrl)) {
                    ServerConfig.serverUrl = baseUrl;
                    ServerConfig.apiBase = apiBaseUrl;
                    needToast = true;
                    sb.append("\nBASE_URL: ")
                            .append(ServerConfig.serverUrl)
                            .append("\nAPI_BASE_URL: ")
                            .append(ServerConfig.apiBase);
                }
            }

            // Log 级别
            if (conf.has("appLogLevel")) {
                int appLevel = conf.getInt("appLogLevel");
                // A value of -1 means keep the current level. Any other number is applied, even
                // outside 0 to 4, and then the toast shows an empty name.
                if (appLevel != -1) {
                    ServerConfig.logLevel = appLevel;
                    VcLogger.setLogLevel(appLevel);
                    needToast = true;
                    sb.append("\nLOG_LEVEL_APP: ").append(getLevelName(appLevel));
                }
            }
            if (conf.has("bizlogicLogLevel")) {
                int bizlogicLevel = conf.getInt("bizlogicLogLevel");
                if (bizlogicLevel != -1) {
                    // The value is stored narrowed to a byte, so values above 127 wrap; for
                    // example, 200 becomes -56.
                    ServerConfig.modeA = (byte) bizlogicLevel;
                    needToast = true;
                    sb.append("\nLOG_LEVEL_BIZLOGIC: ").append(getLevelName(bizlogicLevel));
                }
            }
            if (conf.has("meLogLevel")) {
                int meLogLevel = conf.getInt("meLogLevel");
                if (meLogLevel != -1) {
                    ServerConfig.modeB = (byte) meLogLevel;
                    needToast = true;
                    sb.append("\nLOG_LEVEL_MEDIAENGINE: ").append(getLevelName(meLogLevel));
                }
            }

            // Log 文件写入
            if (conf.has("bizlogicWriteFile")) {
                int isWriteLogFileBizlogic = conf.getInt("bizlogicWriteFile");
                // Only 0 or 1 are accepted; any other number leaves the flag unchanged and adds
                // nothing to the toast.
                if (isWriteLogFileBizlogic == 1 || isWriteLogFileBizlogic == 0) {
                    needToast = true;
                    ServerConfig.debugEnabled = isWriteLogFileBizlogic == 1;
                    sb.append("\nIS_WRITE_LOG_FILE_BIZLOGIC: ").append(isWriteLogFileBizlogic == 1);
                }
            }
            if (conf.has("exceptionWriteFile")) {
                int isWriteLogFileException = conf.getInt("exceptionWriteFile");
                if (isWriteLogFileException == 1 || isWriteLogFileException == 0) {
                    needToast = true;
                    ServerConfig.verboseEnabled = isWriteLogFileException == 1;
                    // The one value sets two flags together: ServerConfig.verboseEnabled and
                    // VcLogger's file logging.
                    VcLogger.isLogToFile = isWriteLogFileException == 1;
                    sb.append("\nIS_WRITE_LOG_FILE_EXCEPTION: ").append(isWriteLogFileException == 1);
                }
            }

            // 版本校验
            if (conf.has("skipVersionCheck")) {
                boolean isSkipVersionCheck = conf.getBoolean("skipVersionCheck");
                // Only true is applied; false leaves trackingEnabled as it was rather than
                // clearing it.
                if (isSkipVersionCheck) {
                    needToast = true;
                    ServerConfig.trackingEnabled = true;
                    sb.append("\nIS_SKIP_VERSION_CHECK: true");
                }
            }
        } catch (Exception e) {
            // getInt and getBoolean throw on a wrong type, so one malformed value stops all the
            // settings after it while keeping those already applied.
            VcLogger.error("[DebugUtil] e : " + e.getMessage());
        } finally {
            // 即使中途出错，也提示已生效的设置
            if (needToast) {
                Toast.makeText(AppContext.context, sb.toString(), Toast.LENGTH_SHORT).show();
            }
            // The stream is closed separately so that it is still released when the reader was
            // never created.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    VcLogger.error(VcLogger.stackTraceToString(e));
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    VcLogger.error(VcLogger.stackTraceToString(e));
                }
            }
        }
    }
}
