package unnamed;

import android.text.TextUtils;

public final class ConferenceInfo {

	/**
	 * Public and writable, so callers can replace it directly; getInstance only creates a new
	 * object while this is null.
	 */
	public static ConferenceInfo instance;

	public String confId = "";
	public String accessCode = "";
	public String hostCode = "";
	public String type = "";
	public String title = "";
	public int roomNo = 0;
	public String serverAddr = "";
	public String port = "";
	public String mediaServer = "";
	public String mediaCodec = "";
	public String sessionToken = "";

	public int mdmFlag = 0;
	public String encryptionKey = "";
	public String pin = "";
	public String joinUrl = "";
	public String displayName = "";
	public String hostUrl = "";
	/**
	 * Default 180; each successful parseConferenceInfo sets it again to 360 or 180 from the video
	 * priority preference.
	 */
	public int timeoutSec = 180;
	/**
	 * Sixteen zero bytes until loadAesIv copies a non-empty string into it.
	 */
	public byte[] aesIv = new byte[16];

	public static ConferenceInfo getInstance() {
		if (instance == null) {
			instance = new ConferenceInfo();
		}
		return instance;
	}

	// Builds the IV from the first 16 bytes of the given string, with its two 8-byte halves swapped
	public void loadAesIv(String uuid) {
		byte[] source;

		// A null or empty argument leaves aesIv exactly as it was.
		if (uuid != null && !uuid.isEmpty()) {
			source = uuid.getBytes();

			// Uses the platform default charset for getBytes. Example: "ABCDEFGHIJKLMNOP" gives an
			// IV spelling "IJKLMNOPABCDEFGH".
			for (int i = 8; i < 16; i++) {
				aesIv[i - 8] = source[i];
			}

			for (int i = 0; i < 8; i++) {
				aesIv[8 + i] = source[i];
			}
		}
	}

	public final void logError(String message) {
		VcLogger.info("[ConferenceVO] " + message);
	}

	/**
	 * Returns false and logs if decryption throws, fewer than 14 fields arrive or a numeric field
	 * fails to parse. Fields copied before the failing step keep their new values; for example, a
	 * bad room number leaves confId through title already overwritten.
	 */
	public boolean parseConferenceInfo(String confParam) {
		String[] tempArray;
		String decString;

		int i;

		try {
			decString = CryptoUtil.decryptAesToString(confParam, PreferenceUtil.getInstance().getEncKeyBytes(),
				"AES/CBC/PKCS5Padding");
			VcLogger.debug("[ConferenceVO] setConferenceInfo: decrypted");
		} catch (Exception e) {
			logError(e.getMessage());
			return false;
		}

		tempArray = decString.split("\u0018", -1);

		for (i = 0; i < tempArray.length; ++i) {
			if (tempArray[i].equalsIgnoreCase("null")) {
				tempArray[i] = "";
			}
		}

		// Field 0 is never read; indexes 1 to 13 are required.
		if (tempArray.length < 14) {
			logError("WyzWebInterface invalid confParam = " + confParam);
			return false;
		}
		logError("setConferenceInfo() [WYZ_MDM]:" + (tempArray.length > 14 ? tempArray[14] : ""));
		confId = tempArray[1];
		accessCode = tempArray[2];
		hostCode = tempArray[3];
		type = tempArray[4];
		title = tempArray[5];

		try {
			roomNo = Integer.parseInt(tempArray[6]);
		} catch (NumberFormatException e) {
			VcLogger.error("[ConferenceVO] WyzWebInterface invalid confParam[WYZ_ROOMNO] = "
				+ tempArray[6]);
			return false;
		}

		serverAddr = tempArray[7];
		port = tempArray[8];
		mediaServer = tempArray[9];
		sessionToken = tempArray[10];
		pin = tempArray[11];
		mediaCodec = tempArray[12] != null ? tempArray[12] : "8";
		sessionToken = tempArray[13];

		// Optional field 14 sets mdmFlag directly; without it, a type of exactly "I"
		// (case-sensitive) gives 1 and anything else 0.
		if (tempArray.length > 14) {
			try {
				mdmFlag = Integer.parseInt(tempArray[14]);
			} catch (NumberFormatException e) {
				VcLogger.error("[ConferenceVO] WyzWebInterface invalid confParam[WYZ_MDM] = "
					+ tempArray[14]);
				return false;
			}
		} else {
			mdmFlag = "I".equals(type) ? 1 : 0;
		}

		// Field 15 is only checked to be an integer; its value is not stored.
		if (tempArray.length > 15) {
			try {
				Integer.parseInt(tempArray[15]);
			} catch (NumberFormatException e) {
				VcLogger.error("[ConferenceVO] WyzWebInterface invalid confParam[WYZ_MT] = "
					+ tempArray[15]);
				return false;
			}
		}

		// When field 16 exists it must be non-empty and becomes encryptionKey; when absent, the
		// previous key stays.
		if (tempArray.length > 16) {
			if (TextUtils.isEmpty(tempArray[16])) {
				VcLogger.error("[ConferenceVO] WyzWebInterface invalid confParam[WYZ_KEY] = "
					+ tempArray[16]);
				return false;
			} else {
				setEncryptionKey(tempArray[16]);
				VcLogger.debug("[ConferenceVO] WYZ_KEY set");
			}
		}

		loadAesIv("");

		// Cleared on every parse, so setJoinUrl, setDisplayName and setHostUrl must be called
		// after parsing.
		joinUrl = "";
		displayName = "";
		hostUrl = "";

		boolean videoPriorityEnabled = PreferenceUtil.getInstance().isVideoPriority();

		if (videoPriorityEnabled) {
			timeoutSec = 360;
		} else {
			timeoutSec = 180;
		}

		return true;
	}

