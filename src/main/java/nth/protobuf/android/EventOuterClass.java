package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EventOuterClass {
    private EventOuterClass() {
    }

    /** The behaviour events collected since the last send: audio modes and text changes. */
    public static final class Event extends GeneratedMessageLite<EventOuterClass.Event, EventOuterClass.Event.Builder> implements MessageLiteOrBuilder {
        public static final int AUDIO_MODE_FIELD_NUMBER = 1;
        public static final int TEXT_CHANGE_FIELD_NUMBER = 2;
        private static final EventOuterClass.Event DEFAULT_INSTANCE = new EventOuterClass.Event();
        private static volatile Parser<EventOuterClass.Event> PARSER;
        private Internal.ProtobufList<AudioMessage.AudioMode> audioMode_ = emptyProtobufList();
        private Internal.ProtobufList<TextChangeMessage.TextChange> textChange_ = emptyProtobufList();

        public static final class Builder extends GeneratedMessageLite.Builder<EventOuterClass.Event, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(EventOuterClass.Event.DEFAULT_INSTANCE);
            }

            public final Builder addAllAudioMode(Iterable<? extends AudioMessage.AudioMode> values) {
                copyOnWrite();
                if (!instance.audioMode_.isModifiable()) {
                    instance.audioMode_ = GeneratedMessageLite.mutableCopy(instance.audioMode_);
                }
                AbstractMessageLite.addAll(values, instance.audioMode_);
                return this;
            }

            public final Builder addAllTextChange(Iterable<? extends TextChangeMessage.TextChange> values) {
                copyOnWrite();
                if (!instance.textChange_.isModifiable()) {
                    instance.textChange_ = GeneratedMessageLite.mutableCopy(instance.textChange_);
                }
                AbstractMessageLite.addAll(values, instance.textChange_);
                return this;
            }
        }

        public static EventOuterClass.Event getDefaultInstance() {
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
                    return new EventOuterClass.Event();
                case 2:
                    return new Builder();
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b", new Object[]{"audioMode_", AudioMessage.AudioMode.class, "textChange_", TextChangeMessage.TextChange.class});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<EventOuterClass.Event> parser = PARSER;
                    if (parser == null) {
                        synchronized (EventOuterClass.Event.class) {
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
            GeneratedMessageLite.registerDefaultInstance(EventOuterClass.Event.class, DEFAULT_INSTANCE);
        }
    }
}
