package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.ErrorOuterClass;
import nth.protobuf.common.Types;

public final class OpenGLTaskOuterClass {
    private OpenGLTaskOuterClass() {
    }

    public static final class OpenGLTask extends GeneratedMessageLite<OpenGLTaskOuterClass.OpenGLTask, OpenGLTaskOuterClass.OpenGLTask.Builder> implements MessageLiteOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 3;
        public static final int FINGERPRINT_FIELD_NUMBER = 1;
        public static final int GL_INFO_FIELD_NUMBER = 2;
        private static volatile Parser<OpenGLTaskOuterClass.OpenGLTask> PARSER;
        private static final OpenGLTaskOuterClass.OpenGLTask DEFAULT_INSTANCE = new OpenGLTaskOuterClass.OpenGLTask();
        private Types.StringValue fingerprint_ = null;
        private GLInfo glInfo_ = null;
        private ErrorOuterClass.Error error_ = null;

        public static final class Builder extends GeneratedMessageLite.Builder<OpenGLTaskOuterClass.OpenGLTask, Builder> implements MessageLiteOrBuilder {
            public Builder(OpenGLTaskOuterClass.OpenGLTask defaultInstance) {
                super(defaultInstance);
            }
        }

        // Answers the protobuf-lite runtime's requests for instances, builders, message info and parser.
        @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OpenGLTaskOuterClass.OpenGLTask();
                case NEW_BUILDER:
                    return new Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"fingerprint_", "glInfo_", "error_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<OpenGLTaskOuterClass.OpenGLTask> parser = PARSER;
                    if (parser == null) {
                        synchronized (OpenGLTaskOuterClass.OpenGLTask.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        static {
            GeneratedMessageLite.registerDefaultInstance(OpenGLTaskOuterClass.OpenGLTask.class, DEFAULT_INSTANCE);
        }

        public static final class GLInfo extends GeneratedMessageLite<GLInfo, GLInfo.Builder> implements MessageLiteOrBuilder {
            public static final int EXTENSIONS_FIELD_NUMBER = 3;
            private static volatile Parser<GLInfo> PARSER;
            public static final int RENDERER_FIELD_NUMBER = 1;
            public static final int VERSION_FIELD_NUMBER = 2;
            private static final GLInfo DEFAULT_INSTANCE = new GLInfo();
            private String renderer_ = "";
            private String version_ = "";
            private Internal.ProtobufList<String> extensions_ = (Internal.ProtobufList<String>) (Internal.ProtobufList) emptyProtobufList();

            static {
                GeneratedMessageLite.registerDefaultInstance(GLInfo.class, DEFAULT_INSTANCE);
            }

            // Answers the protobuf-lite runtime's requests for instances, builders, message info and parser.
            @Override // com.google.protobuf.GeneratedMessageLite
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new GLInfo();
                    case NEW_BUILDER:
                        return new Builder(DEFAULT_INSTANCE);
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = {"renderer_", "version_", "extensions_"};
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u021a", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<GLInfo> parser = PARSER;
                        if (parser == null) {
                            synchronized (GLInfo.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            public static final class Builder extends GeneratedMessageLite.Builder<GLInfo, Builder> implements MessageLiteOrBuilder {
                public Builder(GLInfo generatedMessageLite) {
                    super(generatedMessageLite);
                }
            }
        }
    }
}