	public void setEncryptionKey(String encryptionKey) {
		this.encryptionKey = encryptionKey;
	}

	public void setDisplayName(String name) {
		// Null is stored as an empty string; setHostUrl and setJoinUrl follow the same rule.
		displayName = name != null ? name : "";
	}
	public void setRoomNo(int roomNo) {
		this.roomNo = roomNo;
	}

	public void setHostUrl(String str) {
		hostUrl = str != null ? str : "";
	}

	public void setJoinUrl(String str) {
		joinUrl = str != null ? str : "";
	}

	public void setTimeoutSec(int timeoutSec) {
		this.timeoutSec = timeoutSec;
	}

	public String getHostUrl() {
		return hostUrl;
	}

	public String getJoinUrl() {
		return joinUrl;
	}

	public String getEncryptionKey() {
		// With the dev server flag on and no key, the fixed value is written into the field, so
		// later calls return it even after the flag changes.
		if (ServerConfig.useDevServer && TextUtils.isEmpty(encryptionKey)) {
			encryptionKey = "MIGJAoGBAM1+/Hjvug5jzPGiQLHrn4IRLOJh0Lk60WuNVz6rICP6A9dRtHKGhD74YHELuRYnf+iIq/toMk4nppnwMHVELzHbFgWKxTXi4Gq5O1hkPnl3h3UUbJym9QnNDBRHLcjIotkuyLrj3F2H88uU19nJFIO1KI8FnCCRWUl3q9smQaa5AgMBAAE=";
		}
		return encryptionKey;
	}

	public void setMeetingType(String strMeetingType) {
		return;
	}

	public void setSiteCode(String strSiteCode) {
		return;
	}

	public void setClientVersion(String strClientVersion) {
		return;
	}

	public void setServerPort(String strServerPort) {
		return;
	}

	public void setServerIp(String strServerIp) {
		return;
	}

	public void setCallId(String strCallID) {
		return;
	}

	public void setLocale(String strLocale) {
		return;
	}

	public void setUserAgent(String strUserAgent) {
		return;
	}

	public void setNickname(String strNickname) {
		return;
	}

		public String getTitle() {
		return title;
	}

	public int getMdmFlag() {
		return mdmFlag;
	}

	public String getPin() {
		return pin;
	}

	public String getSessionToken() {
		return sessionToken;
	}

	public String getMediaServer() {
		return mediaServer;
	}

	public String getServerAddr() {
		return serverAddr;
	}

	public String getPort() {
		return port;
	}

	public String getDisplayName() {
		return displayName;
	}

	public int getRoomNo() {
		return roomNo;
	}

	public String getMediaCodec() {
		return mediaCodec;
	}

	public String getConfId() {
		return confId;
	}

	public String getAccessCode() {
		return accessCode;
	}

	public String getHostCode() {
		return hostCode;
	}

	/**
	 * Decrypts and splits like parseConferenceInfo but changes no field of this object; returns
	 * "O" when decryption throws, otherwise the field at index 4.
	 */
	public String decryptRoomField(String contentRoom){
		String roomNo="O";
		String decString;

		int i;

		try {
			decString = CryptoUtil.decryptAesToString(contentRoom, PreferenceUtil.getInstance().getEncKeyBytes(),
				"AES/CBC/PKCS5Padding");
			VcLogger.debug("[ConferenceVO] setConferenceInfo: decrypted");
		} catch (Exception e) {
			logError(e.getMessage());
			return roomNo;
		}

		String[] tempArray = decString.split("\u0018", -1);

		for (i = 0; i < tempArray.length; ++i) {
			if (tempArray[i].equalsIgnoreCase("null")) {
				tempArray[i] = "";
			}
		}
		roomNo =tempArray[4];
		return roomNo;
	}

	public int getTimeoutSec() {
		return timeoutSec;
	}

	public String getType() {
		return type;
	}
}
