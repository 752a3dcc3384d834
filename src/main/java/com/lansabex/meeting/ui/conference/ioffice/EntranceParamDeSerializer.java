/*
 * Turns an entrance-parameter JSON object into an EntranceDTO. Each field is filled only when its
 * key is present. Most values are passed through CryptoUtil.decryptDesEde and then parsed to the
 * field's type, while the chat-room id is copied as is and the flag is read as a number. Any
 * failure along the way discards the partly filled object and yields null.
 */
package com.lansabex.meeting.ui.conference.ioffice;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.gms.flags.impl.zziBitMatrixParser;
import com.lansabex.meeting.web.ui.conference.ConferenceModificationStrings;

import java.io.IOException;

import unnamed.ParamKeys;
import unnamed.CryptoUtil;

/**
 * 회의실 입장 파라메터 JSON을 {@link EntranceDTO}로 변환한다.
 */
public class EntranceParamDeSerializer extends JsonDeserializer<EntranceDTO> {
    /**
     * 입장 파라메터를 복호화하여 데이터 객체로 만든다.
     *
     * @param parser  JSON 파서
     * @param context 파서 문맥
     * @return 입장 데이터, 변환에 실패하면 null
     * @throws IOException             I/O 예외
     * @throws JsonProcessingException Json 변환 처리 예외
     */
    @Override
    public EntranceDTO deserialize(JsonParser parser,
                                   DeserializationContext context)
            throws IOException, JsonProcessingException {
        // The input keys come from ParamKeys and the other key helpers at runtime, not from
        // EntranceDTO's JsonProperty names, so the two sets of names need not match.
        final String wyznKey = ParamKeys.wyzYnKey();
        final String flagKey = ParamKeys
                .flagKey();
        final String langKey = ParamKeys.langKey();
        final String calendarIdKey = ParamKeys
                .calendarIdKey();
        final String scheduleIdKey = ParamKeys
                .scheduleIdKey();
        final String isMegaKey = ParamKeys
                .isMegaKey();
        final String isUserKey = ParamKeys
                .isUserKey();
        final String chatRoomIdKey = ParamKeys
                .chatRoomIdKey();
        final String roomNoKey = zziBitMatrixParser.zzbcbF();
        final String userIdKey = ConferenceModificationStrings.userIdKey();

        try {
            EntranceDTO lEntranceDTO = new EntranceDTO();

            // Reading the whole object into a tree lets each key be checked with has(), in any
            // order. A missing key leaves its field at the Java default: null, 0 or false.
            JsonNode node =
                    (JsonNode) parser.getCodec().readTree(parser);

            if (node.has(userIdKey))
                lEntranceDTO.mUserId =
                        CryptoUtil.decryptDesEde(node.get(userIdKey).asText());

            // The decrypted text is trimmed before parsing. Text that is not an integer throws
            // NumberFormatException, which ends in the catch below.
            if (node.has(roomNoKey))
                lEntranceDTO.mRoomNo = Integer.parseInt(
                        CryptoUtil.decryptDesEde(node.get(roomNoKey).asText()).trim());

            // 채팅방 아이디는 암호화되지 않은 값으로 전달된다
            if (node.has(chatRoomIdKey))
                lEntranceDTO.mChatRoomId = node.get(chatRoomIdKey).asText();

            // Boolean.parseBoolean gives true only for "true" in any letter case. Any other
            // decrypted text gives false without an exception.
            if (node.has(isUserKey))
                lEntranceDTO.mIsUser = Boolean.parseBoolean(CryptoUtil.decryptDesEde(node
                        .get(isUserKey).asText()));

            if (node.has(isMegaKey))
                lEntranceDTO.mIsMega = Boolean.parseBoolean(CryptoUtil.decryptDesEde(node
                        .get(isMegaKey).asText()));

            if (node.has(scheduleIdKey))
                lEntranceDTO.mScheduleId =
                        CryptoUtil.decryptDesEde(node.get(scheduleIdKey).asText());

            if (node.has(calendarIdKey))
                lEntranceDTO.mCalendarId =
                        CryptoUtil.decryptDesEde(node.get(calendarIdKey).asText());

            if (node.has(langKey))
                lEntranceDTO.mLang = CryptoUtil.decryptDesEde(node.get(langKey).asText());

            // numberValue() returns a Number, and the cast succeeds only when Jackson stored an
            // Integer. A larger or fractional number fails the cast, and a non-numeric node gives
            // null, which fails on unboxing. Both cases reach the catch.
            if (node.has(flagKey))
                lEntranceDTO.mFlag = (Integer) node.get(flagKey).numberValue();

            if (node.has(wyznKey))
                lEntranceDTO.mWyzYn = CryptoUtil.decryptDesEde(node.get(wyznKey).asText());

            return lEntranceDTO;
        } catch (Exception e) {
            // Every exception, whether from decryption, parsing or a cast, is printed and
            // swallowed, so callers get null instead of an exception and must check for it.
            e.printStackTrace();
        }
        return null;
    }
}
