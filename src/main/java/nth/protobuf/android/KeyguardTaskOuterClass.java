package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.Types;

public final class KeyguardTaskOuterClass {
    private KeyguardTaskOuterClass() {
    }

    public static final class KeyguardTask extends GeneratedMessageLite<KeyguardTaskOuterClass.KeyguardTask, KeyguardTaskOuterClass.KeyguardTask.Builder> implements MessageLiteOrBuilder {
        public static final int DEVICE_LOCKED_FIELD_NUMBER = 1;
        public static final int DEVICE_SECURE_FIELD_NUMBER = 2;
        private static final KeyguardTaskOuterClass.KeyguardTask DEFAULT_INSTANCE;
        public static final int KEYGUARD_LOCKED_FIELD_NUMBER = 3;
        public static final int KEYGUARD_SECURE_FIELD_NUMBER = 4;
        private static volatile Parser<KeyguardTaskOuterClass.KeyguardTask> PARSER;
        private Types.BoolValue deviceLocked_;
        private Types.BoolValue deviceSecure_;
        private Types.BoolValue keyguardLocked_;
        private Types.BoolValue keyguardSecure_;

        public static final class Builder extends GeneratedMessageLite.Builder<KeyguardTaskOuterClass.KeyguardTask, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(KeyguardTaskOuterClass.KeyguardTask.DEFAULT_INSTANCE);
            }
        }

        public static void setDeviceLocked(KeyguardTaskOuterClass.KeyguardTask self, Types.BoolValue value) {
            self.deviceLocked_ = value;
        }

        public static void setDeviceSecure(KeyguardTaskOuterClass.KeyguardTask self, Types.BoolValue value) {
            self.deviceSecure_ = value;
        }

        public static void setKeyguardLocked(KeyguardTaskOuterClass.KeyguardTask self, Types.BoolValue value) {
            self.keyguardLocked_ = value;
        }

        public static void setKeyguardSecure(KeyguardTaskOuterClass.KeyguardTask self, Types.BoolValue value) {
            self.keyguardSecure_ = value;
        }

        public static KeyguardTaskOuterClass.KeyguardTask getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        // Dispatches the lite runtime's per-message operations.
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object unusedArg) {
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new KeyguardTaskOuterClass.KeyguardTask();
                case 2:
                    return new Builder();
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009", new Object[]{"deviceLocked_", "deviceSecure_", "keyguardLocked_", "keyguardSecure_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<KeyguardTaskOuterClass.KeyguardTask> parser = PARSER;
                    if (parser == null) {
                        synchronized (KeyguardTaskOuterClass.KeyguardTask.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            KeyguardTaskOuterClass.KeyguardTask defaultInstance = new KeyguardTaskOuterClass.KeyguardTask();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KeyguardTaskOuterClass.KeyguardTask.class, defaultInstance);
        }
    }
}
