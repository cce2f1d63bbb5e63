package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$Int64Value extends GeneratedMessageLite<Types$Int64Value, Types$Int64Value.Builder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 3;
    private static final Types$Int64Value DEFAULT_INSTANCE;
    public static final int META_FIELD_NUMBER = 2;
    private static volatile Parser<Types$Int64Value> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private ErrorOuterClass$Error error_;
    private MetaOuterClass$Meta meta_;
    private long value_;

    public static final class Builder extends GeneratedMessageLite.Builder<Types$Int64Value, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Types$Int64Value.getDefaultInstance());
        }

        public final void setMeta(MetaOuterClass$Meta.Builder builderForValue) {
            copyOnWrite();
            Types$Int64Value.setMeta(instance, builderForValue.build());
        }

        public final void setError(ErrorOuterClass$Error value) {
            copyOnWrite();
            Types$Int64Value.setError(instance, value);
        }

        public final void setValue(long value) {
            copyOnWrite();
            Types$Int64Value.setValue(instance, value);
        }
    }

    public static Types$Int64Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static long getValue(Types$Int64Value instance) {
        return instance.value_;
    }

    public static void setError(Types$Int64Value instance, ErrorOuterClass$Error value) {
        instance.error_ = value;
    }

    public static void setMeta(Types$Int64Value instance, MetaOuterClass$Meta value) {
        instance.meta_ = value;
    }

    public static void setValue(Types$Int64Value instance, long value) {
        instance.value_ = value;
    }

    static {
        Types$Int64Value defaultInstance = new Types$Int64Value();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Types$Int64Value.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", "meta_", "error_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Types$Int64Value> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (Types$Int64Value.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            DefaultInstanceBasedParser<Types$Int64Value> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                return new Types$Int64Value();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
