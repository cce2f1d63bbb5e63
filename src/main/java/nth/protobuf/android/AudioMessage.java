package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import nth.protobuf.common.Types;

public final class AudioMessage {
    private AudioMessage() {
    }

    /** The phone's audio mode at a moment: mode 0 unknown, 1..7 for AudioManager modes 0..6, and the raw value. */
    public static final class AudioMode extends GeneratedMessageLite<AudioMessage.AudioMode, AudioMessage.AudioMode.Builder> implements MessageLiteOrBuilder {
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int MODE_FIELD_NUMBER = 2;
        public static final int NATIVE_MODE_FIELD_NUMBER = 3;
        private static final AudioMessage.AudioMode DEFAULT_INSTANCE = new AudioMessage.AudioMode();
        private static volatile Parser<AudioMessage.AudioMode> PARSER;
        private Timestamp timestamp_;
        private int mode_;
        private Types.Int32Value nativeMode_;

        public static final class Builder extends GeneratedMessageLite.Builder<AudioMessage.AudioMode, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(AudioMessage.AudioMode.DEFAULT_INSTANCE);
            }

            public final Timestamp getTimestamp() {
                return instance.timestamp_;
            }

            public final void setTimestamp(Timestamp value) {
                copyOnWrite();
                instance.timestamp_ = value;
            }

            public final int getModeValue() {
                return instance.mode_;
            }

            public final void setModeValue(int value) {
                copyOnWrite();
                instance.mode_ = value;
            }

            public final Types.Int32Value getNativeModeValue() {
                return instance.nativeMode_;
            }

            public final void setNativeModeValue(Types.Int32Value value) {
                copyOnWrite();
                instance.nativeMode_ = value;
            }
        }

        public static AudioMessage.AudioMode getDefaultInstance() {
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
                    return new AudioMessage.AudioMode();
                case 2:
                    return new Builder();
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u000c\u0003\u0009", new Object[]{"timestamp_", "mode_", "nativeMode_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<AudioMessage.AudioMode> parser = PARSER;
                    if (parser == null) {
                        synchronized (AudioMessage.AudioMode.class) {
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
            GeneratedMessageLite.registerDefaultInstance(AudioMessage.AudioMode.class, DEFAULT_INSTANCE);
        }
    }
}
