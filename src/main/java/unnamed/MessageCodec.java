/*
 * Serialises model objects to protobuf bytes and back by reflection, with no generated classes.
 * For each class, ProtoBufMetaDef supplies an array indexed by field number, each entry pairing a
 * Java Field with its ProtoBufFieldInfo. encode walks that array and writes each value through
 * CodedOutputStream, recursing into nested bodies. decode chooses the body class from the response
 * code's MsgType, creates it through a public no-argument constructor and fills its fields in a
 * tag loop. Failures in either direction surface as IllegalArgumentException wrapping the cause.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.pbmeta.ProtoBufFieldInfo;
import com.synono.doc.vcmsg.pbmeta.ProtoBufMetaBase.ProtoBufMetaFieldInfo;
import com.synono.doc.vcmsg.pbmeta.ProtoBufMetaDef;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a MsgBody in protobuf wire format and reads it back, field by field as the model's pbmeta
 * table lists them (ProtoBufMetaDef), through the model's public fields.
 * <p>
 * int: int32 varint; long: int64 varint; boolean: bool varint; char: uint32 varint; float: fixed32;
 * double: fixed64; String: UTF-8, length-delimited; ByteString: bytes, length-delimited; a MsgBody:
 * embedded message, length-delimited. A List is a repeated field, one entry per element (scalars
 * unpacked; packed scalars are read too). A required field is written even when it holds its
 * default, an optional one only when it differs from it; null values are not written. Fields the
 * table does not know, or whose wire type differs from the table's, are skipped when reading.
 */
public final class MessageCodec {
    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_FIXED64 = 1;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;
    private static final int WIRETYPE_FIXED32 = 5;

    private MessageCodec() {
    }

