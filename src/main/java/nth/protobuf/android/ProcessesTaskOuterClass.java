package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.Types;

public final class ProcessesTaskOuterClass {
    private ProcessesTaskOuterClass() {
    }

    public static final class ProcessesTask extends GeneratedMessageLite<ProcessesTaskOuterClass.ProcessesTask, ProcessesTaskOuterClass.ProcessesTask.ProcessesTaskBuilder> implements MessageLiteOrBuilder {
        private static final ProcessesTaskOuterClass.ProcessesTask DEFAULT_INSTANCE;
        private static volatile Parser<ProcessesTaskOuterClass.ProcessesTask> PARSER = null;
        public static final int PROCESSES_FIELD_NUMBER = 1;
        private Types.ListStringValue processes_;

        // Dispatches the generated-message operations by their position in the switch map.
        @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object lite, Object unusedArg) {
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new ProcessesTaskOuterClass.ProcessesTask();
                case 2:
                    return new ProcessesTaskBuilder(DEFAULT_INSTANCE);
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[]{"processes_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<ProcessesTaskOuterClass.ProcessesTask> parser = PARSER;
                    if (parser == null) {
                        synchronized (ProcessesTaskOuterClass.ProcessesTask.class) {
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

        public static final class ProcessesTaskBuilder extends GeneratedMessageLite.Builder<ProcessesTaskOuterClass.ProcessesTask, ProcessesTaskBuilder> implements MessageLiteOrBuilder {
            public ProcessesTaskBuilder(ProcessesTaskOuterClass.ProcessesTask lite) {
                super(lite);
            }
        }

        static {
            ProcessesTaskOuterClass.ProcessesTask processesTaskOuterClass$ProcessesTask = new ProcessesTaskOuterClass.ProcessesTask();
            DEFAULT_INSTANCE = processesTaskOuterClass$ProcessesTask;
            GeneratedMessageLite.registerDefaultInstance(ProcessesTaskOuterClass.ProcessesTask.class, processesTaskOuterClass$ProcessesTask);
        }
    }
}
