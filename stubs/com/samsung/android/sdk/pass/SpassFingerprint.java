// Stand-in for Samsung Pass's SpassFingerprint (SDK not served). This host has no fingerprint
// service of Samsung Pass, so every call fails the way the SDK fails on an unsupported device.
package com.samsung.android.sdk.pass;

import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;

/**
 * Every method except the constructor throws a new UnsupportedOperationException from
 * unsupported() before it reads any argument. A listener passed in is therefore never called, and
 * no dialog setting is kept. The constructor ignores its context and keeps no state.
 */
public class SpassFingerprint {
    public interface IdentifyListener {
        void onFinished(int eventStatus);

        void onReady();

        void onStarted();

        void onCompleted();
    }

    public interface RegisterListener {
        void onFinished();
    }

    public SpassFingerprint(Context context) {
    }

    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("Fingerprint Service is not supported in the device");
    }

    public boolean hasRegisteredFinger() {
        throw unsupported();
    }

    public void startIdentify(IdentifyListener listener) {
        throw unsupported();
    }

    public void startIdentifyWithDialog(Context context, IdentifyListener listener, boolean autoDismiss) {
        throw unsupported();
    }

    public int getIdentifiedFingerprintIndex() {
        throw unsupported();
    }

    public String getGuideForPoorQuality() {
        throw unsupported();
    }

    public void cancelIdentify() {
        throw unsupported();
    }

    public void registerFinger(Context context, RegisterListener listener) {
        throw unsupported();
    }

    public SparseArray<String> getRegisteredFingerprintName() {
        throw unsupported();
    }

    public SparseArray<String> getRegisteredFingerprintUniqueID() {
        throw unsupported();
    }

    public void setIntendedFingerprintIndex(ArrayList<Integer> indexes) {
        throw unsupported();
    }

    public void setDialogTitle(String title, int color) {
        throw unsupported();
    }

    public void setDialogIcon(String iconName) {
        throw unsupported();
    }

    public void setDialogBgTransparency(int alpha) {
        throw unsupported();
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        throw unsupported();
    }

    public void setDialogButton(String buttonText) {
        throw unsupported();
    }

    public void changeStandbyString(String standbyText) {
        throw unsupported();
    }
}
