package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.Types;

public final class RootLateTaskOuterClass {
    private RootLateTaskOuterClass() {
    }

    public static final class RootLateTask extends GeneratedMessageLite<RootLateTaskOuterClass.RootLateTask, RootLateTaskOuterClass.RootLateTask.RootLateTaskBuilder> implements MessageLiteOrBuilder {
        private static final RootLateTaskOuterClass.RootLateTask DEFAULT_INSTANCE;
        private static volatile Parser<RootLateTaskOuterClass.RootLateTask> PARSER = null;
        public static final int WHICH_SU_JAVA_PATH_FIELD_NUMBER = 1;
        private Types.StringValue whichSuJavaPath_;

        public static void setWhichSuJavaPath(RootLateTaskOuterClass.RootLateTask task, Types.StringValue value) {
            task.whichSuJavaPath_ = value;
        }

        public static RootLateTaskOuterClass.RootLateTask getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RootLateTaskBuilder newBuilder() {
            return (RootLateTaskBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        // Dispatches the generated-message operations by their position in the switch map.
        @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object lite, Object unusedArg) {
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new RootLateTaskOuterClass.RootLateTask();
                case 2:
                    return new RootLateTaskBuilder();
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[]{"whichSuJavaPath_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<RootLateTaskOuterClass.RootLateTask> parser = PARSER;
                    if (parser == null) {
                        synchronized (RootLateTaskOuterClass.RootLateTask.class) {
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

        public static final class RootLateTaskBuilder extends GeneratedMessageLite.Builder<RootLateTaskOuterClass.RootLateTask, RootLateTaskBuilder> implements MessageLiteOrBuilder {
            public RootLateTaskBuilder() {
                super(RootLateTaskOuterClass.RootLateTask.getDefaultInstance());
            }
        }

        static {
            RootLateTaskOuterClass.RootLateTask rootLateTaskOuterClass$RootLateTask = new RootLateTaskOuterClass.RootLateTask();
            DEFAULT_INSTANCE = rootLateTaskOuterClass$RootLateTask;
            GeneratedMessageLite.registerDefaultInstance(RootLateTaskOuterClass.RootLateTask.class, rootLateTaskOuterClass$RootLateTask);
        }
    }
}
