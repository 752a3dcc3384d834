/*
 * A Jackson deserializer that turns flag text into a Boolean without ever returning null for a
 * token it is given.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.lansabex.meeting.ui.inmeeting.main.document.StringCache;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.ConstantStrings;

import java.io.IOException;

/**
 * Reads a text flag as Boolean: either known flag gives true, any other text gives false.
 */
public class WCBooleanDeserializer extends JsonDeserializer<Boolean> {
    /**
     * The token text is matched ignoring case, first against ConstantStrings.getTrueText() and
     * then against StringCache.getValidFlag(). A non-string token is matched through its text, so
     * a number token 1 is read as "1", which gives false unless it equals one of the flags.
     */
    @Override
    public Boolean deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        if(ConstantStrings.getTrueText().equalsIgnoreCase(jp.getText())) {
            return Boolean.TRUE;
        } else if(StringCache.getValidFlag().equalsIgnoreCase(jp.getText())) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }
}
