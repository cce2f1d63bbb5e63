package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LateOuterClass {
    private LateOuterClass() {
    }

    public static final class Late extends GeneratedMessageLite<LateOuterClass.Late, LateOuterClass.Late.Builder> implements MessageLiteOrBuilder {
        public static final int BATTERY_TASK_FIELD_NUMBER = 4;
        public static final int FEATURES_TASK_FIELD_NUMBER = 2;
        public static final int INSTALL_SOURCES_TASK_FIELD_NUMBER = 7;
        public static final int MAGISK_TASK_FIELD_NUMBER = 9;
        public static final int OPENGL_TASK_FIELD_NUMBER = 10;
        public static final int PACKAGES_TASK_FIELD_NUMBER = 1;
        private static volatile Parser<LateOuterClass.Late> PARSER;
        public static final int PROCESSES_TASK_FIELD_NUMBER = 5;
        public static final int PROPERTIES_TASK_FIELD_NUMBER = 3;
        public static final int ROOT_LATE_TASK_FIELD_NUMBER = 6;
        public static final int WEBVIEW_TASK_FIELD_NUMBER = 8;
        private static final LateOuterClass.Late DEFAULT_INSTANCE = new LateOuterClass.Late();
        private BatteryTaskOuterClass.BatteryTask batteryTask_;
        private FeaturesTaskOuterClass.FeaturesTask featuresTask_;
        private InstallSourcesTaskOuterClass.InstallSourcesTask installSourcesTask_;
        private MagiskTaskOuterClass.MagiskTask magiskTask_;
        private OpenGLTaskOuterClass.OpenGLTask openglTask_;
        private PackagesTaskOuterClass.PackagesTask packagesTask_;
        private ProcessesTaskOuterClass.ProcessesTask processesTask_;
        private PropertiesTaskOuterClass.PropertiesTask propertiesTask_;
        private RootLateTaskOuterClass.RootLateTask rootLateTask_;
        private WebviewTaskOuterClass.WebviewTask webviewTask_;

        public static final class Builder extends GeneratedMessageLite.Builder<LateOuterClass.Late, Builder> implements MessageLiteOrBuilder {
            public Builder(LateOuterClass.Late defaultInstance) {
                super(defaultInstance);
            }
        }

        // Dispatches the lite runtime's per-message operations.
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object unusedArg) {
            byte isInitialized = (byte) 1;
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new LateOuterClass.Late();
                case 2:
                    return new Builder(DEFAULT_INSTANCE);
                case 3:
                    LateOuterClass.Late defaultInstance = DEFAULT_INSTANCE;
                    Object[] fieldNames = new Object[10];
                    fieldNames[0] = "packagesTask_";
                    fieldNames[1] = "featuresTask_";
                    fieldNames[2] = "propertiesTask_";
                    fieldNames[3] = "batteryTask_";
                    fieldNames[4] = "processesTask_";
                    fieldNames[5] = "rootLateTask_";
                    fieldNames[6] = "installSourcesTask_";
                    fieldNames[7] = "webviewTask_";
                    fieldNames[8] = "magiskTask_";
                    fieldNames[9] = "openglTask_";
                    return newMessageInfo(defaultInstance, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u0009\u0006\u0009\u0007\u0009\u0008\u0009\u0009\u0009\n\u0009", fieldNames);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<LateOuterClass.Late> parser = PARSER;
                    if (parser == null) {
                        synchronized (LateOuterClass.Late.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return Byte.valueOf(isInitialized);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(LateOuterClass.Late.class, DEFAULT_INSTANCE);
        }
    }
}
