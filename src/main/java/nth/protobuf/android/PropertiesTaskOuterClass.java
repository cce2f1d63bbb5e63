package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.Types;

public final class PropertiesTaskOuterClass {
    private PropertiesTaskOuterClass() {
    }

    public static final class PropertiesTask extends GeneratedMessageLite<PropertiesTaskOuterClass.PropertiesTask, PropertiesTaskOuterClass.PropertiesTask.PropertiesTaskBuilder> implements MessageLiteOrBuilder {
        private static final PropertiesTaskOuterClass.PropertiesTask DEFAULT_INSTANCE;
        private static volatile Parser<PropertiesTaskOuterClass.PropertiesTask> PARSER = null;
        public static final int PROPERTIES_FIELD_NUMBER = 1;
        private Types.ListStringValue properties_;

        // Dispatches the generated-message operations by their position in the switch map.
        @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object lite, Object unusedArg) {
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new PropertiesTaskOuterClass.PropertiesTask();
                case 2:
                    return new PropertiesTaskBuilder(DEFAULT_INSTANCE);
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[]{"properties_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<PropertiesTaskOuterClass.PropertiesTask> parser = PARSER;
                    if (parser == null) {
                        synchronized (PropertiesTaskOuterClass.PropertiesTask.class) {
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

        public static final class PropertiesTaskBuilder extends GeneratedMessageLite.Builder<PropertiesTaskOuterClass.PropertiesTask, PropertiesTaskBuilder> implements MessageLiteOrBuilder {
            public PropertiesTaskBuilder(PropertiesTaskOuterClass.PropertiesTask lite) {
                super(lite);
            }
        }

        static {
            PropertiesTaskOuterClass.PropertiesTask propertiesTaskOuterClass$PropertiesTask = new PropertiesTaskOuterClass.PropertiesTask();
            DEFAULT_INSTANCE = propertiesTaskOuterClass$PropertiesTask;
            GeneratedMessageLite.registerDefaultInstance(PropertiesTaskOuterClass.PropertiesTask.class, propertiesTaskOuterClass$PropertiesTask);
        }
    }
}
