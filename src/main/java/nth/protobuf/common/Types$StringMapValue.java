package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

public final class Types$StringMapValue extends GeneratedMessageLite<Types$StringMapValue, Types$StringMapValue.StringMapValueBuilder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 3;
    private static final Types$StringMapValue DEFAULT_INSTANCE;
    public static final int META_FIELD_NUMBER = 2;
    private static volatile Parser<Types$StringMapValue> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private ErrorOuterClass$Error error_;
    private MetaOuterClass$Meta meta_;
    private MapFieldLite<String, String> value_ = (MapFieldLite<String, String>) MapFieldLite.<String, String>emptyMapField();

    public static final class StringMapValueBuilder extends GeneratedMessageLite.Builder<Types$StringMapValue, StringMapValueBuilder> implements MessageLiteOrBuilder {
        public StringMapValueBuilder(Types$StringMapValue lite) {
            super(lite);
        }
    }

    // Describes the key and value types of the map entries.
    public static final class StringMapDefaultEntry {
        public static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    static {
        Types$StringMapValue defaultInstance = new Types$StringMapValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Types$StringMapValue.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", StringMapDefaultEntry.defaultEntry, "meta_", "error_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Types$StringMapValue> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (Types$StringMapValue.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            DefaultInstanceBasedParser<Types$StringMapValue> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                return new StringMapValueBuilder(DEFAULT_INSTANCE);
            case NEW_MUTABLE_INSTANCE:
                return new Types$StringMapValue();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
