/*
 * A Jackson deserializer that parses date text with one shared SimpleDateFormat. The format
 * pattern comes from an external call. Each call locks the formatter, sets a zero-offset time zone
 * and parses. Text that cannot be parsed ends deserialization with an unchecked exception.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.android.gms.measurement.AppMeasurementReceiverFirebaseNetworkException;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;

import unnamed.StringTableA;

public class WCDateDeserializer extends JsonDeserializer<Date> {
    /**
     * SimpleDateFormat keeps mutable state while it parses. This instance is shared by every call
     * on the deserializer, so any use must hold its lock.
     */
    public SimpleDateFormat formatter = new SimpleDateFormat(AppMeasurementReceiverFirebaseNetworkException.aD0());

    @Override
    public Date deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        String format = jp.getText();
        // Setting the zone and parsing happen under one lock. Another thread therefore cannot
        // change the zone or the parse state between these steps.
        synchronized (formatter) {
            // The zone is reset on every call to a zero offset. Text with no zone of its own is
            // read as UTC before it becomes a Date.
            formatter.setTimeZone(new SimpleTimeZone(0, StringTableA.getTimeZoneId()));
            try {
                return formatter.parse(format);
            } catch (ParseException e) {
                // ParseException is wrapped in RuntimeException, so a bad date string surfaces as
                // an unchecked exception from this method.
                throw new RuntimeException(e);
            }
        }
    }
}
