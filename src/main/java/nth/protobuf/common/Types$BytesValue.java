package nth.protobuf.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$BytesValue extends GeneratedMessageLite<Types$BytesValue, Types$BytesValue.BytesValueBuilder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 3;
    private static final Types$BytesValue DEFAULT_INSTANCE;
    public static final int META_FIELD_NUMBER = 2;
    private static volatile Parser<Types$BytesValue> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private ErrorOuterClass$Error error_;
    private MetaOuterClass$Meta meta_;
    private ByteString value_ = ByteString.EMPTY;

    public static final class BytesValueBuilder extends GeneratedMessageLite.Builder<Types$BytesValue, Types$BytesValue.BytesValueBuilder> implements MessageLiteOrBuilder {
        public BytesValueBuilder(Types$BytesValue lite) {
            super(lite);
        }
    }

    static {
        Types$BytesValue defaultInstance = new Types$BytesValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Types$BytesValue.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", "meta_", "error_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Types$BytesValue> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (Types$BytesValue.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            DefaultInstanceBasedParser<Types$BytesValue> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                return new BytesValueBuilder(DEFAULT_INSTANCE);
            case NEW_MUTABLE_INSTANCE:
                return new Types$BytesValue();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
