package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.Types;

public final class InstallSourcesTaskOuterClass {
    private InstallSourcesTaskOuterClass() {
    }

    public static final class InstallSourcesTask extends GeneratedMessageLite<InstallSourcesTaskOuterClass.InstallSourcesTask, InstallSourcesTaskOuterClass.InstallSourcesTask.Builder> implements MessageLiteOrBuilder {
        private static final InstallSourcesTaskOuterClass.InstallSourcesTask DEFAULT_INSTANCE;
        public static final int INSTALL_SOURCES_FIELD_NUMBER = 1;
        private static volatile Parser<InstallSourcesTaskOuterClass.InstallSourcesTask> PARSER;
        private Types.ListStringValue installSources_;

        public static final class Builder extends GeneratedMessageLite.Builder<InstallSourcesTaskOuterClass.InstallSourcesTask, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(InstallSourcesTaskOuterClass.InstallSourcesTask.DEFAULT_INSTANCE);
            }
        }

        public static void setInstallSources(InstallSourcesTaskOuterClass.InstallSourcesTask self, Types.ListStringValue value) {
            self.installSources_ = value;
        }

        public static InstallSourcesTaskOuterClass.InstallSourcesTask getDefaultInstance() {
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
                    return new InstallSourcesTaskOuterClass.InstallSourcesTask();
                case 2:
                    return new Builder();
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[]{"installSources_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<InstallSourcesTaskOuterClass.InstallSourcesTask> parser = PARSER;
                    if (parser == null) {
                        synchronized (InstallSourcesTaskOuterClass.InstallSourcesTask.class) {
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
            InstallSourcesTaskOuterClass.InstallSourcesTask defaultInstance = new InstallSourcesTaskOuterClass.InstallSourcesTask();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(InstallSourcesTaskOuterClass.InstallSourcesTask.class, defaultInstance);
        }
    }
}
