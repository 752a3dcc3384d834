/*
 * Turns an incoming link into extras for AccountActivity and then closes itself without showing
 * anything. The action picks a page source from ACTION_MATCHER, and that number picks the DTO the
 * JSON extra is parsed into. An unknown action, a missing extra or unparsable JSON ends the
 * activity without starting anything.
 */
package com.lansabex.meeting.ui.conference.ioffice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.lansabex.meeting.ui.conference.WyzWebInterface;
import com.lansabex.meeting.web.ui.account.AccountActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.OfficeExtraKeys;
import unnamed.VcLogger;

/**
 * Entry from the iOffice groupware app: the action tells an entrance (enter a scheduled
 * conference) from a reservation (reserve with the given members); the JSON parameter becomes the
 * matching DTO, and the app's id and signature ride along for the server's app check. The sign-in
 * host AccountActivity then takes over.
 */
public class IOfficeLinkActivity extends Activity {

    public static final String IOFFICE_LINK_ACTION_ENTRANCE = "com.lansabex.meeting.ioffice.action.ENTRANCE";
    public static final String IOFFICE_LINK_ACTION_RESERVATION = "com.lansabex.meeting.ioffice.action.RESERVATION";

    /**
     * Action to the page-source number handed on to AccountActivity; 0 stays free for "none".
     */
    public static final Map<String, Integer> ACTION_MATCHER = new HashMap<>();

    static {
        ACTION_MATCHER.put(IOFFICE_LINK_ACTION_ENTRANCE, 1);
        ACTION_MATCHER.put(IOFFICE_LINK_ACTION_RESERVATION, 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // An action that is not in the map gives null here, and so does a null action.
        Integer pageSource = ACTION_MATCHER.get(intent.getAction());
        String param = intent.getStringExtra(WyzWebInterface.EXTRA_KEY_IOFFICE_PARAM);
        if (pageSource == null || param == null) {
            VcLogger.error("[IOfficeLinkActivity] unknown link : " + intent.getAction());
            finish();
            return;
        }

        IOfficeParmDTO officeParam;
        try {
            // Only 1 and 2 can reach this point, so any value other than 1 means a reservation.
            if (pageSource == 1) {
                ObjectMapper mapper = new ObjectMapper();
                // Entrance JSON goes through EntranceParamDeSerializer, which is registered on a
                // mapper built for this one call. Reservation JSON uses Jackson's default bean
                // mapping.
                mapper.registerModule(new SimpleModule().addDeserializer(EntranceDTO.class, new EntranceParamDeSerializer()));
                officeParam = mapper.readValue(param, EntranceDTO.class);
            } else {
                officeParam = new ObjectMapper().readValue(param, ReservationDTO.class);
            }
        } catch (Exception e) {
            VcLogger.error("[IOfficeLinkActivity] " + VcLogger.stackTraceToString(e));
            officeParam = null;
        }
        // This check also catches JSON that is the literal null, for which readValue returns null
        // without throwing.
        if (officeParam == null) {
            finish();
            return;
        }
        // Missing extras leave mAppId at 0 and mSignature null. Both are assigned after parsing,
        // so they replace anything the JSON set in those fields.
        officeParam.mAppId = intent.getIntExtra("appId", 0);
        officeParam.mSignature = intent.getStringExtra("signature");

        Intent next = new Intent(this, AccountActivity.class);
        next.putExtra(OfficeExtraKeys.pageSourceKey(), pageSource.intValue());
        next.putExtra(OfficeExtraKeys.officeParamKey(), officeParam);
        // CLEAR_TOP together with SINGLE_TOP reuses an AccountActivity that is already in the
        // task: this intent goes to its onNewIntent instead of stacking a second instance.
        next.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(next);
        finish();
    }
}
