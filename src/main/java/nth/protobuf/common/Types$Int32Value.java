package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$Int32Value extends GeneratedMessageLite<Types$Int32Value, Types$Int32Value.Builder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 3;
    private static final Types$Int32Value DEFAULT_INSTANCE;
    public static final int META_FIELD_NUMBER = 2;
    private static volatile Parser<Types$Int32Value> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private ErrorOuterClass$Error error_;
    private MetaOuterClass$Meta meta_;
    private int value_;

    public static final class Builder extends GeneratedMessageLite.Builder<Types$Int32Value, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Types$Int32Value.getDefaultInstance());
        }

        public final void setValue(int value) {
            copyOnWrite();
            Types$Int32Value.setValue(instance, value);
        }

        public final void setMeta(MetaOuterClass$Meta.Builder builderForValue) {
            copyOnWrite();
            Types$Int32Value.setMeta(instance, builderForValue.build());
        }

        public final void setError(ErrorOuterClass$Error value) {
            copyOnWrite();
            Types$Int32Value.setError(instance, value);
        }
    }

    public static Types$Int32Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setError(Types$Int32Value instance, ErrorOuterClass$Error value) {
        instance.error_ = value;
    }

    public static void setMeta(Types$Int32Value instance, MetaOuterClass$Meta value) {
        instance.meta_ = value;
    }

    public static void setValue(Types$Int32Value instance, int value) {
        instance.value_ = value;
    }

    static {
        Types$Int32Value defaultInstance = new Types$Int32Value();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Types$Int32Value.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", "meta_", "error_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Types$Int32Value> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (Types$Int32Value.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            DefaultInstanceBasedParser<Types$Int32Value> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                return new Types$Int32Value();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
