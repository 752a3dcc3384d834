/*
 * Wraps one SharedPreferences file as a process-wide singleton that stores app settings and
 * account values. Plain settings go through the put helpers, which commit synchronously and return
 * whether the write succeeded. Sensitive values pass through CryptoUtil.encryptWithAndroidId
 * before writing and decryptWithAndroidId after reading, some of them under Base64-encoded key
 * names. Crypto and encoding failures are logged, not thrown: setters then return false and most
 * getters return their initial default. The enabled flag, serviceLanguage and the key and IV
 * arrays live only in memory. The last-used time is merged with the value held by SsoAgentAdaptor.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lansabex.common.util.HardeningException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Semaphore;

public final class PreferenceUtil
{
    /**
     * Set only by getInstance, and only while it is null, so all callers share one object and one
     * preferences handle.
     */
    public static PreferenceUtil instance;
    /**
     * Single-permit semaphore that serializes creation of instance.
     */
    public static Semaphore instanceLock;
    /**
     * encIv and encKey start as 16-byte arrays, and setProKey replaces both together. The getters
     * return these arrays themselves, so a caller that writes into one changes the held value.
     */
    public byte[] encIv;
    public byte[] encKey;
    /**
     * In-memory only: it starts true with each new instance and is never written to preferences.
     */
    public boolean enabled;
    /**
     * In-memory only and null until setServiceLanguage is called.
     */
    public String serviceLanguage;
    public final SharedPreferences prefs;

    static {
        PreferenceUtil.instanceLock = new Semaphore(1);
    }

    public PreferenceUtil() {
        this.encKey = new byte[16];
        this.encIv = new byte[16];
        this.enabled = true;
        // Mode 0 is Context.MODE_PRIVATE. AppContext.context must already be set when the first
        // instance is built.
        this.prefs = AppContext.context.getSharedPreferences("MobileVC.sf", 0);
    }

    /**
     * Double-checked creation: the outer null test skips the semaphore once an instance exists,
     * and the inner test stops two threads that both saw null from each building one. If acquire
     * is interrupted, the exception is only logged and instance, possibly still null, is returned.
     */
    public static PreferenceUtil getInstance()
    {
        if (PreferenceUtil.instance == null) {
            try {
                try {
                    PreferenceUtil.instanceLock.acquire();
                    if (PreferenceUtil.instance == null) {
                        PreferenceUtil.instance = new PreferenceUtil();
                    }
                }
                catch (InterruptedException e) {
                    VcLogger.debug("[PreferenceUtil]Unable to get instance.");
                }
            }
            finally {
                // Releases only when no permit is free, which keeps the permit count from rising
                // above one.
                if (PreferenceUtil.instanceLock.availablePermits() <= 0) {
                    PreferenceUtil.instanceLock.release();
                }
            }
        }
        return PreferenceUtil.instance;
    }

    /**
     * commit writes synchronously and returns false if the write failed. The other put helpers
     * follow the same pattern.
     */
    public final boolean putBoolean(final String key, final boolean value) {
        final SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean(key, value);
        return edit.commit();
    }

    public final boolean putInt(final String key, final int value) {
        final SharedPreferences.Editor edit = this.prefs.edit();
        edit.putInt(key, value);
        return edit.commit();
    }

    public final boolean putString(final String key, final String value) {
        final SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString(key, value);
        return edit.commit();
    }

    public final boolean putStringSet(final String key, final Set<String> set) {
        final SharedPreferences.Editor edit = this.prefs.edit();
        edit.putStringSet(key, set);
        return edit.commit();
    }

    /**
     * Sorts in natural String order. An exception from the sort, such as one caused by a null
     * element, is logged, and the caller continues with the list in whatever order it has.
     */
    public final void sortStrings(final List<String> list) {
        try {
            Collections.sort(list, new Comparator<String>() {
                @Override
                public int compare(final String first, final String second) {
                    return first.compareTo(second);
                }
            });
        }
        catch (Exception ex) {
            VcLogger.errorWithException("[PreferenceUtil]", ex);
        }
    }

    /**
     * "" is returned only when decryption throws HardeningException; otherwise the decrypted text
     * of USER_ID is returned as is. The other encrypted getters follow this pattern.
     */
    public String getUserId()
    {
        String value = "";

        try {
            String stored = this.prefs.getString("USER_ID", null);
            value = CryptoUtil.decryptWithAndroidId(stored);
        } catch (HardeningException e) {
            VcLogger.error(VcLogger.stackTraceToString(e));
        }

        return value;
    }

    /**
     * False means either encryption or the commit failed.
     */
    public boolean setUserId(final String value) {
        try {
            return this.putString("USER_ID", CryptoUtil.encryptWithAndroidId(value));
        }
        catch (HardeningException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return false;
        }
    }

    public String getRegistrationId() {
        return this.prefs.getString("registration_id", null);
    }

    public boolean setRegistrationId(final String value) {
        return this.putString("registration_id", value);
    }

    public String getUserName() {
        return this.prefs.getString("USER_NAME", "");
    }

    public boolean setUserName(final String value) {
        return this.putString("USER_NAME", value);
    }

    public String getUserEngName() {
        return this.prefs.getString("USER_ENG_NAME", "");
    }

    public boolean setUserEngName(final String value) {
        return this.putString("USER_ENG_NAME", value);
    }

    public String getGuestName() {
        return this.prefs.getString("GUEST_NAME", "");
    }

    public boolean setGuestName(final String value) {
        return this.putString("GUEST_NAME", value);
    }

    public String getGuestEngName() {
        return this.prefs.getString("GUEST_ENG_NAME", "");
    }

    public boolean setGuestEngName(final String value) {
        return this.putString("GUEST_ENG_NAME", value);
    }

    public String getConferenceId() {
        return this.prefs.getString("CONFERENCE_ID", null);
    }

    public boolean setConferenceId(final String value) {
        return this.putString("CONFERENCE_ID", value);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean setPinCode(final String value) {
        try {
            return this.putString("PIN_CODE", CryptoUtil.encryptWithAndroidId(value));
        }
        catch (HardeningException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return false;
        }
    }

    public String getPinCode() {
        String value = "";
        try {
            final String stored = this.prefs.getString("PIN_CODE", null);
            value = CryptoUtil.decryptWithAndroidId(stored);
        }
        catch (HardeningException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
        }
        return value;
    }

    public boolean setCsj(final String value) {
        try {
            return this.putString("CSJ", CryptoUtil.encryptWithAndroidId(value));
        }
        catch (HardeningException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return false;
        }
    }

    public String getCsj() {
        String value = "";
        try {
            final String stored = this.prefs.getString("CSJ", null);
            value = CryptoUtil.decryptWithAndroidId(stored);
        }
        catch (HardeningException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
        }
        return value;
    }

    public boolean setProxyUserId(final String value) {
        try {
            return this.putString("ProxyUserId", CryptoUtil.encryptWithAndroidId(value));
        }
        catch (HardeningException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return false;
        }
    }

    public String getProxyUserId() {
        String value = "";
        try {
            final String stored = this.prefs.getString("ProxyUserId", null);
            value = CryptoUtil.decryptWithAndroidId(stored);
        }
        catch (HardeningException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
        }
        return value;
    }

    public boolean setProxyPassword(final String value) {
        try {
            return this.putString("ProxyPassWord", CryptoUtil.encryptWithAndroidId(value));
        }
        catch (HardeningException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return false;
        }
    }

    public boolean isSaveProxyAuth() {
        return this.prefs.getBoolean("isSaveProxyAuth", false);
    }

    public boolean setSaveProxyAuth(final boolean value) {
        return this.putBoolean("isSaveProxyAuth", value);
    }

    public String getProxyPassword()
    {
        String value;
        value = "";
        try {
            String stored = this.prefs.getString("ProxyPassWord", null);
            value = CryptoUtil.decryptWithAndroidId(stored);
        } catch (HardeningException e) {
            VcLogger.error(VcLogger.stackTraceToString(e));
        }

        return value;
    }

    public boolean isVideoPriority() {
        return this.prefs.getBoolean("VIDEO_PRIORITY", false);
    }

    public boolean setVideoPriority(final boolean value) {
        return this.putBoolean("VIDEO_PRIORITY", value);
    }

    public int getVideoResolution() {
        return this.prefs.getInt("VIDEO_RESOLUTION", 360);
    }

    public boolean setVideoResolution(final int value) {
        return this.putInt("VIDEO_RESOLUTION", value);
    }

    public boolean isTcpOnly() {
        return this.prefs.getBoolean("TCP_ONLY", false);
    }

    public boolean setTcpOnly(final boolean value) {
        return this.putBoolean("TCP_ONLY", value);
    }

    public boolean isAlarmSound() {
        return this.prefs.getBoolean("ALARM_SOUND", true);
    }

    public boolean setAlarmSound(final boolean value) {
        return this.putBoolean("ALARM_SOUND", value);
    }

    public boolean isAlarmVibration() {
        return this.prefs.getBoolean("ALARM_VIBRATION", true);
    }

    public boolean setAlarmVibration(final boolean value) {
        return this.putBoolean("ALARM_VIBRATION", value);
    }

    public boolean isConfAlarm() {
        return this.prefs.getBoolean("CONF_ALARM", true);
    }

    public boolean setConfAlarm(final boolean value) {
        return this.putBoolean("CONF_ALARM", value);
    }

    public boolean isStartAlarm() {
        return this.prefs.getBoolean("START_ALARM", true);
    }

    public boolean setStartAlarm(final boolean value) {
        return this.putBoolean("START_ALARM", value);
    }

    public boolean isInviteAlarm() {
        return this.prefs.getBoolean("INVITE_ALARM", true);
    }

    public boolean setInviteAlarm(final boolean value) {
        return this.putBoolean("INVITE_ALARM", value);
    }

    public String getScreenLockState() {
        // "locked" is returned only when decryption or key encoding throws. When decryption
        // succeeds, its result replaces it.
        String value = "locked";
        try {
            // The key is Base64-encoded before use, so it never appears as plain text in the
            // preferences file. hasScreenLockState and setScreenLockState must encode it the same
            // way.
            final String stored = this.prefs.getString(CryptoUtil.base64EncodeUtf8("ROCKFESTIVAL"), null);
            value = CryptoUtil.decryptWithAndroidId(stored);
        }
        catch (HardeningException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
        }
        catch (UnsupportedEncodingException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
        }
        return value;
    }

    /**
     * Checks only that the encoded key is present, not that its value decrypts. It can therefore
     * be true while getScreenLockState falls back to its default.
     */
    public boolean hasScreenLockState() {
        try {
            return this.prefs.contains(CryptoUtil.base64EncodeUtf8("ROCKFESTIVAL"));
        }
        catch (UnsupportedEncodingException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return false;
        }
    }

    public boolean setScreenLockState(final String value) {
        try {
            return this.putString(CryptoUtil.base64EncodeUtf8("ROCKFESTIVAL"), CryptoUtil.encryptWithAndroidId(value));
        }
        catch (HardeningException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return false;
        }
        catch (UnsupportedEncodingException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return false;
        }
    }

    public String getServiceLanguage() {
        return this.serviceLanguage;
    }

    public void setServiceLanguage(final String serviceLanguage) {
        this.serviceLanguage = serviceLanguage;
    }

    /**
     * Only logs the URL; nothing is stored.
     */
    public void setProfileUrl(final String url) {
        VcLogger.debug("[PreferenceUtil]setProfileUrl(" + url + ")");
    }

    public String getWyzToken() {
        String value = "";
        try {
            // Uses the same Base64-encoded key as setWyzToken. The two must stay in step, or the
            // token is written under one name and read from another.
            final String stored = this.prefs.getString(CryptoUtil.base64EncodeUtf8("WYZ_TOKEN"), null);
            value = CryptoUtil.decryptWithAndroidId(stored);
        }
        catch (HardeningException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
        }
        catch (UnsupportedEncodingException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
        }
        return value;
    }

    public boolean setWyzToken(final String value) {
        try {
            return this.putString(CryptoUtil.base64EncodeUtf8("WYZ_TOKEN"), CryptoUtil.encryptWithAndroidId(value));
        }
        catch (HardeningException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return false;
        }
        catch (UnsupportedEncodingException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return false;
        }
    }

    public String getBiometricRegistration() {
        // "unregistered" is returned only when decryption or key encoding throws.
        String value = "unregistered";
        try {
            final String stored = this.prefs.getString(CryptoUtil.base64EncodeUtf8("EOMMASON"), null);
            value = CryptoUtil.decryptWithAndroidId(stored);
        }
        catch (HardeningException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
        }
        catch (UnsupportedEncodingException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
        }
        return value;
    }

    public boolean hasBiometricRegistration() {
        try {
            return this.prefs.contains(CryptoUtil.base64EncodeUtf8("EOMMASON"));
        }
        catch (UnsupportedEncodingException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return false;
        }
    }

    public boolean setBiometricRegistration(final String value) {
        try {
            return this.putString(CryptoUtil.base64EncodeUtf8("EOMMASON"), CryptoUtil.encryptWithAndroidId(value));
        }
        catch (HardeningException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return false;
        }
        catch (UnsupportedEncodingException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return false;
        }
    }

    public String getSsoLockUsage() {
        // "unused" is returned only when decryption or key encoding throws.
        String value = "unused";
        try {
            final String stored = this.prefs.getString(CryptoUtil.base64EncodeUtf8("SISSO"), null);
            value = CryptoUtil.decryptWithAndroidId(stored);
        }
        catch (HardeningException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
        }
        catch (UnsupportedEncodingException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
        }
        return value;
    }

    public boolean setSsoLockUsage(final String value) {
        try {
            return this.putString(CryptoUtil.base64EncodeUtf8("SISSO"), CryptoUtil.encryptWithAndroidId(value));
        }
        catch (HardeningException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return false;
        }
        catch (UnsupportedEncodingException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return false;
        }
    }

    /**
     * Stored as a plain, unencrypted boolean. getLastUsedTime reads this flag to decide whether to
     * consult the SSO agent.
     */
    public boolean setSau(final boolean value) {
        try {
            return this.putBoolean("SAU", value);
        }
        catch (Exception ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return false;
        }
    }

    /**
     * getBoolean throws ClassCastException when the key holds a non-boolean value. The broad catch
     * reports that, or any other failure, as false.
     */
    public boolean isSau() {
        try {
            return this.prefs.getBoolean("SAU", false);
        }
        catch (Exception ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return false;
        }
    }

    /**
     * The three values are read before clear() because clear() erases them, encrypted entries
     * included. Registration id is written back only when non-empty, and the permissions notice
     * only when true, since false is already the default after clearing. The network flag is
     * always rewritten. With an empty registration id and notice false, only NETWORK_ALWAYS
     * remains in the file.
     */
    public void clearKeepingSession() {
        final String registrationId = this.getRegistrationId();
        final boolean shownPermissionsNotice = this.isShownPermissionsNotice();
        final boolean networkAlways = this.isNetworkAlways();
        this.prefs.edit().clear().commit();
        if (!TextUtils.isEmpty(registrationId)) {
            this.setRegistrationId(registrationId);
        }
        if (shownPermissionsNotice) {
            this.setShownPermissionsNotice(true);
        }
        this.setNetworkAlways(networkAlways);
    }

    /**
     * Writes each setting's default instead of clearing the file, so values such as USER_ID and
     * CONFERENCE_ID stay. The empty device list stores an empty set.
     */
    public void resetDefaults() {
        this.setConfAlarm(true);
        this.setAlarmSound(true);
        this.setAlarmVibration(true);
        this.setStartAlarm(true);
        this.setInviteAlarm(true);
        this.setScreenLockState("unlocked");
        this.setPinCode(null);
        this.setBiometricRegistration("unregistered");
        this.setSsoLockUsage("unused");
        this.setTcpOnly(false);
        this.setVideoPriority(false);
        this.setVideoResolution(360);
        this.setLatestVcDevices(new ArrayList<String>());
    }

    public boolean isFirstMeetingMode() {
        return this.prefs.getBoolean("IS_FIRST_MEETING_MODE", true);
    }

    public boolean setFirstMeetingMode(final boolean value) {
        return this.putBoolean("IS_FIRST_MEETING_MODE", value);
    }

    /**
     * A null list leaves the stored set untouched. An encryption failure stops before
     * putStringSet, so the previously stored set stays. For ["a", "b"] the set holds "0|" and "1|"
     * followed by each encrypted value.
     */
    public void setLatestVcDevices(final List<String> list) {
        if (list == null) {
            return;
        }
        try {
            // Each entry is prefixed with its index so the order can be restored when read back
            final LinkedHashSet<String> set = new LinkedHashSet<String>();
            for (int i = 0; i < list.size(); ++i) {
                set.add(i + "|" + CryptoUtil.encryptWithAndroidId(list.get(i)));
            }
            this.putStringSet("LATEST_VC_DEVICE", set);
        }
        catch (HardeningException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
        }
    }

    /**
     * Returns an empty list, not null, when nothing is stored. Entries are sorted by their whole
     * text, so "0|…" comes before "1|…", and then the part after the first '|' is decrypted. Any
     * failure clears the list and returns it empty rather than partly filled. An entry without '|'
     * is one such failure, because split yields one part and [1] throws.
     */
    public List<String> getLatestVcDevices() {
        final List<String> list = new ArrayList<String>();
        final Set<String> set = this.prefs.getStringSet("LATEST_VC_DEVICE", null);
        if (set == null) {
            return list;
        }
        final List<String> entries = new ArrayList<String>(set);
        try {
            this.sortStrings(entries);
            for (final String entry : entries) {
                list.add(CryptoUtil.decryptWithAndroidId(entry.split("\\|")[1]));
            }
            return list;
        }
        catch (Exception ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            list.clear();
            return list;
        }
    }

    public boolean isNetworkAlways() {
        return this.prefs.getBoolean("NETWORK_ALWAYS", false);
    }

    public boolean setNetworkAlways(final boolean value) {
        return this.putBoolean("NETWORK_ALWAYS", value);
    }

    /**
     * reset stores "0" locally and pushes 0 to the SSO agent only when isSameAccount(true) holds.
     * Otherwise the current time is stored, and it is pushed when isSameAccount(true) holds, or
     * when forceUpdate is set and isSameAccount(false) holds. The local copy is written after the
     * agent update, so an exception from the agent skips it and returns false.
     */
    public boolean updateLastUsedTime(final boolean reset, final boolean forceUpdate) {
        try {
            final SsoAgentAdaptor instance = SsoAgentAdaptor.getInstance();
            final boolean sameAccount = instance.isSameAccount(true);
            String timeText;
            if (reset) {
                timeText = "0";
                if (sameAccount) {
                    instance.setLastUsedTime(AppStateUtil.getTimeSlot(), 0L);
                }
            }
            else {
                // elapsedRealtime counts milliseconds from boot, for example 120000 two minutes
                // after start-up. Values recorded before a reboot are therefore not on the same
                // scale as later readings.
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                timeText = Long.toString(elapsedRealtime);
                if (sameAccount || (instance.isSameAccount(false) && forceUpdate)) {
                    instance.setLastUsedTime(AppStateUtil.getTimeSlot(), elapsedRealtime);
                }
            }
            // Stored as encrypted decimal text under a Base64-encoded key, which getLastUsedTime
            // must read with the same encoding.
            return this.putString(CryptoUtil.base64EncodeUtf8("LUT"), CryptoUtil.encryptWithAndroidId(timeText));
        }
        catch (HardeningException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return false;
        }
        catch (UnsupportedEncodingException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return false;
        }
        catch (Exception ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return false;
        }
    }

    /**
     * Reads the local time first. When the SAU flag is set and isSameAccount(true) holds, it then
     * asks the agent. An agent value of -1 returns 0, and a larger agent time replaces the local
     * one. Local 5000 with agent 8000 gives 8000, while agent 3000 gives 5000.
     */
    public long getLastUsedTime() {
        try {
            final long localTime = Long.parseLong(CryptoUtil.decryptWithAndroidId(this.prefs.getString(CryptoUtil.base64EncodeUtf8("LUT"), null)));
            VcLogger.info("[PreferenceUtil]getLUT - lutM : " + localTime);
            final SsoAgentAdaptor instance = SsoAgentAdaptor.getInstance();
            VcLogger.debug("[PreferenceUtil]getLastUsedTime - isSSOAgentUsed : " + getInstance().isSau());
            VcLogger.debug("[PreferenceUtil]getLastUsedTime - isSSOAgentValid : " + instance.isSameAccount(true));
            if (getInstance().isSau() && instance.isSameAccount(true)) {
                final long lastUsedTime = instance.getLastUsedTime(AppStateUtil.getTimeSlot());
                VcLogger.info("[PreferenceUtil]getLUT - lutS : " + lastUsedTime);
                if (lastUsedTime == -1L) {
                    return 0L;
                }
                // The SSO agent's time wins when it is newer
                if (localTime < lastUsedTime) {
                    return lastUsedTime;
                }
            }
            return localTime;
        }
        catch (HardeningException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            // A failure anywhere, such as stored text that Long.parseLong rejects, returns the
            // current elapsedRealtime, so the result equals the present moment.
            return SystemClock.elapsedRealtime();
        }
        catch (UnsupportedEncodingException ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return SystemClock.elapsedRealtime();
        }
        catch (Exception ex) {
            VcLogger.error(VcLogger.stackTraceToString(ex));
            return SystemClock.elapsedRealtime();
        }
    }

    public byte[] getEncKey() {
        return this.encKey;
    }

    public byte[] getEncKeyBytes() throws Exception {
        return this.getEncKey();
    }

    public byte[] getEncIv() {
        return this.encIv;
    }

    /**
     * An empty or null key is ignored, and a key whose length is not 16 characters is logged and
     * ignored. An accepted key's bytes replace both encIv and encKey.
     */
    public void setProKey(final String proKey) {
        if (TextUtils.isEmpty(proKey)) {
            return;
        }
        if (proKey.length() != 16) {
            VcLogger.error("[PreferenceUtil]proKey length error");
            return;
        }
        this.encIv = proKey.getBytes();
        this.encKey = proKey.getBytes();
    }

    public boolean isShownPermissionsNotice() {
        return this.prefs.getBoolean("HAS_SHOWN_PERMISSIONS_NOTICE", false);
    }

    public void setShownPermissionsNotice(final boolean value) {
        this.putBoolean("HAS_SHOWN_PERMISSIONS_NOTICE", value);
    }

    public void setSpareA(final String value) {
    }

    public void setSpareB(final String value) {
    }
}
