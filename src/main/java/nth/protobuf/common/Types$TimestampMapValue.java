package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.WireFormat;

public final class Types$TimestampMapValue extends GeneratedMessageLite<Types$TimestampMapValue, Types$TimestampMapValue.TimestampMapValueBuilder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 3;
    private static final Types$TimestampMapValue DEFAULT_INSTANCE;
    public static final int META_FIELD_NUMBER = 2;
    private static volatile Parser<Types$TimestampMapValue> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private ErrorOuterClass$Error error_;
    private MetaOuterClass$Meta meta_;
    private MapFieldLite<String, Timestamp> value_ = (MapFieldLite<String, Timestamp>) MapFieldLite.<String, Timestamp>emptyMapField();

    public static final class TimestampMapValueBuilder extends GeneratedMessageLite.Builder<Types$TimestampMapValue, TimestampMapValueBuilder> implements MessageLiteOrBuilder {
        public TimestampMapValueBuilder(Types$TimestampMapValue lite) {
            super(lite);
        }
    }

    // Describes the key and value types of the map entries.
    public static final class TimestampMapDefaultEntry {
        public static final MapEntryLite<String, Timestamp> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Timestamp.getDefaultInstance());
    }

    static {
        Types$TimestampMapValue defaultInstance = new Types$TimestampMapValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Types$TimestampMapValue.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", TimestampMapDefaultEntry.defaultEntry, "meta_", "error_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Types$TimestampMapValue> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (Types$TimestampMapValue.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            DefaultInstanceBasedParser<Types$TimestampMapValue> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            tmpParser = parser;
                            PARSER = parser;
                        }
                    }
                }
                return tmpParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new TimestampMapValueBuilder(DEFAULT_INSTANCE);
            case NEW_MUTABLE_INSTANCE:
                return new Types$TimestampMapValue();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
