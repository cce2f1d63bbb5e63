package nth.protobuf.android;

import switchmaps.DexTaskSwitchMap;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

import nth.protobuf.common.ErrorOuterClass$Error;

public final class DexTaskOuterClass$DexFile extends GeneratedMessageLite<DexTaskOuterClass$DexFile, DexTaskOuterClass$DexFile.DexFileBuilder> implements MessageLiteOrBuilder {
    public static final int CLASSES_FIELD_NUMBER = 3;
    public static final int ERROR_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 1;
    private static final DexTaskOuterClass$DexFile DEFAULT_INSTANCE;
    public static final int SIZE_FIELD_NUMBER = 2;
    private static volatile Parser<DexTaskOuterClass$DexFile> PARSER;
    private Internal.ProtobufList<DexTaskOuterClass$Class> classes_;
    private ErrorOuterClass$Error error_;
    private String name_;
    private int size_;

    static {
        DexTaskOuterClass$DexFile defaultInstance = new DexTaskOuterClass$DexFile();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DexTaskOuterClass$DexFile.class, defaultInstance);
    }

    public DexTaskOuterClass$DexFile() {
        Internal.ProtobufList emptyList = (Internal.ProtobufList) ProtobufArrayList.d;
        this.name_ = "";
        this.classes_ = emptyList;
    }

    @Override
    public final Object k(GeneratedMessageLite.MethodToInvoke methodKind, GeneratedMessageLite obj) {
        Parser<DexTaskOuterClass$DexFile> parser;
        // Case numbers are the indices from the enum switch map
        switch (DexTaskSwitchMap.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodKind.ordinal()]) {
            case 1:
                return new DexTaskOuterClass$DexFile();
            case 2:
                return new DexTaskOuterClass$DexFile.DexFileBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"name_", "size_", "classes_", DexTaskOuterClass$Class.class, "error_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<DexTaskOuterClass$DexFile> currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (DexTaskOuterClass$DexFile.class) {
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

    public static final class DexFileBuilder extends GeneratedMessageLite.a_2<DexTaskOuterClass$DexFile, DexTaskOuterClass$DexFile.DexFileBuilder> implements MessageLiteOrBuilder {
        public DexFileBuilder(GeneratedMessageLite lite) {
            super(lite);
        }
    }
}
