package nth.protobuf.android;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.Types;

/** The displays a DisplayTask reports: one Display message per display. */
public final class DisplayTaskOuterClass {
    private DisplayTaskOuterClass() {
    }

    public static final class DisplayTask extends GeneratedMessageLite<DisplayTaskOuterClass.DisplayTask, DisplayTaskOuterClass.DisplayTask.Builder> implements MessageLiteOrBuilder {
        public static final int DISPLAYS_FIELD_NUMBER = 1;
        private static volatile Parser<DisplayTaskOuterClass.DisplayTask> PARSER;
        private static final DisplayTaskOuterClass.DisplayTask DEFAULT_INSTANCE = new DisplayTaskOuterClass.DisplayTask();
        private Internal.ProtobufList<DisplayTaskOuterClass.Display> displays_ = emptyProtobufList();

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DisplayTaskOuterClass.DisplayTask, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder addAllDisplays(Iterable<? extends DisplayTaskOuterClass.Display> values) {
                copyOnWrite();
                if (!instance.displays_.isModifiable()) {
                    instance.displays_ = GeneratedMessageLite.mutableCopy(instance.displays_);
                }
                AbstractMessageLite.addAll(values, instance.displays_);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DisplayTaskOuterClass.DisplayTask();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"displays_", DisplayTaskOuterClass.Display.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DisplayTaskOuterClass.DisplayTask> parser = PARSER;
                    if (parser == null) {
                        synchronized (DisplayTaskOuterClass.DisplayTask.class) {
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
            GeneratedMessageLite.registerDefaultInstance(DisplayTaskOuterClass.DisplayTask.class, DEFAULT_INSTANCE);
        }
    }

    public static final class Display extends GeneratedMessageLite<DisplayTaskOuterClass.Display, DisplayTaskOuterClass.Display.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<DisplayTaskOuterClass.Display> PARSER;
        private static final DisplayTaskOuterClass.Display DEFAULT_INSTANCE = new DisplayTaskOuterClass.Display();
        private Types.Int32Value id_;
        private Types.StringValue name_;
        private Types.BoolValue valid_;
        private Types.BoolValue default_;
        private Types.Int32Value state_;
        private Types.Int32Value width_;
        private Types.Int32Value height_;
        private Types.BoolValue flagPresentation_;
        private Types.BoolValue flagPrivate_;
        private Types.BoolValue flagSecure_;
        private Types.BoolValue flagSupportsProtectedBuffers_;

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DisplayTaskOuterClass.Display, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setId(Types.Int32Value value) {
                copyOnWrite();
                instance.id_ = value;
                return this;
            }

            public Builder setName(Types.StringValue value) {
                copyOnWrite();
                instance.name_ = value;
                return this;
            }

            public Builder setValid(Types.BoolValue value) {
                copyOnWrite();
                instance.valid_ = value;
                return this;
            }

            public Builder setDefault(Types.BoolValue value) {
                copyOnWrite();
                instance.default_ = value;
                return this;
            }

            public Builder setState(Types.Int32Value value) {
                copyOnWrite();
                instance.state_ = value;
                return this;
            }

            public Builder setWidth(Types.Int32Value value) {
                copyOnWrite();
                instance.width_ = value;
                return this;
            }

            public Builder setHeight(Types.Int32Value value) {
                copyOnWrite();
                instance.height_ = value;
                return this;
            }

            public Builder setFlagPresentation(Types.BoolValue value) {
                copyOnWrite();
                instance.flagPresentation_ = value;
                return this;
            }

            public Builder setFlagPrivate(Types.BoolValue value) {
                copyOnWrite();
                instance.flagPrivate_ = value;
                return this;
            }

            public Builder setFlagSecure(Types.BoolValue value) {
                copyOnWrite();
                instance.flagSecure_ = value;
                return this;
            }

            public Builder setFlagSupportsProtectedBuffers(Types.BoolValue value) {
                copyOnWrite();
                instance.flagSupportsProtectedBuffers_ = value;
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DisplayTaskOuterClass.Display();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u0009\u0006\u0009\u0007\u0009\u0008\u0009\u0009\u0009\n\u0009\u000b\u0009", new Object[]{"id_", "name_", "valid_", "default_", "state_", "width_", "height_", "flagPresentation_", "flagPrivate_", "flagSecure_", "flagSupportsProtectedBuffers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DisplayTaskOuterClass.Display> parser = PARSER;
                    if (parser == null) {
                        synchronized (DisplayTaskOuterClass.Display.class) {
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
            GeneratedMessageLite.registerDefaultInstance(DisplayTaskOuterClass.Display.class, DEFAULT_INSTANCE);
        }
    }
}
