/*
 * Collects device statistics and network and display settings, and sends them as logs or status
 * reports through BizLogicAdaptor. The static initializer starts a loop that takes tasks from
 * taskQueue, runs each on callExecutor and sleeps 10 seconds before taking the next. reportStatus
 * sends the display log and seeds the queue with a StatsTask, which re-queues itself after each
 * report while the app manager is alive. The CPU, memory and storage readers return 0 when their
 * read fails.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.synono.doc.vcmsg.model.LogData;
import com.synono.doc.vcmsg.model.ReqSendLog;
import com.lansabex.meeting.common.controller.BizLogicAdaptor;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;

public class DeviceStats {

  /**
   * The polling thread blocks on each task's result, so queued tasks never run at the same time.
   */
  public static final ExecutorService pollExecutor = Executors.newSingleThreadExecutor();
  public static final ExecutorService callExecutor = Executors.newSingleThreadExecutor();

  public static final LinkedBlockingDeque<Callable> taskQueue = new LinkedBlockingDeque<>();

  // Runs the queued tasks one at a time, waiting 10 seconds after each one.
  static {
    pollExecutor.execute(new Runnable() {
      @Override
      public void run() {
        while (true) {
          try {
            // takeFirst blocks while the queue is empty; an interrupt or a task exception is
            // caught and the loop continues with the next task.
            Callable<Void> task = (Callable<Void>) getTaskQueue().takeFirst();
            Future<Void> result = getCallExecutor().submit(task);
            result.get();
            Thread.sleep(10000);
          } catch (InterruptedException|ExecutionException e) {
          }
        }
      }
    });
  }

  /**
   * Queue of pending status tasks.
   * @return task queue
   */
  public static LinkedBlockingDeque getTaskQueue() {
    return taskQueue;
  }

  /**
   * Single-thread executor that runs the queued tasks.
   * @return task executor
   */
  public static ExecutorService getCallExecutor() {
    return callExecutor;
  }

  public static int getCpuUsage() {
    return readCpuUsage();
  }

  public static long getAvailableMemory() {
    return readAvailableMemory();
  }

  public static long getAvailableStorage() {
    return readAvailableStorage();
  }

  /**
   * Reads the first line of /proc/stat twice, one second apart, so each call blocks for about a
   * second. Splitting on single spaces leaves an empty token after the leading label, so indexes 2
   * to 8 hold the counters. Index 5 is taken as idle and the other six are summed as busy.
   */
  public static int readCpuUsage() {
    int cpuUsage = 0;
    RandomAccessFile randa = null;
    try {
      randa = new RandomAccessFile("/proc/stat", "r");
      String usage = randa.readLine();
      String[] usages = usage.split(" ");
      long idle1 = Long.parseLong(usages[5]);
      long cpu1 = Long.parseLong(usages[2]) + Long.parseLong(usages[3]) + Long.parseLong(usages[4])
          + Long.parseLong(usages[6]) + Long.parseLong(usages[7]) + Long.parseLong(usages[8]);

      Thread.sleep(1000);

      randa.seek(0L);
      usage = randa.readLine();
      usages = usage.split(" ");
      long idle2 = Long.parseLong(usages[5]);
      long cpu2 = Long.parseLong(usages[2]) + Long.parseLong(usages[3]) + Long.parseLong(usages[4])
          + Long.parseLong(usages[6]) + Long.parseLong(usages[7]) + Long.parseLong(usages[8]);

      // Adding 0F forces float division before the int cast. Example: busy 1000 to 1100 and idle
      // 3000 to 3300 gives 100 / 400 * 100 = 25; identical samples give NaN, which casts to 0.
      cpuUsage =(int)((cpu2 - cpu1 + 0F) / ((cpu2 + idle2) - (cpu1 + idle1)) * 100);

    } catch (Exception e) {
      VcLogger.warn("Fail to get CPU usage!");
    } finally {
      if (randa != null) {
        try {
          randa.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return cpuUsage;
  }

  /**
   * Returns available RAM in whole MiB, e.g. 3221225472 bytes gives 3072. Without an
   * ActivityManager the MemoryInfo is never filled in.
   */
  public static long readAvailableMemory() {
    long availableMemory = 0;
    try {
      ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

      ActivityManager activityManager = (ActivityManager)AppContext.context.getSystemService(Context.ACTIVITY_SERVICE);
      if (activityManager != null) {
        activityManager.getMemoryInfo(memoryInfo);
      }

      availableMemory = memoryInfo.availMem/(1024 * 1024);
    } catch (Exception e) {
      VcLogger.error(e.getMessage());
    }
    return availableMemory;
  }

  /**
   * Free space on the data partition in MiB: available blocks times block size divided by 1048576,
   * e.g. 262144 blocks of 4096 bytes gives 1024.
   */
  public static long readAvailableStorage() {
    long availableStorage = 0;
    try {
      StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
      long blockSize = stat.getBlockSizeLong();
      long availableBlocks = stat.getAvailableBlocksLong();
      availableStorage = availableBlocks * blockSize / (1024 * 1024);
    } catch (Exception e) {
      VcLogger.error(e.getMessage());
    }
    return availableStorage;
  }

  /**
   * Send network type, name, ssid and connection state of the given network
   */
  public static void sendNetworkLog(NetworkInfo ni) {
    ReqSendLog log = new ReqSendLog();
    log.setTag(2);

    ArrayList<LogData> data = new ArrayList<LogData>();

    LogData logData = new LogData();
    logData.setKey("NT");
    logData.setValue("Wireless");
    data.add(logData);

    logData = new LogData();
    logData.setKey("NN");
    logData.setValue(ni.getTypeName());
    data.add(logData);

    // ssid
    WifiManager wifi = (WifiManager) AppContext.context.getSystemService(Context.WIFI_SERVICE);
    if (wifi != null) {
      WifiInfo wifiInfo = wifi.getConnectionInfo();
      if (wifiInfo != null) {
        String ssid = wifiInfo.getSSID();
        if (!TextUtils.isEmpty(ssid)) {
          // Removes an "SSID: " prefix and every double quote, so a quoted HomeNet becomes
          // HomeNet.
          String simpleSsid = ssid.replace("SSID: ", "").replaceAll("\"", "");

          logData = new LogData();
          logData.setKey("ND");
          logData.setValue(simpleSsid);
          data.add(logData);
        }
      }
    }

    logData = new LogData();
    logData.setKey("IA");
    logData.setValue((ni.isConnected()) ? "Y" : "N");
    data.add(logData);

    log.setLogDataList(data);

    BizLogicAdaptor.getInstance().sendLog(log);
  }

  /**
   * Send display logs
   */
  public static void sendDisplayLog() {
    ReqSendLog log = new ReqSendLog();
    log.setTag(3);

    ArrayList<LogData> data = new ArrayList<LogData>();
    LogData logData = new LogData();
    logData.setKey("RVM");

    // Maps stored resolutions 0, 90, 180, 360 and 720 to 0 through 4 (360 gives 3); any other
    // value also gives 0.
    int mRes;
    switch(PreferenceUtil.getInstance().getVideoResolution()) {
      case 0:
        mRes = 0;
        break;
      case 90:
        mRes = 1;
        break;
      case 180:
        mRes = 2;
        break;
      case 360:
        mRes = 3;
        break;
      case 720:
        mRes = 4;
        break;
      default:
        mRes = 0;
        break;
    }
    logData.setValue(mRes + "");
    data.add(logData);

    logData = new LogData();
    logData.setKey("AVM");
    if (PreferenceUtil.getInstance().isVideoPriority()) {
      logData.setValue("360");
    } else {
      logData.setValue("180");
    }
    data.add(logData);

    log.setLogDataList(data);

    BizLogicAdaptor.getInstance().sendLog(log);
  }

  /**
   * Send the display log and start the periodic status report
   */
  public static void reportStatus() {
    // Each call queues one more StatsTask, so two calls leave two self-renewing tasks taking turns
    // in the loop.
    sendDisplayLog();

    StatsTask task = new StatsTask();
    taskQueue.add(task);
  }

  /**
   * Sends the application status and queues itself again while the app is active.
   */
  public static class StatsTask implements Callable<Void> {

    /**
     * Samples CPU (about one second), memory and storage, sends them and appends itself to the
     * queue tail. With one task this gives about one report every 11 seconds. Once the manager is
     * not alive it returns without re-queuing, which ends its cycle.
     */
    @Override
    public Void call() throws Exception {
      // computing
      if (AppContext.isManagerAlive()) {

        int cpuUsage = getCpuUsage();
        long availableMemory = getAvailableMemory();
        long availableStorage = getAvailableStorage();

        BizLogicAdaptor.getInstance().sendApplicationStatus(cpuUsage, availableMemory,
            availableStorage);
        // task add to queue
        getTaskQueue().add(this);
      } else {
        return null;
      }

      return null;
    }
  }

}
