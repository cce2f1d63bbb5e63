package nth.protobuf.android;

import switchmaps.DexTaskSwitchMap;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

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
        Internal.ProtobufList emptyList = (Internal.ProtobufList) ProtobufArrayList.d;
        this.dexFiles_ = emptyList;
    }

    @Override
    public final Object k(GeneratedMessageLite.MethodToInvoke methodKind, GeneratedMessageLite obj) {
        Parser<DexTaskOuterClass$DexTask> parser;
        // Case numbers are the indices from the enum switch map
        switch (DexTaskSwitchMap.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodKind.ordinal()]) {
            case 1:
                return new DexTaskOuterClass$DexTask();
            case 2:
                return new DexTaskOuterClass$DexTask.DexTaskBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"dexFiles_", DexTaskOuterClass$DexFile.class, "error_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<DexTaskOuterClass$DexTask> currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (DexTaskOuterClass$DexTask.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>();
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

    public static final class DexTaskBuilder extends GeneratedMessageLite.a_2<DexTaskOuterClass$DexTask, DexTaskOuterClass$DexTask.DexTaskBuilder> implements MessageLiteOrBuilder {
        public DexTaskBuilder(GeneratedMessageLite lite) {
            super(lite);
        }
    }
}
