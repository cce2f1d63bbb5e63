package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.Types;

public final class DeviceVersionTaskOuterClass {
    private DeviceVersionTaskOuterClass() {
    }

    public static final class DeviceVersionTask extends GeneratedMessageLite<DeviceVersionTaskOuterClass.DeviceVersionTask, DeviceVersionTaskOuterClass.DeviceVersionTask.Builder> implements MessageLiteOrBuilder {
        public static final int BASE_OS_FIELD_NUMBER = 1;
        public static final int CODENAME_FIELD_NUMBER = 2;
        private static final DeviceVersionTaskOuterClass.DeviceVersionTask DEFAULT_INSTANCE = new DeviceVersionTaskOuterClass.DeviceVersionTask();
        public static final int INCREMENTAL_FIELD_NUMBER = 3;
        private static volatile Parser<DeviceVersionTaskOuterClass.DeviceVersionTask> PARSER = null;
        public static final int PREVIEW_SDK_INT_FIELD_NUMBER = 4;
        public static final int RELEASE_FIELD_NUMBER = 5;
        public static final int RELEASE_OR_CODENAME_FIELD_NUMBER = 6;
        public static final int SDK_VERSION_FIELD_NUMBER = 7;
        public static final int SECURITY_PATCH_FIELD_NUMBER = 8;
        private Types.StringValue baseOs_;
        private Types.StringValue codename_;
        private Types.StringValue incremental_;
        private Types.Int32Value previewSdkInt_;
        private Types.StringValue release_;
        private Types.StringValue releaseOrCodename_;
        private Types.Int32Value sdkVersion_;
        private Types.StringValue securityPatch_;

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceVersionTaskOuterClass.DeviceVersionTask, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(DeviceVersionTaskOuterClass.DeviceVersionTask.getDefaultInstance());
            }
        }

        static {
            registerDefaultInstance(DeviceVersionTaskOuterClass.DeviceVersionTask.class, DEFAULT_INSTANCE);
        }

        public static void setBaseOs(DeviceVersionTaskOuterClass.DeviceVersionTask task, Types.StringValue value) {
            task.baseOs_ = value;
        }

        public static void setCodename(DeviceVersionTaskOuterClass.DeviceVersionTask task, Types.StringValue value) {
            task.codename_ = value;
        }

        public static void setIncremental(DeviceVersionTaskOuterClass.DeviceVersionTask task, Types.StringValue value) {
            task.incremental_ = value;
        }

        public static void setPreviewSdkInt(DeviceVersionTaskOuterClass.DeviceVersionTask task, Types.Int32Value value) {
            task.previewSdkInt_ = value;
        }

        public static void setRelease(DeviceVersionTaskOuterClass.DeviceVersionTask task, Types.StringValue value) {
            task.release_ = value;
        }

        public static void setReleaseOrCodename(DeviceVersionTaskOuterClass.DeviceVersionTask task, Types.StringValue value) {
            task.releaseOrCodename_ = value;
        }

        public static void setSdkVersion(DeviceVersionTaskOuterClass.DeviceVersionTask task, Types.Int32Value value) {
            task.sdkVersion_ = value;
        }

        public static void setSecurityPatch(DeviceVersionTaskOuterClass.DeviceVersionTask task, Types.StringValue value) {
            task.securityPatch_ = value;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static DeviceVersionTaskOuterClass.DeviceVersionTask getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Handles the runtime's requests for instances, builders, schema info and the parser.
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object message, Object unusedArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeviceVersionTaskOuterClass.DeviceVersionTask();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u0009\u0006\u0009\u0007\u0009\u0008\u0009", new Object[]{"baseOs_", "codename_", "incremental_", "previewSdkInt_", "release_", "releaseOrCodename_", "sdkVersion_", "securityPatch_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DeviceVersionTaskOuterClass.DeviceVersionTask> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceVersionTaskOuterClass.DeviceVersionTask.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
