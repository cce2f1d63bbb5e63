package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.Types;

public final class PackagesTaskOuterClass {
    private PackagesTaskOuterClass() {
    }

    public static final class PackagesTask extends GeneratedMessageLite<PackagesTaskOuterClass.PackagesTask, PackagesTaskOuterClass.PackagesTask.PackagesTaskBuilder> implements MessageLiteOrBuilder {
        private static final PackagesTaskOuterClass.PackagesTask DEFAULT_INSTANCE;
        public static final int PACKAGES_FIELD_NUMBER = 1;
        private static volatile Parser<PackagesTaskOuterClass.PackagesTask> PARSER;
        private Types.ListStringValue packages_;

        // Dispatches the generated-message operations by their position in the switch map.
        @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object lite, Object unusedArg) {
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new PackagesTaskOuterClass.PackagesTask();
                case 2:
                    return new PackagesTaskBuilder(DEFAULT_INSTANCE);
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[]{"packages_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<PackagesTaskOuterClass.PackagesTask> parser = PARSER;
                    if (parser == null) {
                        synchronized (PackagesTaskOuterClass.PackagesTask.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class PackagesTaskBuilder extends GeneratedMessageLite.Builder<PackagesTaskOuterClass.PackagesTask, PackagesTaskBuilder> implements MessageLiteOrBuilder {
            public PackagesTaskBuilder(PackagesTaskOuterClass.PackagesTask lite) {
                super(lite);
            }
        }

        static {
            PackagesTaskOuterClass.PackagesTask packagesTaskOuterClass$PackagesTask = new PackagesTaskOuterClass.PackagesTask();
            DEFAULT_INSTANCE = packagesTaskOuterClass$PackagesTask;
            GeneratedMessageLite.registerDefaultInstance(PackagesTaskOuterClass.PackagesTask.class, packagesTaskOuterClass$PackagesTask);
        }
    }
}
