/*
 * Tracks the Wi-Fi Direct connection through a receiver registered on the application context and
 * derives a mirroring grant from it. The receiver updates connected and revokes the grant on a
 * disconnect. startFlipMirrorIfHasOverlayPermission grants only while connected, so
 * registerWifiDirectReceiver must run first; otherwise connected stays false and nothing is
 * granted.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.provider.Settings;

/**
 * Mirroring to a Flip board over Wi-Fi Direct: follows the device's Wi-Fi Direct connection and
 * grants mirroring while a connection exists and the app may draw over other apps. While it is
 * granted, watermarks are not drawn and local mode is allowed.
 */
public class WifiDirectFlipManager {
    public static WifiDirectFlipManager instance;

    public boolean receiverRegistered = false;
    public boolean connected = false;
    public boolean mirrorGranted = false;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing network-info extra counts as disconnected.
            NetworkInfo info = intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
            connected = info != null && info.isConnected();
            if (!connected) {
                // Because the grant is dropped here, a reconnect needs another start call before
                // mirroring is granted again.
                mirrorGranted = false;
            }
            VcLogger.info("[WifiDirectFlipManager] connected : " + connected);
        }
    };

    public static synchronized WifiDirectFlipManager getInstance() {
        if (instance == null) {
            instance = new WifiDirectFlipManager();
        }
        return instance;
    }

    /**
     * Registers for Wi-Fi Direct connection changes once.
     *
     * @return whether a Wi-Fi Direct connection exists
     */
    public synchronized boolean registerWifiDirectReceiver() {
        if (!receiverRegistered) {
            AppContext.context.registerReceiver(receiver, new IntentFilter(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION));
            receiverRegistered = true;
        }
        // Reports the last value the receiver stored, not a fresh query.
        return connected;
    }

    /**
     * Grants mirroring when connected and the overlay permission is held, or when force is set.
     */
    public synchronized void startFlipMirrorIfHasOverlayPermission(boolean force) {
        // Below API 23 (M) drawing over other apps needs no runtime grant, so the check counts as
        // passed.
        boolean canOverlay = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(AppContext.context);
        // force only skips the overlay check; without a connection the grant is false either way,
        // e.g. connected=false with force=true gives false.
        mirrorGranted = connected && (force || canOverlay);
    }

    public boolean isFlipMirrorGranted() {
        return mirrorGranted;
    }
}
