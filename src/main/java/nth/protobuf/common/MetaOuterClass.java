package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MetaOuterClass {
    private MetaOuterClass() {
    }

    public static final class Meta extends GeneratedMessageLite<MetaOuterClass.Meta, MetaOuterClass.Meta.Builder> implements MessageLiteOrBuilder {
        private static final MetaOuterClass.Meta DEFAULT_INSTANCE = new MetaOuterClass.Meta();
        private static volatile Parser<MetaOuterClass.Meta> PARSER;
        private int status_;

        public static final class Builder extends GeneratedMessageLite.Builder<MetaOuterClass.Meta, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            public final void setStatus(int value) {
                copyOnWrite();
                instance.status_ = value;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(MetaOuterClass.Meta.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MetaOuterClass.Meta();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[]{"status_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MetaOuterClass.Meta> parser = PARSER;
                    if (parser == null) {
                        synchronized (MetaOuterClass.Meta.class) {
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
