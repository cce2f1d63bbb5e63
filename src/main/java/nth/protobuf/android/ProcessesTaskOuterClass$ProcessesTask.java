package nth.protobuf.android;

import switchmaps.LiteEnumSwitchMapTwo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

import nth.protobuf.common.Types$ListStringValue;

public final class ProcessesTaskOuterClass$ProcessesTask extends GeneratedMessageLite<ProcessesTaskOuterClass$ProcessesTask, ProcessesTaskOuterClass$ProcessesTask.ProcessesTaskBuilder> implements MessageLiteOrBuilder {
    private static final ProcessesTaskOuterClass$ProcessesTask DEFAULT_INSTANCE;
    private static volatile Parser<ProcessesTaskOuterClass$ProcessesTask> PARSER = null;
    public static final int PROCESSES_FIELD_NUMBER = 1;
    private Types$ListStringValue processes_;

    // Dispatches the generated-message operations by their position in the switch map.
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object k(GeneratedMessageLite.MethodToInvoke method, GeneratedMessageLite lite) {
        switch (LiteEnumSwitchMapTwo.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
            case 1:
                return new ProcessesTaskOuterClass$ProcessesTask();
            case 2:
                return new ProcessesTaskBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"processes_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<ProcessesTaskOuterClass$ProcessesTask> parser = PARSER;
                if (parser == null) {
                    synchronized (ProcessesTaskOuterClass$ProcessesTask.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>();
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

    public static final class ProcessesTaskBuilder extends GeneratedMessageLite.Builder<ProcessesTaskOuterClass$ProcessesTask, ProcessesTaskBuilder> implements MessageLiteOrBuilder {
        public ProcessesTaskBuilder(GeneratedMessageLite lite) {
            super((ProcessesTaskOuterClass$ProcessesTask) lite);
        }
    }

    static {
        ProcessesTaskOuterClass$ProcessesTask processesTaskOuterClass$ProcessesTask = new ProcessesTaskOuterClass$ProcessesTask();
        DEFAULT_INSTANCE = processesTaskOuterClass$ProcessesTask;
        GeneratedMessageLite.registerDefaultInstance(ProcessesTaskOuterClass$ProcessesTask.class, processesTaskOuterClass$ProcessesTask);
    }
}
