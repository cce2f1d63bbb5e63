package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$ListStringValue extends GeneratedMessageLite<Types$ListStringValue, Types$ListStringValue.Builder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 3;
    private static final Types$ListStringValue DEFAULT_INSTANCE;
    public static final int META_FIELD_NUMBER = 2;
    private static volatile Parser<Types$ListStringValue> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private ErrorOuterClass$Error error_;
    private MetaOuterClass$Meta meta_;
    private Internal.ProtobufList<String> value_ = (Internal.ProtobufList<String>) (Internal.ProtobufList) emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<Types$ListStringValue, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Types$ListStringValue.getDefaultInstance());
        }

        public final void setMeta(MetaOuterClass$Meta.Builder builderForValue) {
            copyOnWrite();
            Types$ListStringValue.setMeta(instance, builderForValue.build());
        }

        public final void setError(ErrorOuterClass$Error value) {
            copyOnWrite();
            Types$ListStringValue.setError(instance, value);
        }

        public final void addValue(String value) {
            copyOnWrite();
            instance.addValue(value);
        }
    }

    public static Types$ListStringValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setError(Types$ListStringValue instance, ErrorOuterClass$Error value) {
        instance.error_ = value;
    }

    public static void setMeta(Types$ListStringValue instance, MetaOuterClass$Meta value) {
        instance.meta_ = value;
    }

    public final void addValue(String value) {
        value.getClass();
        Internal.ProtobufList<String> list = this.value_;
        // The shared default list is immutable, so copy it before the first write.
        if (!list.isModifiable()) {
            this.value_ = GeneratedMessageLite.mutableCopy(list);
        }
        this.value_.add(value);
    }

    static {
        Types$ListStringValue defaultInstance = new Types$ListStringValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Types$ListStringValue.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", "meta_", "error_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Types$ListStringValue> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (Types$ListStringValue.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            DefaultInstanceBasedParser<Types$ListStringValue> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                return new Types$ListStringValue();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
