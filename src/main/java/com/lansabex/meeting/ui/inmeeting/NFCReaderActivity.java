/*
 * Activity that shows its layout, looks up the device's default NFC adapter, logs a prefixed error
 * through reportError when the device has none, and then finishes itself within onCreate.
 */
package com.lansabex.meeting.ui.inmeeting;

import com.lansabex.meeting.R;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.os.Bundle;

import com.lansabex.meeting.ui.inmeeting.main.document.widget.VerticalViewPager$Strings;
import com.lansabex.meeting.web.ui.conference.ConferenceStringTable;

import unnamed.VcLogger;

public class NFCReaderActivity extends Activity
{
	public NfcAdapter nfcAdapter;

	/**
	 * Prepends ConferenceStringTable.logPrefix() to the message and sends the result to
	 * VcLogger.error.
	 */
	public final void reportError(String message)
	{
		VcLogger.error(ConferenceStringTable.logPrefix() + message);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nfc_reader);
		nfcAdapter = NfcAdapter.getDefaultAdapter(this);
		// getDefaultAdapter returns null on devices without NFC hardware.
		if (nfcAdapter == null)
		{
			reportError(ConferenceStringTable.nfcUnavailableMessage());
			finish();
		}
		String action = getIntent().getAction();
		VerticalViewPager$Strings.nfcAction().equals(action);
		finish();
	}
}
