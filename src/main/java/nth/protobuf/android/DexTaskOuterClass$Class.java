package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DexTaskOuterClass$Class extends GeneratedMessageLite<DexTaskOuterClass$Class, DexTaskOuterClass$Class.ClassBuilder> implements MessageLiteOrBuilder {
    public static final int FIELDS_FIELD_NUMBER = 2;
    public static final int METHODS_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 1;
    private static final DexTaskOuterClass$Class DEFAULT_INSTANCE;
    private static volatile Parser<DexTaskOuterClass$Class> PARSER;
    private Internal.ProtobufList<DexTaskOuterClass$Field> fields_;
    private Internal.ProtobufList<DexTaskOuterClass$Method> methods_;
    private String name_;

    static {
        DexTaskOuterClass$Class defaultInstance = new DexTaskOuterClass$Class();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DexTaskOuterClass$Class.class, defaultInstance);
    }

    public DexTaskOuterClass$Class() {
        Internal.ProtobufList emptyList = (Internal.ProtobufList) emptyProtobufList();
        this.name_ = "";
        this.fields_ = emptyList;
        this.methods_ = emptyList;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object obj, Object unusedArg) {
        Parser<DexTaskOuterClass$Class> parser;
        // Case numbers are the indices from the enum switch map
        switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodKind.ordinal()]) {
            case 1:
                return new DexTaskOuterClass$Class();
            case 2:
                return new DexTaskOuterClass$Class.ClassBuilder(DEFAULT_INSTANCE);
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"name_", "fields_", DexTaskOuterClass$Field.class, "methods_", DexTaskOuterClass$Method.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<DexTaskOuterClass$Class> currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (DexTaskOuterClass$Class.class) {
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

    public static final class ClassBuilder extends GeneratedMessageLite.Builder<DexTaskOuterClass$Class, DexTaskOuterClass$Class.ClassBuilder> implements MessageLiteOrBuilder {
        public ClassBuilder(DexTaskOuterClass$Class lite) {
            super(lite);
        }
    }
}
