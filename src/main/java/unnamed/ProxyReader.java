/*
 * Turns the proxy extra of a proxy-change intent into a value object of host, port and PAC URL, or
 * null when nothing usable is set.
 */
package unnamed;

import android.content.Intent;
import android.net.Proxy;
import android.net.ProxyInfo;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Reads the system HTTP proxy from the sticky PROXY_CHANGE broadcast, so the join request can hand
 * it to the conference engine.
 */
public class ProxyReader {

    /**
     * Immutable result; host and pacUrl are never null, only empty when absent.
     */
    public static class ProxySettings {
        public final String host;
        public final int port;
        public final String pacUrl;

        public ProxySettings(String host, int port, String pacUrl) {
            this.host = host;
            this.port = port;
            this.pacUrl = pacUrl;
        }

        public String getHost() {
            return host;
        }

        public int getPort() {
            return port;
        }

        public String getPacUrl() {
            return pacUrl;
        }
    }

    /**
     * @return the proxy the intent carries, or null when there is no intent or no proxy is set
     */
    public static ProxySettings readProxyInfo(Intent intent) {
        if (intent == null) {
            return null;
        }
        ProxyInfo info = intent.getParcelableExtra(Proxy.EXTRA_PROXY_INFO);
        if (info == null) {
            return null;
        }
        Uri pac = info.getPacFileUrl();
        // An empty Uri counts as no PAC file, so it becomes an empty string just like a missing
        // one.
        String pacUrl = (pac == null || Uri.EMPTY.equals(pac)) ? "" : pac.toString();
        // The result is null only when both host and PAC are empty; a PAC-only proxy gets an empty
        // host with the intent's port.
        if (TextUtils.isEmpty(info.getHost()) && TextUtils.isEmpty(pacUrl)) {
            return null;
        }
        return new ProxySettings(info.getHost() == null ? "" : info.getHost(), info.getPort(), pacUrl);
    }
}
