package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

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
        Internal.ProtobufList emptyList = (Internal.ProtobufList) emptyProtobufList();
        this.name_ = "";
        this.classes_ = emptyList;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object obj, Object unusedArg) {
        Parser<DexTaskOuterClass$DexFile> parser;
        // Case numbers are the indices from the enum switch map
        switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodKind.ordinal()]) {
            case 1:
                return new DexTaskOuterClass$DexFile();
            case 2:
                return new DexTaskOuterClass$DexFile.DexFileBuilder(DEFAULT_INSTANCE);
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"name_", "size_", "classes_", DexTaskOuterClass$Class.class, "error_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<DexTaskOuterClass$DexFile> currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (DexTaskOuterClass$DexFile.class) {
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

    public static final class DexFileBuilder extends GeneratedMessageLite.Builder<DexTaskOuterClass$DexFile, DexTaskOuterClass$DexFile.DexFileBuilder> implements MessageLiteOrBuilder {
        public DexFileBuilder(DexTaskOuterClass$DexFile lite) {
            super(lite);
        }
    }
}
