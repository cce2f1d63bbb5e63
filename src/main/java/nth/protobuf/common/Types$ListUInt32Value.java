package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$ListUInt32Value extends GeneratedMessageLite<Types$ListUInt32Value, Types$ListUInt32Value.ListUInt32ValueBuilder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 3;
    private static final Types$ListUInt32Value DEFAULT_INSTANCE;
    public static final int META_FIELD_NUMBER = 2;
    private static volatile Parser<Types$ListUInt32Value> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private ErrorOuterClass$Error error_;
    private MetaOuterClass$Meta meta_;
    private int valueMemoizedSerializedSize = -1;
    private Internal.IntList value_ = emptyIntList();

    public static final class ListUInt32ValueBuilder extends GeneratedMessageLite.Builder<Types$ListUInt32Value, ListUInt32ValueBuilder> implements MessageLiteOrBuilder {
        public ListUInt32ValueBuilder(Types$ListUInt32Value lite) {
            super(lite);
        }
    }

    static {
        Types$ListUInt32Value defaultInstance = new Types$ListUInt32Value();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Types$ListUInt32Value.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", "meta_", "error_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Types$ListUInt32Value> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (Types$ListUInt32Value.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            DefaultInstanceBasedParser<Types$ListUInt32Value> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                return new ListUInt32ValueBuilder(DEFAULT_INSTANCE);
            case NEW_MUTABLE_INSTANCE:
                return new Types$ListUInt32Value();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
