package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.Types;

public final class NetworkInterfaceOuterClass {
    private NetworkInterfaceOuterClass() {
    }

    public static final class NetworkInterface extends GeneratedMessageLite<NetworkInterfaceOuterClass.NetworkInterface, NetworkInterfaceOuterClass.NetworkInterface.Builder> implements MessageLiteOrBuilder {
        public static final int IS_POINT_TO_POINT_FIELD_NUMBER = 4;
        public static final int IS_UP_FIELD_NUMBER = 2;
        public static final int IS_VIRTUAL_FIELD_NUMBER = 3;
        public static final int NAME_FIELD_NUMBER = 1;
        private static volatile Parser<NetworkInterfaceOuterClass.NetworkInterface> PARSER;
        private static final NetworkInterfaceOuterClass.NetworkInterface DEFAULT_INSTANCE = new NetworkInterfaceOuterClass.NetworkInterface();
        private Types.StringValue name_ = null;
        private Types.BoolValue isUp_ = null;
        private Types.BoolValue isVirtual_ = null;
        private Types.BoolValue isPointToPoint_ = null;

        public static NetworkInterfaceOuterClass.NetworkInterface getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setName(NetworkInterfaceOuterClass.NetworkInterface networkInterface, Types.StringValue value) {
            networkInterface.name_ = value;
        }

        public static void setIsUp(NetworkInterfaceOuterClass.NetworkInterface networkInterface, Types.BoolValue value) {
            networkInterface.isUp_ = value;
        }

        public static void setIsVirtual(NetworkInterfaceOuterClass.NetworkInterface networkInterface, Types.BoolValue value) {
            networkInterface.isVirtual_ = value;
        }

        public static void setIsPointToPoint(NetworkInterfaceOuterClass.NetworkInterface networkInterface, Types.BoolValue value) {
            networkInterface.isPointToPoint_ = value;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<NetworkInterfaceOuterClass.NetworkInterface, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(NetworkInterfaceOuterClass.NetworkInterface.getDefaultInstance());
            }

            public Builder setName(Types.StringValue value) {
                copyOnWrite();
                NetworkInterface.setName(instance, value);
                return this;
            }

            public Builder setIsUp(Types.BoolValue value) {
                copyOnWrite();
                NetworkInterface.setIsUp(instance, value);
                return this;
            }

            public Builder setIsVirtual(Types.BoolValue value) {
                copyOnWrite();
                NetworkInterface.setIsVirtual(instance, value);
                return this;
            }

            public Builder setIsPointToPoint(Types.BoolValue value) {
                copyOnWrite();
                NetworkInterface.setIsPointToPoint(instance, value);
                return this;
            }
        }

        // Answers the protobuf-lite runtime's requests for instances, builders, message info and parser.
        @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NetworkInterfaceOuterClass.NetworkInterface();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"name_", "isUp_", "isVirtual_", "isPointToPoint_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<NetworkInterfaceOuterClass.NetworkInterface> parser = PARSER;
                    if (parser == null) {
                        synchronized (NetworkInterfaceOuterClass.NetworkInterface.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(NetworkInterfaceOuterClass.NetworkInterface.class, DEFAULT_INSTANCE);
        }
    }
}
