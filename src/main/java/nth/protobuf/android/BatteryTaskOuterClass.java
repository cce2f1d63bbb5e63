package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BatteryTaskOuterClass {
    private BatteryTaskOuterClass() {
    }

    public static final class BatteryTask extends GeneratedMessageLite<BatteryTaskOuterClass.BatteryTask, BatteryTaskOuterClass.BatteryTask.Builder> implements MessageLiteOrBuilder {
        private static final BatteryTaskOuterClass.BatteryTask DEFAULT_INSTANCE = new BatteryTaskOuterClass.BatteryTask();
        private static volatile Parser<BatteryTaskOuterClass.BatteryTask> PARSER;

        public static final class Builder extends GeneratedMessageLite.Builder<BatteryTaskOuterClass.BatteryTask, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(BatteryTaskOuterClass.BatteryTask.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new BatteryTaskOuterClass.BatteryTask();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<BatteryTaskOuterClass.BatteryTask> parser = PARSER;
                    if (parser == null) {
                        synchronized (BatteryTaskOuterClass.BatteryTask.class) {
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
