package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$StringValue extends GeneratedMessageLite<Types$StringValue, Types$StringValue.Builder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 3;
    private static final Types$StringValue DEFAULT_INSTANCE;
    public static final int META_FIELD_NUMBER = 2;
    private static volatile Parser<Types$StringValue> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private ErrorOuterClass$Error error_;
    private MetaOuterClass$Meta meta_;
    private String value_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<Types$StringValue, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Types$StringValue.getDefaultInstance());
        }

        public final void setMeta(MetaOuterClass$Meta.Builder builderForValue) {
            copyOnWrite();
            Types$StringValue.setMeta(instance, builderForValue.build());
        }

        public final void setError(ErrorOuterClass$Error value) {
            copyOnWrite();
            Types$StringValue.setError(instance, value);
        }

        public final void setValue(String value) {
            copyOnWrite();
            value.getClass();
            Types$StringValue.setValue(instance, value);
        }
    }

    public static Types$StringValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setError(Types$StringValue instance, ErrorOuterClass$Error value) {
        instance.error_ = value;
    }

    public static void setMeta(Types$StringValue instance, MetaOuterClass$Meta value) {
        instance.meta_ = value;
    }

    public static void setValue(Types$StringValue instance, String value) {
        instance.value_ = value;
    }

    static {
        Types$StringValue defaultInstance = new Types$StringValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Types$StringValue.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", "meta_", "error_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Types$StringValue> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (Types$StringValue.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            DefaultInstanceBasedParser<Types$StringValue> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                return new Types$StringValue();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Types$StringValue defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getValue() {
        return this.value_;
    }
}
