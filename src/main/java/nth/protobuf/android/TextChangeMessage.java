package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import nth.protobuf.common.Types;

public final class TextChangeMessage {
    private TextChangeMessage() {
    }

    /** One edit of a text field: when, which view, the text before and after and what was removed and added. */
    public static final class TextChange extends GeneratedMessageLite<TextChangeMessage.TextChange, TextChangeMessage.TextChange.Builder> implements MessageLiteOrBuilder {
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int VIEW_ID_FIELD_NUMBER = 2;
        public static final int ACCESSIBILITY_CLASSNAME_FIELD_NUMBER = 3;
        public static final int HAS_SELECTION_FIELD_NUMBER = 4;
        public static final int TEXT_BEFORE_FIELD_NUMBER = 5;
        public static final int TEXT_AFTER_FIELD_NUMBER = 6;
        public static final int CHARACTERS_REMOVED_FIELD_NUMBER = 7;
        public static final int CHARACTERS_ADDED_FIELD_NUMBER = 8;
        private static final TextChangeMessage.TextChange DEFAULT_INSTANCE = new TextChangeMessage.TextChange();
        private static volatile Parser<TextChangeMessage.TextChange> PARSER;
        private Timestamp timestamp_;
        private Types.Int32Value viewId_;
        private Types.StringValue accessibilityClassname_;
        private Types.BoolValue hasSelection_;
        private Types.StringValue textBefore_;
        private Types.StringValue textAfter_;
        private Types.StringValue charactersRemoved_;
        private Types.StringValue charactersAdded_;

        public static final class Builder extends GeneratedMessageLite.Builder<TextChangeMessage.TextChange, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(TextChangeMessage.TextChange.DEFAULT_INSTANCE);
            }

            public final Timestamp getTimestamp() {
                return instance.timestamp_;
            }

            public final void setTimestamp(Timestamp value) {
                copyOnWrite();
                instance.timestamp_ = value;
            }

            public final Types.Int32Value getViewIdValue() {
                return instance.viewId_;
            }

            public final void setViewIdValue(Types.Int32Value value) {
                copyOnWrite();
                instance.viewId_ = value;
            }

            public final Types.StringValue getAccessibilityClassnameValue() {
                return instance.accessibilityClassname_;
            }

            public final void setAccessibilityClassnameValue(Types.StringValue value) {
                copyOnWrite();
                instance.accessibilityClassname_ = value;
            }

            public final Types.BoolValue getHasSelectionValue() {
                return instance.hasSelection_;
            }

            public final void setHasSelectionValue(Types.BoolValue value) {
                copyOnWrite();
                instance.hasSelection_ = value;
            }

            public final Types.StringValue getTextBeforeValue() {
                return instance.textBefore_;
            }

            public final void setTextBeforeValue(Types.StringValue value) {
                copyOnWrite();
                instance.textBefore_ = value;
            }

            public final Types.StringValue getTextAfterValue() {
                return instance.textAfter_;
            }

            public final void setTextAfterValue(Types.StringValue value) {
                copyOnWrite();
                instance.textAfter_ = value;
            }

            public final Types.StringValue getCharactersRemovedValue() {
                return instance.charactersRemoved_;
            }

            public final void setCharactersRemovedValue(Types.StringValue value) {
                copyOnWrite();
                instance.charactersRemoved_ = value;
            }

            public final Types.StringValue getCharactersAddedValue() {
                return instance.charactersAdded_;
            }

            public final void setCharactersAddedValue(Types.StringValue value) {
                copyOnWrite();
                instance.charactersAdded_ = value;
            }
        }

        public static TextChangeMessage.TextChange getDefaultInstance() {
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
                    return new TextChangeMessage.TextChange();
                case 2:
                    return new Builder();
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u0009\u0006\u0009\u0007\u0009\u0008\u0009", new Object[]{"timestamp_", "viewId_", "accessibilityClassname_", "hasSelection_", "textBefore_", "textAfter_", "charactersRemoved_", "charactersAdded_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<TextChangeMessage.TextChange> parser = PARSER;
                    if (parser == null) {
                        synchronized (TextChangeMessage.TextChange.class) {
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
            GeneratedMessageLite.registerDefaultInstance(TextChangeMessage.TextChange.class, DEFAULT_INSTANCE);
        }
    }
}
