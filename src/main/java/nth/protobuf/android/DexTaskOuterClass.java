package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.ErrorOuterClass;

public final class DexTaskOuterClass {
    private DexTaskOuterClass() {
    }

    public static final class Class extends GeneratedMessageLite<DexTaskOuterClass.Class, DexTaskOuterClass.Class.ClassBuilder> implements MessageLiteOrBuilder {
        public static final int FIELDS_FIELD_NUMBER = 2;
        public static final int METHODS_FIELD_NUMBER = 3;
        public static final int NAME_FIELD_NUMBER = 1;
        private static final DexTaskOuterClass.Class DEFAULT_INSTANCE;
        private static volatile Parser<DexTaskOuterClass.Class> PARSER;
        private Internal.ProtobufList<DexTaskOuterClass.Field> fields_;
        private Internal.ProtobufList<DexTaskOuterClass.Method> methods_;
        private String name_;

        static {
            DexTaskOuterClass.Class defaultInstance = new DexTaskOuterClass.Class();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DexTaskOuterClass.Class.class, defaultInstance);
        }

        public Class() {
            Internal.ProtobufList emptyList = (Internal.ProtobufList) emptyProtobufList();
            this.name_ = "";
            this.fields_ = emptyList;
            this.methods_ = emptyList;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object obj, Object unusedArg) {
            Parser<DexTaskOuterClass.Class> parser;
            // Case numbers are the indices from the enum switch map
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodKind.ordinal()]) {
                case 1:
                    return new DexTaskOuterClass.Class();
                case 2:
                    return new DexTaskOuterClass.Class.ClassBuilder(DEFAULT_INSTANCE);
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0208\u0002\u001b\u0003\u001b", new Object[]{"name_", "fields_", DexTaskOuterClass.Field.class, "methods_", DexTaskOuterClass.Method.class});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<DexTaskOuterClass.Class> currentParser = PARSER;
                    if (currentParser == null) {
                        synchronized (DexTaskOuterClass.Class.class) {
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

        public static final class ClassBuilder extends GeneratedMessageLite.Builder<DexTaskOuterClass.Class, DexTaskOuterClass.Class.ClassBuilder> implements MessageLiteOrBuilder {
            public ClassBuilder(DexTaskOuterClass.Class lite) {
                super(lite);
            }
        }
    }

    public static final class DexFile extends GeneratedMessageLite<DexTaskOuterClass.DexFile, DexTaskOuterClass.DexFile.DexFileBuilder> implements MessageLiteOrBuilder {
        public static final int CLASSES_FIELD_NUMBER = 3;
        public static final int ERROR_FIELD_NUMBER = 4;
        public static final int NAME_FIELD_NUMBER = 1;
        private static final DexTaskOuterClass.DexFile DEFAULT_INSTANCE;
        public static final int SIZE_FIELD_NUMBER = 2;
        private static volatile Parser<DexTaskOuterClass.DexFile> PARSER;
        private Internal.ProtobufList<DexTaskOuterClass.Class> classes_;
        private ErrorOuterClass.Error error_;
        private String name_;
        private int size_;

        static {
            DexTaskOuterClass.DexFile defaultInstance = new DexTaskOuterClass.DexFile();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DexTaskOuterClass.DexFile.class, defaultInstance);
        }

        public DexFile() {
            Internal.ProtobufList emptyList = (Internal.ProtobufList) emptyProtobufList();
            this.name_ = "";
            this.classes_ = emptyList;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object obj, Object unusedArg) {
            Parser<DexTaskOuterClass.DexFile> parser;
            // Case numbers are the indices from the enum switch map
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodKind.ordinal()]) {
                case 1:
                    return new DexTaskOuterClass.DexFile();
                case 2:
                    return new DexTaskOuterClass.DexFile.DexFileBuilder(DEFAULT_INSTANCE);
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u0004\u0003\u001b\u0004\u0009", new Object[]{"name_", "size_", "classes_", DexTaskOuterClass.Class.class, "error_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<DexTaskOuterClass.DexFile> currentParser = PARSER;
                    if (currentParser == null) {
                        synchronized (DexTaskOuterClass.DexFile.class) {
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

        public static final class DexFileBuilder extends GeneratedMessageLite.Builder<DexTaskOuterClass.DexFile, DexTaskOuterClass.DexFile.DexFileBuilder> implements MessageLiteOrBuilder {
            public DexFileBuilder(DexTaskOuterClass.DexFile lite) {
                super(lite);
            }
        }
    }

    public static final class DexTask extends GeneratedMessageLite<DexTaskOuterClass.DexTask, DexTaskOuterClass.DexTask.DexTaskBuilder> implements MessageLiteOrBuilder {
        public static final int DEX_FILES_FIELD_NUMBER = 1;
        public static final int ERROR_FIELD_NUMBER = 2;
        private static final DexTaskOuterClass.DexTask DEFAULT_INSTANCE;
        private static volatile Parser<DexTaskOuterClass.DexTask> PARSER;
        private Internal.ProtobufList<DexTaskOuterClass.DexFile> dexFiles_;
        private ErrorOuterClass.Error error_;

        static {
            DexTaskOuterClass.DexTask defaultInstance = new DexTaskOuterClass.DexTask();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DexTaskOuterClass.DexTask.class, defaultInstance);
        }

        public DexTask() {
            Internal.ProtobufList emptyList = (Internal.ProtobufList) emptyProtobufList();
            this.dexFiles_ = emptyList;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object obj, Object unusedArg) {
            Parser<DexTaskOuterClass.DexTask> parser;
            // Case numbers are the indices from the enum switch map
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodKind.ordinal()]) {
                case 1:
                    return new DexTaskOuterClass.DexTask();
                case 2:
                    return new DexTaskOuterClass.DexTask.DexTaskBuilder(DEFAULT_INSTANCE);
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0009", new Object[]{"dexFiles_", DexTaskOuterClass.DexFile.class, "error_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<DexTaskOuterClass.DexTask> currentParser = PARSER;
                    if (currentParser == null) {
                        synchronized (DexTaskOuterClass.DexTask.class) {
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

        public static final class DexTaskBuilder extends GeneratedMessageLite.Builder<DexTaskOuterClass.DexTask, DexTaskOuterClass.DexTask.DexTaskBuilder> implements MessageLiteOrBuilder {
            public DexTaskBuilder(DexTaskOuterClass.DexTask lite) {
                super(lite);
            }
        }
    }

    public static final class Field extends GeneratedMessageLite<DexTaskOuterClass.Field, DexTaskOuterClass.Field.FieldBuilder> implements MessageLiteOrBuilder {
        public static final int NAME_FIELD_NUMBER = 1;
        private static final DexTaskOuterClass.Field DEFAULT_INSTANCE;
        private static volatile Parser<DexTaskOuterClass.Field> PARSER;
        public static final int TYPE_FIELD_NUMBER = 2;
        private String name_;
        private String type_;

        static {
            DexTaskOuterClass.Field defaultInstance = new DexTaskOuterClass.Field();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DexTaskOuterClass.Field.class, defaultInstance);
        }

        public Field() {
            String str = "";
            this.name_ = str;
            this.type_ = str;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object obj, Object unusedArg) {
            Parser<DexTaskOuterClass.Field> parser;
            // Case numbers are the indices from the enum switch map
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodKind.ordinal()]) {
                case 1:
                    return new DexTaskOuterClass.Field();
                case 2:
                    return new DexTaskOuterClass.Field.FieldBuilder(DEFAULT_INSTANCE);
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"name_", "type_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<DexTaskOuterClass.Field> currentParser = PARSER;
                    if (currentParser == null) {
                        synchronized (DexTaskOuterClass.Field.class) {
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

        public static final class FieldBuilder extends GeneratedMessageLite.Builder<DexTaskOuterClass.Field, DexTaskOuterClass.Field.FieldBuilder> implements MessageLiteOrBuilder {
            public FieldBuilder(DexTaskOuterClass.Field lite) {
                super(lite);
            }
        }
    }

    public static final class Method extends GeneratedMessageLite<DexTaskOuterClass.Method, DexTaskOuterClass.Method.MethodBuilder> implements MessageLiteOrBuilder {
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int PARAMETERS_FIELD_NUMBER = 3;
        private static final DexTaskOuterClass.Method DEFAULT_INSTANCE;
        private static volatile Parser<DexTaskOuterClass.Method> PARSER;
        public static final int RETURN_TYPE_FIELD_NUMBER = 2;
        private String name_;
        private Internal.ProtobufList<String> parameters_;
        private String returnType_;

        static {
            DexTaskOuterClass.Method defaultInstance = new DexTaskOuterClass.Method();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DexTaskOuterClass.Method.class, defaultInstance);
        }

        public Method() {
            Internal.ProtobufList emptyList = (Internal.ProtobufList) emptyProtobufList();
            String str = "";
            this.name_ = str;
            this.returnType_ = str;
            this.parameters_ = emptyList;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object obj, Object unusedArg) {
            Parser<DexTaskOuterClass.Method> parser;
            // Case numbers are the indices from the enum switch map
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodKind.ordinal()]) {
                case 1:
                    return new DexTaskOuterClass.Method();
                case 2:
                    return new DexTaskOuterClass.Method.MethodBuilder(DEFAULT_INSTANCE);
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u021a", new Object[]{"name_", "returnType_", "parameters_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<DexTaskOuterClass.Method> currentParser = PARSER;
                    if (currentParser == null) {
                        synchronized (DexTaskOuterClass.Method.class) {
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

        public static final class MethodBuilder extends GeneratedMessageLite.Builder<DexTaskOuterClass.Method, DexTaskOuterClass.Method.MethodBuilder> implements MessageLiteOrBuilder {
            public MethodBuilder(DexTaskOuterClass.Method lite) {
                super(lite);
            }
        }
    }
}
