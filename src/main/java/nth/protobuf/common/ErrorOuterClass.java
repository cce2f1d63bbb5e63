package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ErrorOuterClass {
    private ErrorOuterClass() {
    }

    public static final class Error extends GeneratedMessageLite<ErrorOuterClass.Error, ErrorOuterClass.Error.Builder> implements MessageLiteOrBuilder {
        private static final ErrorOuterClass.Error DEFAULT_INSTANCE = new ErrorOuterClass.Error();
        private static volatile Parser<ErrorOuterClass.Error> PARSER;
        private int code_;
        private String message_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<ErrorOuterClass.Error, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            public final void setCode(int value) {
                copyOnWrite();
                ErrorOuterClass.Error.setCode(instance, value);
            }

            public final void setMessage(String value) {
                copyOnWrite();
                ErrorOuterClass.Error.setMessage(instance, value);
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ErrorOuterClass.Error.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static void setCode(ErrorOuterClass.Error instance, int value) {
            instance.code_ = value;
        }

        public static void setMessage(ErrorOuterClass.Error instance, String value) {
            instance.message_ = value;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ErrorOuterClass.Error();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208", new Object[]{"code_", "message_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ErrorOuterClass.Error> parser = PARSER;
                    if (parser == null) {
                        synchronized (ErrorOuterClass.Error.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
