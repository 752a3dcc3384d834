/*
 * Holds one video-conference device with Korean and English names and an invite status. compareTo
 * and getDeviceName both choose a name by comparing the default locale's language with
 * LANGUAGE_CODE_KO, so sort order and the shown name follow the device locale. vcComparator only
 * delegates to compareTo, for APIs that want a Comparator.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.google.gson.internal.bind.TypeAdapters$5SMSTOMMSTOResultParser;

import java.util.Comparator;
import java.util.Locale;

/**
 * 영상회의 장치정보
 *
 */
public class VcDevice implements Comparable<VcDevice>
{
	public static final String LANGUAGE_CODE_KO = TypeAdapters$5SMSTOMMSTOResultParser.getFileZza();
	public static Comparator<VcDevice> vcComparator = new Comparator<VcDevice>() {

		@Override
		public int compare(VcDevice vc, VcDevice vc2) {
			return vc.compareTo(vc2);
		}
	};

	public static final int STATUS_INVITE_UNAVAILABLE = 0X02;
	public static final int STATUS_INVITE_ENABLE = 0X00;
	public static final int STATUS_INVITE_DISABLE = 0X01;

	public int deviceId;
	public String deviceNameKor;
	public String deviceNameEng;
	public int status;

	public VcDevice(int deviceId, String deviceNameKor, String deviceNameEng, int status)
	{
		this.deviceId = deviceId;
		this.deviceNameKor = deviceNameKor;
		this.deviceNameEng = deviceNameEng;
		this.status = status;
	}

	/**
	 * Built from a VcMemberInfo, whose single name fills both language slots. Status 1 is
	 * STATUS_INVITE_DISABLE, so isInviteEnable returns false.
	 */
	public VcDevice(VcMemberInfo item){
		deviceId = item.getDeviceId();
		deviceNameKor = item.getDevName();
		deviceNameEng = item.getDevName();
		status = 1;
	}

	@Override
	public int compareTo(VcDevice another) {
		if (Locale.getDefault().getLanguage().equalsIgnoreCase(LANGUAGE_CODE_KO))
		{
			return getDeviceNameKor().compareTo(another.getDeviceNameKor());
		}
		else
		{
			return getDeviceNameEng().compareTo(another.getDeviceNameEng());
		}
	}

	public int getDeviceId()
	{
		return deviceId;
	}

	public String getDeviceName()
	{
		if (Locale.getDefault().getLanguage().equals(LANGUAGE_CODE_KO))
		{
			return getDeviceNameKor();
		}
		else
		{
			return getDeviceNameEng();
		}
	}

	public String getDeviceNameEng()
	{
		return deviceNameEng;
	}

	public String getDeviceNameKor()
	{
		return deviceNameKor;
	}

	public int getStatus()
	{
		return status;
	}

	/**
	 * True only for status 0, which is STATUS_INVITE_ENABLE; both 1 and 2 give false.
	 */
	public boolean isInviteEnable()
	{
		if(status == 0) {
			return true;
		} else {
			return false;
		}
	}
}
