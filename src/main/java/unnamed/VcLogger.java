/*
 * Central logging for the app. Static level-gated methods send messages either to Android Log,
 * when the ROBOLECTRIC environment variable is "true", or to the native BizLogicAdaptor logger,
 * and the instance log method gives OkHttp's interceptor the same route. Native logging writes
 * daily log_<yyyyMMdd>.log files into logDir. checkLogFiles zips them into meetingLogDir and
 * deletes the originals, and checkZipFolderSize prunes those zips by age, total size and count.
 * setLogConfig2 ties this together on one background thread and can upload a zip of meetingLogDir
 * through uploadLog2, while writeLog separately appends exception reports to a file in external
 * storage.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.lansabex.meeting.WebConferencePro;
import com.lansabex.meeting.common.controller.BizLogicAdaptor;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.logging.HttpLoggingInterceptor;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class VcLogger implements HttpLoggingInterceptor.Logger
{
	/**
	 * Prefix for Android Log output, set by initVersion. Until then it is null, and string
	 * concatenation prints it as the text null.
	 */
	public static String versionSuffix;

    /**
     * Threshold: 0 verbose, 1 debug, 2 info, 3 warn, 4 error. A message is emitted only when
     * logLevel is at or below its level, so any value above 4 silences every level method.
     */
    public static int logLevel = ServerConfig.logLevel;

    /**
     * Gates writeLog only; the level methods ignore it.
     */
    public static boolean isLogToFile = ServerConfig.verboseEnabled;

	/**
	 * Created lazily by writeLog under the class lock and reused by later calls.
	 */
	public static File logFile;

	/**
	 * A single worker thread, so setLogConfig2 jobs run one at a time in submission order and
	 * never overlap while files are zipped, deleted or uploaded.
	 */
	public static final ExecutorService logExecutor = Executors.newSingleThreadExecutor();

    /**
     * True only when the variable is exactly "true".
     */
    public static final boolean isRobolectric = !TextUtils.isEmpty(System.getenv("ROBOLECTRIC")) && System.getenv("ROBOLECTRIC").equals("true");

    /**
     * Both paths end with a slash because later paths are built by concatenating bare names from
     * File.list(). They are computed at class load, so AppContext.context must already be set.
     */
    public static final String logDir = AppContext.context.getFilesDir().getAbsolutePath() + "/logs/";
    public static final String meetingLogDir = AppContext.context.getFilesDir().getAbsolutePath() + "/meetingLogs/";

    /**
     * Joined with a millisecond timestamp and .zip, this gives a file beside meetingLogs rather
     * than inside it.
     */
    public static final String zipLogPathPrefix = AppContext.context.getFilesDir().getAbsolutePath() + "/meetingLogs_";

    /**
     * If either limit is exceeded after age pruning, checkZipFolderSize removes the oldest zip and
     * checks again.
     */
    private static final long FOLDER_SIZE_LIMIT_BYTE = 20*1024*1024; // 20 MB
    private static final int FOLDER_FILE_COUNT_LIMIT = 30;

    private static final long OLDEST_LOG_CYCLE = 259200000L;    // 하루(86,400,000 ms) x 3

    /**
     * Writes the exception to the normal log first. If file logging is on, it then appends a text
     * report (exception, timestamp, app version, stack trace and one level of cause). The class
     * lock serializes the creation of logFile and the appends made by concurrent callers.
     */
    public static void writeLog(Exception exception)
    {
        error("[WebConferencePro] writeLog");
        error(stackTraceToString(exception));
        synchronized (VcLogger.class)
        {
            if (isLogToFile)
            {
                if (logFile == null)
                {
                    String sdCardPath = Environment.getExternalStorageDirectory()+File.separator+"WebConferencePro";

                    File sdCard = new File(sdCardPath);
                    // mkdir returns false when the folder already exists, so isDirectory covers
                    // that case.
                    if(sdCard.mkdir() || sdCard.isDirectory())
                    {
                        String filename = "log_WebConferencePro.log";
                        logFile = new File(sdCardPath, filename);
                        if (!logFile.exists())
                        {
                            try
                            {
                                // A false result only means nothing new was created; the file is
                                // still used below.
                                if (logFile.createNewFile())
                                    VcLogger.info("LogFile created");
                            }
                            catch (IOException e)
                            {
                                error(stackTraceToString(e));
                                // The report is abandoned, but logFile stays assigned, so later
                                // calls skip this creation block.
                                return;
                            }
                        }

                    }
                }

                FileOutputStream fOutputStream = null;

                final long ptime = System.currentTimeMillis();

                final Date pdatetime = new Date(ptime);

                final StackTraceElement[] st = exception.getStackTrace();

                StringBuilder b = new StringBuilder(exception.toString());
                b.append("\n\n");
                b.append(pdatetime.toString() + "\n\n");
                b.append("Version : " + WebConferencePro.getAppVersion() + " - " + WebConferencePro.getAppBuild());

                b.append("--------- Stack trace ---------\n\n");
                for (int i=0; i<st.length; i++)
                {
                    b.append("    " + st[i].toString() + "\n");
                }
                b.append("-------------------------------\n\n");

                Throwable cause = exception.getCause();
                if (cause != null)
                {
                    b.append("--------- Cause ---------\n\n");
                    b.append(cause.toString());
                    b.append("\n\n");
                    StackTraceElement[] st2 = cause.getStackTrace();
                    for (int i=0; i<st2.length; i++)
                    {
                        b.append("    " + st2[i].toString() + "\n");
                    }
                    b.append("-------------------------------\n\n");
                }

                String msg = b.toString();
                try {
                    // Opened in append mode, so reports build up across calls and runs; nothing in
                    // this class trims this file.
                    fOutputStream = new FileOutputStream(logFile, true);
                    fOutputStream.write(msg.getBytes());
                } catch (Exception e) {
                    error("[WebConferencePro] Log file Exception");
                    error(stackTraceToString(e));
                } finally {
                    if (fOutputStream != null) {
                        try {
                            fOutputStream.close();
                        } catch (IOException e) {
                            error(stackTraceToString(e));
                        }
                    }
                }
            }
        }
    }

    /**
     * Delegates straight to checkLogFiles. uploadLog and getLogDateStamp likewise only wrap
     * uploadLog2 and formatToday.
     */
    public static void checkAndCompressLogs(boolean isSend)
    {
        checkLogFiles(isSend);
    }

    public static String getLogDir()
    {
        return VcLogger.logDir;
    }

    public static String getLogDateStamp()
    {
        return VcLogger.formatToday();
    }

    public static boolean uploadLog(String fileName)
    {
        return uploadLog2(fileName);
    }

    /**
     * Prunes meetingLogDir in two stages. First it deletes each zip whose name date is more than
     * three days before today. Then, if the folder is over 20 MB or holds more than 30 entries,
     * deleteOldestLog removes one file and calls back here, so each pass re-lists the folder and
     * removes one more; an empty folder ends the chain.
     */
    public static void checkZipFolderSize()
    {
        VcLogger.debug("VC_ANDROID checkZIPFolderSize() start");

        List<String> checkFileList = listSortedFiles(meetingLogDir);
        if (checkFileList.isEmpty())
        {
            VcLogger.info("VC_ANDROID checkZIPFolderSize() - Zip folder is empty");
            return;
        }

        // 파일 삭제
        for (int i=(listSortedFiles(meetingLogDir).size() - 1); i >= 0; i--)
        {
            // The index counts down over a list read afresh each time. A deletion only affects the
            // current index, so the lower indexes still name the same files.
            File file = new File(meetingLogDir + listSortedFiles(meetingLogDir).get(i));
            // 파일 생성일이 3일 이보다 오래 되었을 경우
            if (file.exists())
            {
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

                // Names are expected to be log_ followed by yyyyMMdd, so characters 4 through 11
                // hold the date.
                String checkDateStr = file.getName().substring(4, 12);

                try
                {
                    Date fileDt = format.parse(checkDateStr);
                    // Today is formatted and parsed back, so both values are midnight in the
                    // default time zone and their difference counts whole days.
                    Date cmpDt = format.parse(format.format(System.currentTimeMillis()));

                    VcLogger.debug("jdo:: checkZIPFile -> name: " + file.getName());

                    // Example: a zip dated four days ago differs by 345,600,000 ms, which is over
                    // the 259,200,000 limit, so it is deleted; one dated exactly three days ago is
                    // equal to the limit and stays.
                    if (cmpDt.getTime() - fileDt.getTime() > OLDEST_LOG_CYCLE)
                    {
                        file.delete();
                    }
                }
                catch (ParseException e)
                {
                    VcLogger.error(e.getMessage());
                }
            }
        }

        // The count check uses checkFileList, which was read before the age deletions above.
        if (getDirectorySize(meetingLogDir) > FOLDER_SIZE_LIMIT_BYTE || (checkFileList.size() > FOLDER_FILE_COUNT_LIMIT))
            deleteOldestLog();

        VcLogger.debug("VC_ANDROID checkZIPFolderSize() end");
    }

    /**
     * Walks logDir from the last sorted name to the first. Each .log is zipped into meetingLogDir
     * and its source deleted once compressLog succeeds, and the zip folder is pruned afterwards.
     * With isSend false, any name containing today's yyyyMMdd stamp is skipped; that stamp also
     * forms the file name setLogConfig2 gives the native logger.
     */
    public static void checkLogFiles(boolean isSend)
    {
        List<String> checkFileList = listSortedFiles(logDir);

        String lastCreateFileDate = formatToday();

        VcLogger.debug("jdo:: (chkLogFile) lastCreateFileDate - " + lastCreateFileDate);

        for (String beforeCreateFile : checkFileList)
            VcLogger.debug("jdo:: (chkLogFile) before - " + beforeCreateFile);

        for(int i = checkFileList.size() - 1; i >= 0; i--)
        {
            String fileName = checkFileList.get(i);

            if (!isSend)
            {
                if (fileName.contains(lastCreateFileDate))
                {
                    VcLogger.debug("jdo:: (chkLogFile) isNotSend -> skip compress file - " + fileName);
                    continue;
                }
            }

            // The extension is taken from the last dot, so log_D.log yields .log.
            String subStr = fileName.substring(fileName.lastIndexOf('.'));
            if (TextUtils.equals(".log", subStr))
            {
                VcLogger.debug("jdo:: (chkLogFile) zip -> " + fileName);

                boolean isSuccess = compressLog(logDir, fileName);
                if(isSuccess)
                {
                    File file = new File(logDir + fileName);

                    // The source is deleted only after a successful zip, so a failed compression
                    // leaves the .log in place for the next run.
                    file.delete();
                }
            }
            else if (TextUtils.equals(".zip", subStr))
            {
                VcLogger.info("compressed logfile(" + fileName + ") was already exists..");
            }
            else
            {
                VcLogger.error(fileName + " : not logfile..");
            }
        }

        for (String afterCreateFile : listSortedFiles(logDir))
            VcLogger.debug("jdo:: (chkLogFile) after - " + afterCreateFile);

        checkZipFolderSize();
    }

    /**
     * Zips one file from logFolderPath into meetingLogDir under the same base name, picking an
     * unused name first. Returns true only if the zip call finished without throwing. The base
     * name drops the last four characters, so the input is expected to end in .log.
     */
    public static boolean compressLog(String logFolderPath, String archiveFile)
    {
        VcLogger.debug("VC_ANDROID compressLog start!!");
        String archiveFileNonExt = archiveFile.substring(0, archiveFile.length()-4);
        try
        {
            File directory = new File(meetingLogDir);
            VcLogger.debug("VC_ANDROID directory : " + directory.getPath() + ", exists : " + directory.exists());

            if (!directory.exists() && !directory.mkdirs())
            {
                VcLogger.error("Fail to make log directory!!!");
                return false;
            }

            // pick a zip name that does not exist yet by bumping a numeric suffix
            while (true)
            {
                File checkFile = new File(meetingLogDir + archiveFileNonExt + ".zip");
                if (!checkFile.exists())
                    break;

                VcLogger.debug("zip file name exists: " + archiveFileNonExt);
                // Collision example: log_D clashes and becomes log_D_1. If that clashes too,
                // dateSet is D_1, its suffix 1 becomes 2, and the name becomes log_D_2; this
                // repeats until no zip has the name. If the name lacks log_, split()[1] throws and
                // the catch below returns false.
                final String dateSet = archiveFileNonExt.split("log_")[1];
                if (dateSet.contains("_"))
                {
                    int tag = Integer.parseInt(dateSet.split("_")[1]);
                    tag++;
                    archiveFileNonExt = archiveFileNonExt.replace(dateSet, dateSet.split("_")[0] + "_" + tag);
                }
                else
                {
                    archiveFileNonExt = archiveFileNonExt + "_" + "1";
                }

                VcLogger.debug("zip file name changed: " + archiveFileNonExt);
            }

            ZipUtil.zip(logFolderPath + archiveFile, meetingLogDir + archiveFileNonExt + ".zip");
            VcLogger.debug("VC_ANDROID compressLog end!!");

            return true;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Zips all of meetingLogDir into a new timestamped file and returns its path. The path is
     * returned even when zipping threw, so callers must check that the file exists, as uploadLog2
     * does.
     */
    public static String compressZipLogFolder()
    {
        VcLogger.debug("VC_ANDROID compressZIPLogFolder() start");

        String fileName = null;

        try
        {
            fileName = zipLogPathPrefix + System.currentTimeMillis() + ".zip";
            ZipUtil.zip(meetingLogDir, fileName);
            VcLogger.debug("zip file name -> " + fileName);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        VcLogger.debug("VC_ANDROID compressZIPLogFolder() end");

        return fileName;
    }

    /**
     * Removes the first name in sorted order, which for log_yyyyMMdd names is the oldest date. It
     * then re-runs checkZipFolderSize so the limits are tested again. The list must be non-empty;
     * checkZipFolderSize only calls this after its own empty check.
     */
    public static void deleteOldestLog()
    {
        VcLogger.debug("VC_ANDROID deleteOldestLog() start");
        File file = new File(meetingLogDir + listSortedFiles(meetingLogDir).get(0));
        if (file.exists())
            file.delete();

        checkZipFolderSize();

        VcLogger.debug("VC_ANDROID deleteOldestLog() end");
    }

    /**
     * Sums the sizes of plain files directly inside the folder and skips subfolders. The path must
     * end with a separator because names are appended by concatenation.
     */
    public static long getDirectorySize(String logFolderPath)
    {
        File directory = new File(logFolderPath);
        String list[] = directory.list();
        long size = 0L;

        for(int i = 0; i < list.length; i++)
        {
            File file = new File(logFolderPath + list[i]);
            if(file.isFile())
                size += file.length();
        }

        return size;
    }

    /**
     * Returns the folder's entry names in natural String order. If the path is not a directory
     * with non-zero length, it returns an empty immutable list. With the log_ prefix and yyyyMMdd
     * dates this order is chronological, and log_D.zip sorts before log_D_1.zip because '.'
     * precedes '_'.
     */
    public static List<String> listSortedFiles(final String pathName)
    {
        File f = new File(pathName);
        List<String> files = Collections.emptyList();
        if (f.isDirectory() && f.length() > 0)
        {
            // Arrays.asList returns a fixed-size list backed by the array, so an in-place sort
            // works but adding or removing would throw.
            files = Arrays.asList(f.list());

            if (files != null && !files.isEmpty())
            {
                Collections.sort(files, new Comparator<String>() {
                    @Override
                    public int compare(String s1, String s2)
                    {
                        return s1.compareTo(s2);
                    }
                });
            }
        }
        else
            VcLogger.error(pathName + " : is not directory. check logpath.");

        return files;
    }

    /**
     * Today as yyyyMMdd in the default time zone; it is used both to name daily log files and to
     * match them.
     */
    public static String formatToday()
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * Deletes each entry directly in meetingLogDir, then the folder itself. File.delete on a
     * folder only succeeds once it is empty.
     */
    public static void deleteLogFiles()
    {
        VcLogger.debug("deleteLogFiles()");

        File logDir = new File(meetingLogDir);
        if (logDir.exists() && logDir.isDirectory())
        {
            for (File file : logDir.listFiles())
                file.delete();

            logDir.delete();
        }
        else
            VcLogger.info("There is no directory");
    }

    /**
     * OkHttp's interceptor calls this for each line. The line is sent at the configured logLevel
     * itself, with no threshold check here, so its severity follows the configuration. Values
     * outside 1 to 4 map to verbose.
     */
    @Override
    public void log(String message)
    {
        if (isRobolectric) {
            switch (logLevel) {
                case 1:
                    Log.d("VC_ANDROID", versionSuffix + message);
                    break;
                case 2:
                    Log.i("VC_ANDROID", versionSuffix + message);
                    break;
                case 3:
                    Log.w("VC_ANDROID", versionSuffix + message);
                    break;
                case 4:
                    Log.e("VC_ANDROID", versionSuffix + message);
                    break;
                default:
                    Log.v("VC_ANDROID", versionSuffix + message);
                    break;
            }
        } else
            BizLogicAdaptor.getInstance().Log(logLevel, "VC_ANDROID", message);
    }

	/**
	 * The level methods share one pattern: emit when logLevel is at or below the method's level,
	 * otherwise return 0. Example: with logLevel 2, debug and verbose return 0 while info, warn
	 * and error are written. Under Robolectric the result is Log's byte count; otherwise it is
	 * whatever the native adaptor returns.
	 */
	public static int debug(String message)
	{
		if (logLevel <= 1)
		{
			if (isRobolectric)
				return Log.d("VC_ANDROID", versionSuffix + message);

			return BizLogicAdaptor.getInstance().Log(1, "VC_ANDROID", message);
        }
		else
			return 0;
	}

	public static int verbose(String message)
	{
		if (logLevel <= 0)
		{
			if(isRobolectric)
				return Log.v("VC_ANDROID", versionSuffix + message);

			return BizLogicAdaptor.getInstance().Log(0, "VC_ANDROID", message);
        }
		else
			return 0;
	}

	public static int info(String message)
	{
		if (logLevel <= 2)
		{
			if (isRobolectric)
				return Log.i("VC_ANDROID", versionSuffix + message);
			else
				return BizLogicAdaptor.getInstance().Log(2, "VC_ANDROID", message);
        }
		else
			return 0;
	}

	public static int warn(String message)
	{
		if (logLevel <= 3)
		{
			if (isRobolectric)
				return Log.w("VC_ANDROID", versionSuffix + message);

			return BizLogicAdaptor.getInstance().Log(3, "VC_ANDROID", message);
        }
		else
			return 0;
	}

	public static int error(String message)
	{
		if (logLevel <= 4)
		{
			if (isRobolectric)
				return Log.e("VC_ANDROID", versionSuffix + message);

			return BizLogicAdaptor.getInstance().Log(4, "VC_ANDROID", message);
        }
		else
			return 0;
	}

	/**
	 * The exception variants go straight to Android Log and bypass the native adaptor, whether or
	 * not Robolectric is active.
	 */
	public static int debugWithException(String message, Throwable t)
	{
		if (logLevel <= 1)
		{
			return Log.d("VC_ANDROID", versionSuffix + message, t);
        }
        else
			return 0;
	}

	public static int errorWithException(String message, Throwable t)
	{
		if (logLevel <= 4)
		{
			return Log.e("VC_ANDROID", versionSuffix + message, t);
		}
		else
			return 0;
	}

	public static int errorWithThrowable(Throwable t)
	{
		if (logLevel <= 4)
		{
			// Only the version suffix is used as the message text, followed by the throwable's
			// trace.
			return Log.e("VC_ANDROID", versionSuffix, t);
		}
		else
			return 0;
	}

    public static void setLogLevel(int level)
    {
        logLevel = level;
    }

    /**
     * Reads the installed package's versionName, so Android Log lines carry a (version) prefix. If
     * the lookup fails, the prefix becomes (version unknown).
     */
    public static void initVersion(Context context)
    {
        PackageManager manager = context.getPackageManager();
        String version;
        try
        {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            error(stackTraceToString(e));
            version = "(version unknown)";
        }
        versionSuffix = "(" + version + ")";
    }

    /**
     * Captures printStackTrace output, including causes, as a String by printing into a
     * StringWriter.
     */
    public static String stackTraceToString(Throwable e)
    {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        String str = sw.toString();
        pw.close();
        return str;
    }

    /**
     * Returns a cold Observable: nothing happens until subscription, then the work runs on
     * logExecutor and results arrive on the Android main thread. It first points native logging at
     * today's log_<date>.log in logDir, then compresses and prunes old logs. With isSend true it
     * also zips and uploads meetingLogDir and emits the upload result; otherwise it emits true. A
     * non-zero native result emits false and skips compression.
     */
    public static Observable<Boolean> setLogConfig2(final boolean enable, final boolean isSend)
    {
        debug("VC_ANDROID setLogConfig() isOn : " + enable + ", isSend : " + isSend);
        return Observable.create(new Observable.OnSubscribe<Boolean>()
        {
            @Override
            public void call(Subscriber<? super Boolean> subscriber)
            {
                File directory = new File(VcLogger.getLogDir());
                debug("directory : " + directory.getPath() + ", exists : " + directory.exists());
                // If the folder cannot be made, the subscriber gets neither an item nor
                // completion.
                if (!directory.exists() && !directory.mkdirs())
                {
                    error("Fail to make log directory!!!");
                    return;
                }

                String filename = VcLogger.getLogDir() + "log_" + VcLogger.getLogDateStamp() + ".log";
                int result = BizLogicAdaptor.getInstance().setLogConfig(enable, ServerConfig.modeA, ServerConfig.modeB, filename);
                if (result != 0)
                {
                    subscriber.onNext(false);
                }
                else
                {
                    // With isSend true, today's file is zipped and removed as well; the second
                    // setLogConfig call below then points the native logger at the same name
                    // again.
                    VcLogger.checkAndCompressLogs(isSend);

                    if (isSend)
                    {
                        boolean uploadResult = VcLogger.uploadLog(VcLogger.compressZipLogFolder());
                        subscriber.onNext(uploadResult);
                        // Logging is switched on here whatever value enable had.
                        BizLogicAdaptor.getInstance().setLogConfig(true, ServerConfig.modeA, ServerConfig.modeB, filename);
                    }
                    else
                    {
                        subscriber.onNext(true);
                    }
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.from(logExecutor)).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uploads one file with JSON metadata through FileUploadUtil and deletes the local file
     * whatever the outcome. Returns true only when the server's rtnCode.code equals the success
     * code, and in that case meetingLogDir is deleted too. An empty or null name returns true
     * without uploading. A missing file or an I/O failure leaves resultObj empty, so the method
     * returns false.
     */
    public static boolean uploadLog2(String fileName)
    {
        if (TextUtils.isEmpty(fileName))
        {
            error("uploadLog() fileName is empty!!");
            return true;
        }

        final String deviceUUID = WebConferencePro.getDeviceUuid();
        JSONObject jObject = new JSONObject();
        JSONObject resultObj = new JSONObject();
        File logfile = new File(fileName);
        try
        {
            jObject.put("file_gubun", "log");
            jObject.put("token", PreferenceUtil.getInstance().getWyzToken());
            jObject.put("device_id", deviceUUID);
            jObject.put("type", "log");
            jObject.put("app_ver", "2.6.0.21022501");
            jObject.put("platform", "android");

            DataInputStream dfis = null;
            BufferedInputStream fis = null;
            try
            {
                if(logfile.exists())
                {
                    fis = new BufferedInputStream(new FileInputStream(logfile));
                    dfis =  new DataInputStream(fis);
                    resultObj = FileUploadUtil.uploadFile(jObject.toString(), logfile.getName(), dfis);
                    dfis.close();
                    fis.close();
                }
            }
            catch (IOException e)
            {
                error("uploadLog() - IOException");
            }
            finally
            {
                try
                {
                    if (dfis != null)
                        dfis.close();
                    if (fis != null)
                        fis.close();
                }
                catch (IOException e)
                {
                    info("VC_ANDROIDFile stream close exception");
                }
            }
        }
        catch (JSONException e)
        {
            error("uploadLog() - JSONException");
        }

        // The local file is removed even after a failed upload, so this file is never sent again.
        if(logfile.exists())
            logfile.delete();


        if(resultObj != null && resultObj.has("rtnCode"))
        {
            info("VC_ANDROIDjdo: upload file success.(fileName:" + logfile.getName() +")");

            JSONObject jObject2 = resultObj.optJSONObject("rtnCode");
            // The code arrives as a string and is parsed before it is compared with the success
            // code.
            int resultCode = Integer.parseInt(jObject2.optString("code"));

            if (resultCode == ErrorCode.SUCCESS.getCode())
            {
                deleteLogFiles();

                return true;
            }

            return false;
        }

        debug("VC_ANDROIDUnable to upload file.(fileName:" + logfile.getName() +")");

        return false;
    }
}
