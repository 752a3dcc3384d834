/*
 * A Jackson deserializer that returns the token's text with leading and trailing whitespace
 * removed.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class WCStringDeserializer extends JsonDeserializer<String> {
    @Override
    public String deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        // trim() drops characters up to U+0020 at both ends. For example "  abc " becomes "abc",
        // and an all-space value becomes "".
        return jp.getText().trim();
    }
}
