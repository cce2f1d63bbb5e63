package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$Vector3f extends GeneratedMessageLite<Types$Vector3f, Types$Vector3f.Vector3fBuilder> implements MessageLiteOrBuilder {
    private static final Types$Vector3f DEFAULT_INSTANCE;
    private static volatile Parser<Types$Vector3f> PARSER;
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    public static final int Z_FIELD_NUMBER = 3;
    private float x_;
    private float y_;
    private float z_;

    public static final class Vector3fBuilder extends GeneratedMessageLite.Builder<Types$Vector3f, Vector3fBuilder> implements MessageLiteOrBuilder {
        public Vector3fBuilder() {
            super(Types$Vector3f.getDefaultInstance());
        }
    }

    public static Types$Vector3f getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Vector3fBuilder newBuilder() {
        return (Vector3fBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setX(Types$Vector3f instance, float value) {
        instance.x_ = value;
    }

    public static void setY(Types$Vector3f instance, float value) {
        instance.y_ = value;
    }

    public static void setZ(Types$Vector3f instance, float value) {
        instance.z_ = value;
    }

    static {
        Types$Vector3f defaultInstance = new Types$Vector3f();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Types$Vector3f.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Types$Vector3f> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (Types$Vector3f.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            DefaultInstanceBasedParser<Types$Vector3f> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                return new Vector3fBuilder();
            case NEW_MUTABLE_INSTANCE:
                return new Types$Vector3f();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
