// Stand-in for Samsung Pass's Spass (SDK not served). This host has no Samsung Pass: initialize
// reports the device as unsupported and no feature is enabled, as the SDK does on such devices.
package com.samsung.android.sdk.pass;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

public class Spass {
    public void initialize(Context context) throws SsdkUnsupportedException {
        throw new SsdkUnsupportedException("Samsung Pass is not available on this device", SsdkUnsupportedException.DEVICE_NOT_SUPPORTED);
    }

    public boolean isFeatureEnabled(int type) {
        return false;
    }

    /**
     * Empty here; Samsung Pass returns its SDK version name.
     */
    public String getVersionName() {
        return "";
    }
}
