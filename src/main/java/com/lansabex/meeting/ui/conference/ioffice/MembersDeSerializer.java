/*
 * Deserializes the "member" field of ReservationDTO. It splits the current token's text on the
 * separator returned by the helper call and returns the parts as a list.
 */
package com.lansabex.meeting.ui.conference.ioffice;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>구분자로 이어진 참석자 문자열을 목록으로 변환합니다
 */
public class MembersDeSerializer extends JsonDeserializer<List<String>> {
    @Override
    public List<String> deserialize(JsonParser parser, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        String members = parser.getText();
        // split treats the separator as a regular expression and drops trailing empty parts. An
        // empty string yields one empty element.
        String[] memberArray = members.split(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser
                ._verifyPrettyValueWriteOnClick());

        // Copying into an ArrayList gives callers a resizable list, unlike the fixed-size view
        // that Arrays.asList returns.
        return new ArrayList<>(Arrays.asList(memberArray));
    }
}
