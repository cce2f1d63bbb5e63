package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MagiskTaskOuterClass$MagiskTask extends GeneratedMessageLite<MagiskTaskOuterClass$MagiskTask, MagiskTaskOuterClass$MagiskTask.Builder> implements MessageLiteOrBuilder {
    public static final int ISOLATED_PROCESS_FIELD_NUMBER = 2;
    private static volatile Parser<MagiskTaskOuterClass$MagiskTask> PARSER;
    public static final int SAME_PROCESS_FIELD_NUMBER = 1;
    private static final MagiskTaskOuterClass$MagiskTask DEFAULT_INSTANCE = new MagiskTaskOuterClass$MagiskTask();
    private MagiskTaskOuterClass$MagiskChecksSet sameProcess_ = null;
    private MagiskTaskOuterClass$MagiskChecksSet isolatedProcess_ = null;

    public static MagiskTaskOuterClass$MagiskTask getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSameProcess(MagiskTaskOuterClass$MagiskTask task, MagiskTaskOuterClass$MagiskChecksSet value) {
        task.sameProcess_ = value;
    }

    public static void setIsolatedProcess(MagiskTaskOuterClass$MagiskTask task, MagiskTaskOuterClass$MagiskChecksSet value) {
        task.isolatedProcess_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the protobuf-lite runtime's requests for instances, builders, message info and parser.
    @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MagiskTaskOuterClass$MagiskTask();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"sameProcess_", "isolatedProcess_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MagiskTaskOuterClass$MagiskTask> parser = PARSER;
                if (parser == null) {
                    synchronized (MagiskTaskOuterClass$MagiskTask.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<MagiskTaskOuterClass$MagiskTask, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(MagiskTaskOuterClass$MagiskTask.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MagiskTaskOuterClass$MagiskTask.class, DEFAULT_INSTANCE);
    }
}
