package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DexTaskOuterClass$Method extends GeneratedMessageLite<DexTaskOuterClass$Method, DexTaskOuterClass$Method.MethodBuilder> implements MessageLiteOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int PARAMETERS_FIELD_NUMBER = 3;
    private static final DexTaskOuterClass$Method DEFAULT_INSTANCE;
    private static volatile Parser<DexTaskOuterClass$Method> PARSER;
    public static final int RETURN_TYPE_FIELD_NUMBER = 2;
    private String name_;
    private Internal.ProtobufList<String> parameters_;
    private String returnType_;

    static {
        DexTaskOuterClass$Method defaultInstance = new DexTaskOuterClass$Method();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DexTaskOuterClass$Method.class, defaultInstance);
    }

    public DexTaskOuterClass$Method() {
        Internal.ProtobufList emptyList = (Internal.ProtobufList) emptyProtobufList();
        String str = "";
        this.name_ = str;
        this.returnType_ = str;
        this.parameters_ = emptyList;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object obj, Object unusedArg) {
        Parser<DexTaskOuterClass$Method> parser;
        // Case numbers are the indices from the enum switch map
        switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodKind.ordinal()]) {
            case 1:
                return new DexTaskOuterClass$Method();
            case 2:
                return new DexTaskOuterClass$Method.MethodBuilder(DEFAULT_INSTANCE);
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"name_", "returnType_", "parameters_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<DexTaskOuterClass$Method> currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (DexTaskOuterClass$Method.class) {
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

    public static final class MethodBuilder extends GeneratedMessageLite.Builder<DexTaskOuterClass$Method, DexTaskOuterClass$Method.MethodBuilder> implements MessageLiteOrBuilder {
        public MethodBuilder(DexTaskOuterClass$Method lite) {
            super(lite);
        }
    }
}
