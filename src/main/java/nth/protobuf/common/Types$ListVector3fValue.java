package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$ListVector3fValue extends GeneratedMessageLite<Types$ListVector3fValue, Types$ListVector3fValue.ListVector3fValueBuilder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 3;
    private static final Types$ListVector3fValue DEFAULT_INSTANCE;
    public static final int META_FIELD_NUMBER = 2;
    private static volatile Parser<Types$ListVector3fValue> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private ErrorOuterClass$Error error_;
    private MetaOuterClass$Meta meta_;
    private Internal.ProtobufList<Types$Vector3f> value_ = (Internal.ProtobufList<Types$Vector3f>) (Internal.ProtobufList) emptyProtobufList();

    public static final class ListVector3fValueBuilder extends GeneratedMessageLite.Builder<Types$ListVector3fValue, ListVector3fValueBuilder> implements MessageLiteOrBuilder {
        public ListVector3fValueBuilder(Types$ListVector3fValue lite) {
            super(lite);
        }
    }

    static {
        Types$ListVector3fValue defaultInstance = new Types$ListVector3fValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Types$ListVector3fValue.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", Types$Vector3f.class, "meta_", "error_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Types$ListVector3fValue> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (Types$ListVector3fValue.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            DefaultInstanceBasedParser<Types$ListVector3fValue> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                return new ListVector3fValueBuilder(DEFAULT_INSTANCE);
            case NEW_MUTABLE_INSTANCE:
                return new Types$ListVector3fValue();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