    public static byte[] encode(MsgBody body) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream output = CodedOutputStream.newInstance(bytes);
            writeBody(output, body);
            // Flush before taking the array: CodedOutputStream keeps its own buffer, so without
            // this the result can be empty or cut short.
            output.flush();
            return bytes.toByteArray();
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalArgumentException("cannot encode " + body.getClass().getName(), e);
        }
    }

    /**
     * Decodes the data of a response into the body class its MsgType names; null when that
     * response carries no body.
     */
    public static MsgBody decode(int responseCode, byte[] data) {
        // MsgType.of chooses the class; when that type has no body class, null is returned without
        // reading data, even if data is non-empty.
        Class<? extends MsgBody> bodyClass = MsgType.of(responseCode).getBodyClass();
        if (bodyClass == null) {
            return null;
        }
        return decode(data, bodyClass);
    }

    public static <T extends MsgBody> T decode(byte[] data, Class<T> bodyClass) {
        try {
            CodedInputStream input = CodedInputStream.newInstance(data);
            T body = bodyClass.getConstructor().newInstance();
            readBody(input, body);
            return body;
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot decode " + bodyClass.getName(), e);
        }
    }

    private static ProtoBufMetaFieldInfo[] indexerOf(Class<?> bodyClass) {
        ProtoBufMetaFieldInfo[] indexer = ProtoBufMetaDef.getInstance().getFieldIndexer(bodyClass);
        if (indexer == null) {
            throw new IllegalArgumentException("no pbmeta registered for " + bodyClass.getName());
        }
        return indexer;
    }

    private static void writeBody(CodedOutputStream output, MsgBody body)
            throws IOException, IllegalAccessException {
        for (ProtoBufMetaFieldInfo entry : indexerOf(body.getClass())) {
            // Gaps in the field numbering leave null slots, which are skipped.
            if (entry == null) {
                continue;
            }
            ProtoBufFieldInfo info = entry.mInfo;
            Object value = entry.mField.get(body);
            if (value == null) {
                continue;
            }
            // An empty list writes nothing, so decoding leaves that field null or at whatever the
            // new object initialised it to; null elements are dropped, which makes the decoded
            // list shorter.
            if (info.isRepeated()) {
                for (Object element : (List<?>) value) {
                    if (element != null) {
                        writeValue(output, info.getFieldNumber(), info.getElementType(), element);
                    }
                }
            } else if (info.isRequired() || !isDefault(value)) {
                writeValue(output, info.getFieldNumber(), info.getJavaType(), value);
            }
        }
    }

    private static boolean isDefault(Object value) {
        if (value instanceof Boolean) {
            return !(Boolean) value;
        }
        if (value instanceof Character) {
            return (Character) value == 0;
        }
        if (value instanceof Number) {
            // Comparing as double makes 0, 0L, 0.0f and -0.0 all default; NaN is not default, so
            // it is written.
            return ((Number) value).doubleValue() == 0;
        }
        return false;
    }

    private static void writeValue(CodedOutputStream output, int number, Class<?> type, Object value)
            throws IOException, IllegalAccessException {
        if (type == int.class || type == Integer.class) {
            output.writeInt32(number, ((Number) value).intValue());
        } else if (type == long.class || type == Long.class) {
            output.writeInt64(number, ((Number) value).longValue());
        } else if (type == boolean.class || type == Boolean.class) {
            output.writeBool(number, (Boolean) value);
        } else if (type == char.class || type == Character.class) {
            output.writeUInt32(number, (Character) value);
        } else if (type == float.class || type == Float.class) {
            output.writeFloat(number, ((Number) value).floatValue());
        } else if (type == double.class || type == Double.class) {
            output.writeDouble(number, ((Number) value).doubleValue());
        } else if (type == String.class) {
            output.writeString(number, (String) value);
        } else if (type == ByteString.class) {
            output.writeBytes(number, (ByteString) value);
        } else if (MsgBody.class.isAssignableFrom(type)) {
            // Written to a separate buffer first, because the length prefix must come before the
            // bytes and is unknown until the nested body is complete.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream nested = CodedOutputStream.newInstance(bytes);
            writeBody(nested, (MsgBody) value);
            nested.flush();
            output.writeByteArray(number, bytes.toByteArray());
        } else {
            throw new IllegalArgumentException("field " + number + ": no wire format for " + type.getName());
        }
    }

    /**
     * Gives the wire type writeValue produces for a Java type, so readBody can reject a tag the
     * field would not accept; int, long, boolean, char and any unmapped type fall to varint.
     */
    private static int wireTypeOf(Class<?> type) {
        if (type == float.class || type == Float.class) {
            return WIRETYPE_FIXED32;
        }
        if (type == double.class || type == Double.class) {
            return WIRETYPE_FIXED64;
        }
        if (type == String.class || type == ByteString.class || MsgBody.class.isAssignableFrom(type)) {
            return WIRETYPE_LENGTH_DELIMITED;
        }
        return WIRETYPE_VARINT;
    }

    @SuppressWarnings("unchecked")
    private static void readBody(CodedInputStream input, MsgBody body)
            throws IOException, ReflectiveOperationException {
        ProtoBufMetaFieldInfo[] indexer = indexerOf(body.getClass());
        while (true) {
            // readTag returns 0 at the end of input, or at the pushed limit while reading a nested
            // body, and either one ends this body.
            int tag = input.readTag();
            if (tag == 0) {
                return;
            }
            int number = tag >>> 3;
            int wireType = tag & 7;
            // Numbers at or beyond the table length count as unknown instead of indexing out of
            // bounds.
            ProtoBufMetaFieldInfo entry = number < indexer.length ? indexer[number] : null;
            if (entry == null) {
                input.skipField(tag);
                continue;
            }
            ProtoBufFieldInfo info = entry.mInfo;
            if (!info.isRepeated()) {
                if (wireType != wireTypeOf(info.getJavaType())) {
                    input.skipField(tag);
                    continue;
                }
                // A non-repeated field seen twice keeps the last value; a nested body is replaced,
                // not merged.
                entry.mField.set(body, readValue(input, info.getJavaType()));
                continue;
            }

            Class<?> elementType = info.getElementType();
            int elementWireType = wireTypeOf(elementType);
            // Packed encoding puts many scalars into one length-delimited record. Element types
            // that are themselves length-delimited cannot be packed, so for them wire type 2 means
            // one element per tag.
            boolean packed = wireType == WIRETYPE_LENGTH_DELIMITED && elementWireType != WIRETYPE_LENGTH_DELIMITED;
            if (!packed && wireType != elementWireType) {
                input.skipField(tag);
                continue;
            }
            // Appends to the list the new object already holds, or to a new ArrayList when the
            // field is null, so elements from several tags accumulate in arrival order.
            List<Object> list = (List<Object>) entry.mField.get(body);
            if (list == null) {
                list = new ArrayList<Object>();
                entry.mField.set(body, list);
            }
            if (packed) {
                // pushLimit bounds reading to the packed length, so the loop stops when
                // getBytesUntilLimit reaches 0; popLimit then restores the outer limit that
                // pushLimit returned.
                int limit = input.pushLimit(input.readRawVarint32());
                while (input.getBytesUntilLimit() > 0) {
                    list.add(readValue(input, elementType));
                }
                input.popLimit(limit);
            } else {
                list.add(readValue(input, elementType));
            }
        }
    }

    private static Object readValue(CodedInputStream input, Class<?> type)
            throws IOException, ReflectiveOperationException {
        if (type == int.class || type == Integer.class) {
            return input.readInt32();
        } else if (type == long.class || type == Long.class) {
            return input.readInt64();
        } else if (type == boolean.class || type == Boolean.class) {
            return input.readBool();
        } else if (type == char.class || type == Character.class) {
            // Narrowed to char, so a value above 65535 keeps only its low 16 bits; e.g. 65601
            // becomes 'A'.
            return (char) input.readUInt32();
        } else if (type == float.class || type == Float.class) {
            return input.readFloat();
        } else if (type == double.class || type == Double.class) {
            return input.readDouble();
        } else if (type == String.class) {
            return input.readString();
        } else if (type == ByteString.class) {
            return input.readBytes();
        } else if (MsgBody.class.isAssignableFrom(type)) {
            MsgBody nested = (MsgBody) type.getConstructor().newInstance();
            // The length prefix is read here, not in readBody, which relies on the pushed limit to
            // see the end of the nested body as tag 0.
            int limit = input.pushLimit(input.readRawVarint32());
            readBody(input, nested);
            input.popLimit(limit);
            return nested;
        }
        throw new IllegalArgumentException("no wire format for " + type.getName());
    }
}
