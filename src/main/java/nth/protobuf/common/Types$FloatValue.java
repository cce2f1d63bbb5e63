package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$FloatValue extends GeneratedMessageLite<Types$FloatValue, Types$FloatValue.Builder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 3;
    private static final Types$FloatValue DEFAULT_INSTANCE;
    public static final int META_FIELD_NUMBER = 2;
    private static volatile Parser<Types$FloatValue> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private ErrorOuterClass$Error error_;
    private MetaOuterClass$Meta meta_;
    private float value_;

    public static final class Builder extends GeneratedMessageLite.Builder<Types$FloatValue, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Types$FloatValue.getDefaultInstance());
        }

        public final void setValue(float value) {
            copyOnWrite();
            Types$FloatValue.setValue(instance, value);
        }

        public final void setMeta(MetaOuterClass$Meta.Builder builderForValue) {
            copyOnWrite();
            Types$FloatValue.setMeta(instance, builderForValue.build());
        }

        public final void setError(ErrorOuterClass$Error value) {
            copyOnWrite();
            Types$FloatValue.setError(instance, value);
        }
    }

    public static Types$FloatValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setError(Types$FloatValue instance, ErrorOuterClass$Error value) {
        instance.error_ = value;
    }

    public static void setMeta(Types$FloatValue instance, MetaOuterClass$Meta value) {
        instance.meta_ = value;
    }

    public static void setValue(Types$FloatValue instance, float value) {
        instance.value_ = value;
    }

    static {
        Types$FloatValue defaultInstance = new Types$FloatValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Types$FloatValue.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", "meta_", "error_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Types$FloatValue> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (Types$FloatValue.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            DefaultInstanceBasedParser<Types$FloatValue> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                return new Types$FloatValue();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
