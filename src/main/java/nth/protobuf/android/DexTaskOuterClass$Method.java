package nth.protobuf.android;

import switchmaps.DexTaskSwitchMap;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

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
        Internal.ProtobufList emptyList = (Internal.ProtobufList) ProtobufArrayList.d;
        String str = "";
        this.name_ = str;
        this.returnType_ = str;
        this.parameters_ = emptyList;
    }

    @Override
    public final Object k(GeneratedMessageLite.MethodToInvoke methodKind, GeneratedMessageLite obj) {
        Parser<DexTaskOuterClass$Method> parser;
        // Case numbers are the indices from the enum switch map
        switch (DexTaskSwitchMap.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodKind.ordinal()]) {
            case 1:
                return new DexTaskOuterClass$Method();
            case 2:
                return new DexTaskOuterClass$Method.MethodBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"name_", "returnType_", "parameters_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<DexTaskOuterClass$Method> currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (DexTaskOuterClass$Method.class) {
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

    public static final class MethodBuilder extends GeneratedMessageLite.a_2<DexTaskOuterClass$Method, DexTaskOuterClass$Method.MethodBuilder> implements MessageLiteOrBuilder {
        public MethodBuilder(GeneratedMessageLite lite) {
            super(lite);
        }
    }
}
