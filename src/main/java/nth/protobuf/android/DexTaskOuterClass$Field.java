package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DexTaskOuterClass$Field extends GeneratedMessageLite<DexTaskOuterClass$Field, DexTaskOuterClass$Field.FieldBuilder> implements MessageLiteOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    private static final DexTaskOuterClass$Field DEFAULT_INSTANCE;
    private static volatile Parser<DexTaskOuterClass$Field> PARSER;
    public static final int TYPE_FIELD_NUMBER = 2;
    private String name_;
    private String type_;

    static {
        DexTaskOuterClass$Field defaultInstance = new DexTaskOuterClass$Field();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DexTaskOuterClass$Field.class, defaultInstance);
    }

    public DexTaskOuterClass$Field() {
        String str = "";
        this.name_ = str;
        this.type_ = str;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object obj, Object unusedArg) {
        Parser<DexTaskOuterClass$Field> parser;
        // Case numbers are the indices from the enum switch map
        switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodKind.ordinal()]) {
            case 1:
                return new DexTaskOuterClass$Field();
            case 2:
                return new DexTaskOuterClass$Field.FieldBuilder(DEFAULT_INSTANCE);
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"name_", "type_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<DexTaskOuterClass$Field> currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (DexTaskOuterClass$Field.class) {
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

    public static final class FieldBuilder extends GeneratedMessageLite.Builder<DexTaskOuterClass$Field, DexTaskOuterClass$Field.FieldBuilder> implements MessageLiteOrBuilder {
        public FieldBuilder(DexTaskOuterClass$Field lite) {
            super(lite);
        }
    }
}
