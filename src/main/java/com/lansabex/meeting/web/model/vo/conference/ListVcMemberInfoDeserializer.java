/*
 * A Jackson deserializer that turns a JSON array into a List of VcMemberInfo. deserialize reads
 * the current value as a tree through the parser's codec. If the value is an array, it converts
 * each element with an ObjectMapper that this instance builds once in its constructor, with a
 * SimpleModule registered. Any value that is not an array gives an empty list.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.android.gms.flags.impl.zziBitMatrixParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * VcMemberInfo의 리스트를 파싱하는 Deserializer
 */
public class ListVcMemberInfoDeserializer extends JsonDeserializer<List<VcMemberInfo>> {

    public ObjectMapper mObjectMapper;

    public ListVcMemberInfoDeserializer() {

        // The major version number is 1 or 0, depending on the sign bit of the XOR of these three
        // constants. Minor and patch are 0.
        int[] masks = {-1949945657, 1061232993, 881267110};
        int flags = masks[0] ^ (masks[2] ^ masks[1]);
        boolean IS_DERIVED = (flags << 0 >>> 31) != 0;

        Version version = new Version(
                IS_DERIVED ? 1 : 0,
                0,
                0,
                null,
                null,
                null);

        // The module's name comes from zziBitMatrixParser.e0K().
        SimpleModule module = new SimpleModule(
                zziBitMatrixParser.e0K(),
                version);

        // The elements are converted with this private mapper, so settings on the mapper that
        // invoked this deserializer do not apply to VcMemberInfo.
        mObjectMapper = new ObjectMapper();
        mObjectMapper.registerModule(module);
    }

    @Override
    public List<VcMemberInfo> deserialize(JsonParser jsonParser, DeserializationContext context) throws IOException, JsonProcessingException {
        List<VcMemberInfo> vcMemberInfoList = new ArrayList<>();

        // readTree consumes the whole current value, so the parser ends up past it whether or not
        // the value turns out to be an array.
        TreeNode treeNode = jsonParser.getCodec().readTree(jsonParser);

        // A JSON object or scalar skips the loop and gives an empty list, not an error.
        if (treeNode instanceof ArrayNode) {

            ArrayNode arrayNode = (ArrayNode) treeNode;

            for (JsonNode jsonNode : arrayNode) {
                // If any element fails to convert, the exception propagates and the whole list is
                // lost.
                VcMemberInfo vcMemberInfo = mObjectMapper.treeToValue(jsonNode, VcMemberInfo.class);
                vcMemberInfoList.add(vcMemberInfo);
            }
        }

        return vcMemberInfoList;
    }
}
