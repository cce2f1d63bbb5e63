package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$BoolValue extends GeneratedMessageLite<Types$BoolValue, Types$BoolValue.Builder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 3;
    private static final Types$BoolValue DEFAULT_INSTANCE;
    public static final int META_FIELD_NUMBER = 2;
    private static volatile Parser<Types$BoolValue> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private ErrorOuterClass$Error error_;
    private MetaOuterClass$Meta meta_;
    private boolean value_;

    public static final class Builder extends GeneratedMessageLite.Builder<Types$BoolValue, Types$BoolValue.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Types$BoolValue.getDefaultInstance());
        }

        public final void setMeta(MetaOuterClass$Meta.Builder builderForValue) {
            copyOnWrite();
            Types$BoolValue.setMeta(instance, builderForValue.build());
        }

        public final void setError(ErrorOuterClass$Error value) {
            copyOnWrite();
            Types$BoolValue.setError(instance, value);
        }

        public final void setValue(boolean value) {
            copyOnWrite();
            Types$BoolValue.setValue(instance, value);
        }

        public final boolean getValue() {
            return Types$BoolValue.getValue(instance);
        }
    }

    public static Types$BoolValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setError(Types$BoolValue instance, ErrorOuterClass$Error value) {
        instance.error_ = value;
    }

    public static void setMeta(Types$BoolValue instance, MetaOuterClass$Meta value) {
        instance.meta_ = value;
    }

    public static void setValue(Types$BoolValue instance, boolean value) {
        instance.value_ = value;
    }

    static {
        Types$BoolValue defaultInstance = new Types$BoolValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Types$BoolValue.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", "meta_", "error_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Types$BoolValue> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (Types$BoolValue.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            DefaultInstanceBasedParser<Types$BoolValue> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                return new Types$BoolValue();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static boolean getValue(Types$BoolValue instance) {
        return instance.value_;
    }
}
