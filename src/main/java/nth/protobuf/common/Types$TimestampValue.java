package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class Types$TimestampValue extends GeneratedMessageLite<Types$TimestampValue, Types$TimestampValue.TimestampValueBuilder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 3;
    private static final Types$TimestampValue DEFAULT_INSTANCE;
    public static final int META_FIELD_NUMBER = 2;
    private static volatile Parser<Types$TimestampValue> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private ErrorOuterClass$Error error_;
    private MetaOuterClass$Meta meta_;
    private Timestamp value_;

    public static final class TimestampValueBuilder extends GeneratedMessageLite.Builder<Types$TimestampValue, TimestampValueBuilder> implements MessageLiteOrBuilder {
        public TimestampValueBuilder(Types$TimestampValue lite) {
            super(lite);
        }
    }

    static {
        Types$TimestampValue defaultInstance = new Types$TimestampValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Types$TimestampValue.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", "meta_", "error_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Types$TimestampValue> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (Types$TimestampValue.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            DefaultInstanceBasedParser<Types$TimestampValue> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                return new TimestampValueBuilder(DEFAULT_INSTANCE);
            case NEW_MUTABLE_INSTANCE:
                return new Types$TimestampValue();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
