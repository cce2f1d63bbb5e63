package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.Types;

public final class RootEarlyTaskOuterClass {
    private RootEarlyTaskOuterClass() {
    }

    public static final class RootEarlyTask extends GeneratedMessageLite<RootEarlyTaskOuterClass.RootEarlyTask, RootEarlyTaskOuterClass.RootEarlyTask.RootEarlyTaskBuilder> implements MessageLiteOrBuilder {
        private static final RootEarlyTaskOuterClass.RootEarlyTask DEFAULT_INSTANCE;
        private static volatile Parser<RootEarlyTaskOuterClass.RootEarlyTask> PARSER = null;
        public static final int SU_FILE_ACCESS_FIELD_NUMBER = 2;
        public static final int SU_FILE_LSTAT_FIELD_NUMBER = 4;
        public static final int SU_FILE_STAT_FIELD_NUMBER = 3;
        public static final int WHICH_SU_NATIVE_PATH_FIELD_NUMBER = 1;
        private Types.BoolValue suFileAccess_;
        private Types.BoolValue suFileLstat_;
        private Types.BoolValue suFileStat_;
        private Types.StringValue whichSuNativePath_;

        // Dispatches the generated-message operations by their position in the switch map.
        @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object lite, Object unusedArg) {
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new RootEarlyTaskOuterClass.RootEarlyTask();
                case 2:
                    return new RootEarlyTaskBuilder(DEFAULT_INSTANCE);
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009", new Object[]{"whichSuNativePath_", "suFileAccess_", "suFileStat_", "suFileLstat_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<RootEarlyTaskOuterClass.RootEarlyTask> parser = PARSER;
                    if (parser == null) {
                        synchronized (RootEarlyTaskOuterClass.RootEarlyTask.class) {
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

        public static final class RootEarlyTaskBuilder extends GeneratedMessageLite.Builder<RootEarlyTaskOuterClass.RootEarlyTask, RootEarlyTaskBuilder> implements MessageLiteOrBuilder {
            public RootEarlyTaskBuilder(RootEarlyTaskOuterClass.RootEarlyTask lite) {
                super(lite);
            }
        }

        static {
            RootEarlyTaskOuterClass.RootEarlyTask rootEarlyTaskOuterClass$RootEarlyTask = new RootEarlyTaskOuterClass.RootEarlyTask();
            DEFAULT_INSTANCE = rootEarlyTaskOuterClass$RootEarlyTask;
            GeneratedMessageLite.registerDefaultInstance(RootEarlyTaskOuterClass.RootEarlyTask.class, rootEarlyTaskOuterClass$RootEarlyTask);
        }
    }
}
