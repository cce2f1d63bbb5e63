package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$UInt64Value extends GeneratedMessageLite<Types$UInt64Value, Types$UInt64Value.UInt64ValueBuilder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 3;
    private static final Types$UInt64Value DEFAULT_INSTANCE;
    public static final int META_FIELD_NUMBER = 2;
    private static volatile Parser<Types$UInt64Value> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private ErrorOuterClass$Error error_;
    private MetaOuterClass$Meta meta_;
    private long value_;

    public static final class UInt64ValueBuilder extends GeneratedMessageLite.Builder<Types$UInt64Value, UInt64ValueBuilder> implements MessageLiteOrBuilder {
        public UInt64ValueBuilder(Types$UInt64Value lite) {
            super(lite);
        }
    }

    static {
        Types$UInt64Value defaultInstance = new Types$UInt64Value();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Types$UInt64Value.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", "meta_", "error_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Types$UInt64Value> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (Types$UInt64Value.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            DefaultInstanceBasedParser<Types$UInt64Value> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                return new UInt64ValueBuilder(DEFAULT_INSTANCE);
            case NEW_MUTABLE_INSTANCE:
                return new Types$UInt64Value();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
