package nth.protobuf.android;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import app.proto.enums.LiteSwitchMap1;
import com.google.protobuf.GeneratedMessageLite;
import nth.protobuf.common.Types;

public final class WebviewTaskOuterClass {
    private WebviewTaskOuterClass() {
    }

    public static final class WebviewTask extends GeneratedMessageLite<WebviewTaskOuterClass.WebviewTask, WebviewTaskOuterClass.WebviewTask.Builder> implements MessageLiteOrBuilder {
        public static final int CERT_IS_SELF_ISSUED_FIELD_NUMBER = 1;
        private static volatile Parser<WebviewTaskOuterClass.WebviewTask> PARSER;
        private static final WebviewTaskOuterClass.WebviewTask DEFAULT_INSTANCE = new WebviewTaskOuterClass.WebviewTask();
        private Types.BoolValue certIsSelfIssued_;

        public static final class Builder extends GeneratedMessageLite.Builder<WebviewTaskOuterClass.WebviewTask, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(WebviewTaskOuterClass.WebviewTask.getDefaultInstance());
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(WebviewTaskOuterClass.WebviewTask.class, DEFAULT_INSTANCE);
        }

        public static void setCertIsSelfIssued(WebviewTaskOuterClass.WebviewTask task, Types.BoolValue value) {
            task.certIsSelfIssued_ = value;
        }

        public static WebviewTaskOuterClass.WebviewTask getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object unusedArg) {
            Parser<WebviewTaskOuterClass.WebviewTask> parser;
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new WebviewTaskOuterClass.WebviewTask();
                case 2:
                    return new Builder();
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[]{"certIsSelfIssued_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    parser = PARSER;
                    if (parser == null) {
                        synchronized (WebviewTaskOuterClass.WebviewTask.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
