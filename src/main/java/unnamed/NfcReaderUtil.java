/*
 * Reads a device id from an NFC intent. It takes the payload of the first record in the first NDEF
 * message, parses it as a JSON object and returns its integer "deviceId" field. If the parse or
 * the lookup fails, it returns -1.
 */
package unnamed;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Parcelable;

import org.json.JSONObject;

public class NfcReaderUtil
{
	public static int readDeviceId(Intent intent)
	{
		Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
		NdefMessage msg = (NdefMessage) rawMsgs[0];

		VcLogger.info("[NFCReaderUtil] msg.getRecords().length : " + msg.getRecords().length);
		NdefRecord record = msg.getRecords()[0];
		
		String deviceInfo = new String(record.getPayload());
		VcLogger.info("[NFCReaderUtil] " + deviceInfo);
		int deviceId = -1;
		
		try
		{
			JSONObject deviceInfoJson = new JSONObject(deviceInfo);
			deviceId = deviceInfoJson.getInt("deviceId");
		}
		catch(Exception e)
		{
			VcLogger.error("[NFCReaderUtil] processTag e : " + e.getMessage());
			return -1;
		} 
		
		return deviceId;
	}
}
