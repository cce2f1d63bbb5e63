package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import nth.protobuf.common.ErrorOuterClass$Error;

public final class DexTaskOuterClass$DexTask extends GeneratedMessageLite<DexTaskOuterClass$DexTask, DexTaskOuterClass$DexTask.DexTaskBuilder> implements MessageLiteOrBuilder {
    public static final int DEX_FILES_FIELD_NUMBER = 1;
    public static final int ERROR_FIELD_NUMBER = 2;
    private static final DexTaskOuterClass$DexTask DEFAULT_INSTANCE;
    private static volatile Parser<DexTaskOuterClass$DexTask> PARSER;
    private Internal.ProtobufList<DexTaskOuterClass$DexFile> dexFiles_;
    private ErrorOuterClass$Error error_;

    static {
        DexTaskOuterClass$DexTask defaultInstance = new DexTaskOuterClass$DexTask();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DexTaskOuterClass$DexTask.class, defaultInstance);
    }

    public DexTaskOuterClass$DexTask() {
        Internal.ProtobufList emptyList = (Internal.ProtobufList) emptyProtobufList();
        this.dexFiles_ = emptyList;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object obj, Object unusedArg) {
        Parser<DexTaskOuterClass$DexTask> parser;
        // Case numbers are the indices from the enum switch map
        switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodKind.ordinal()]) {
            case 1:
                return new DexTaskOuterClass$DexTask();
            case 2:
                return new DexTaskOuterClass$DexTask.DexTaskBuilder(DEFAULT_INSTANCE);
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"dexFiles_", DexTaskOuterClass$DexFile.class, "error_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<DexTaskOuterClass$DexTask> currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (DexTaskOuterClass$DexTask.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return currentParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class DexTaskBuilder extends GeneratedMessageLite.Builder<DexTaskOuterClass$DexTask, DexTaskOuterClass$DexTask.DexTaskBuilder> implements MessageLiteOrBuilder {
        public DexTaskBuilder(DexTaskOuterClass$DexTask lite) {
            super(lite);
        }
    }
}
