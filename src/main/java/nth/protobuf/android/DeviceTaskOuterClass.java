package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.Types;

public final class DeviceTaskOuterClass {
    private DeviceTaskOuterClass() {
    }

    public static final class DeviceTask extends GeneratedMessageLite<DeviceTaskOuterClass.DeviceTask, DeviceTaskOuterClass.DeviceTask.Builder> implements MessageLiteOrBuilder {
        public static final int ANDROID_ID_FIELD_NUMBER = 1;
        public static final int BOARD_FIELD_NUMBER = 12;
        public static final int BOOTLOADER_FIELD_NUMBER = 15;
        public static final int BRAND_FIELD_NUMBER = 4;
        public static final int BT_ON_FIELD_NUMBER = 9;
        public static final int BUILD_FINGERPRINT_FIELD_NUMBER = 5;
        public static final int BUILD_TIME_MS_FIELD_NUMBER = 19;
        private static final DeviceTaskOuterClass.DeviceTask DEFAULT_INSTANCE = new DeviceTaskOuterClass.DeviceTask();
        public static final int DEVICE_FIELD_NUMBER = 11;
        public static final int HARDWARE_FIELD_NUMBER = 13;
        public static final int HOST_FIELD_NUMBER = 14;
        public static final int HTTP_PROXY_FIELD_NUMBER = 7;
        public static final int ID_FIELD_NUMBER = 20;
        public static final int MANUFACTURER_FIELD_NUMBER = 3;
        public static final int MODEL_FIELD_NUMBER = 2;
        private static volatile Parser<DeviceTaskOuterClass.DeviceTask> PARSER = null;
        public static final int PRODUCT_FIELD_NUMBER = 6;
        public static final int RADIO_VERSION_FIELD_NUMBER = 21;
        public static final int TAGS_FIELD_NUMBER = 16;
        public static final int TYPE_FIELD_NUMBER = 17;
        public static final int UPTIME_MS_FIELD_NUMBER = 10;
        public static final int USER_FIELD_NUMBER = 18;
        public static final int WIFI_ON_FIELD_NUMBER = 8;
        private Types.StringValue androidId_;
        private Types.StringValue board_;
        private Types.StringValue bootloader_;
        private Types.StringValue brand_;
        private Types.BoolValue btOn_;
        private Types.StringValue buildFingerprint_;
        private Types.Int64Value buildTimeMs_;
        private Types.StringValue device_;
        private Types.StringValue hardware_;
        private Types.StringValue host_;
        private Types.StringValue httpProxy_;
        private Types.StringValue id_;
        private Types.StringValue manufacturer_;
        private Types.StringValue model_;
        private Types.StringValue product_;
        private Types.StringValue radioVersion_;
        private Types.StringValue tags_;
        private Types.StringValue type_;
        private Types.Int64Value uptimeMs_;
        private Types.StringValue user_;
        private Types.BoolValue wifiOn_;

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceTaskOuterClass.DeviceTask, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(DeviceTaskOuterClass.DeviceTask.getDefaultInstance());
            }
        }

        static {
            registerDefaultInstance(DeviceTaskOuterClass.DeviceTask.class, DEFAULT_INSTANCE);
        }

        public static void setAndroidId(DeviceTaskOuterClass.DeviceTask task, Types.StringValue value) {
            task.androidId_ = value;
        }

        public static void setModel(DeviceTaskOuterClass.DeviceTask task, Types.StringValue value) {
            task.model_ = value;
        }

        public static void setManufacturer(DeviceTaskOuterClass.DeviceTask task, Types.StringValue value) {
            task.manufacturer_ = value;
        }

        public static void setBrand(DeviceTaskOuterClass.DeviceTask task, Types.StringValue value) {
            task.brand_ = value;
        }

        public static void setBuildFingerprint(DeviceTaskOuterClass.DeviceTask task, Types.StringValue value) {
            task.buildFingerprint_ = value;
        }

        public static void setProduct(DeviceTaskOuterClass.DeviceTask task, Types.StringValue value) {
            task.product_ = value;
        }

        public static void setHttpProxy(DeviceTaskOuterClass.DeviceTask task, Types.StringValue value) {
            task.httpProxy_ = value;
        }

        public static void setWifiOn(DeviceTaskOuterClass.DeviceTask task, Types.BoolValue value) {
            task.wifiOn_ = value;
        }

        public static void setBtOn(DeviceTaskOuterClass.DeviceTask task, Types.BoolValue value) {
            task.btOn_ = value;
        }

        public static void setUptimeMs(DeviceTaskOuterClass.DeviceTask task, Types.Int64Value value) {
            task.uptimeMs_ = value;
        }

        public static void setDevice(DeviceTaskOuterClass.DeviceTask task, Types.StringValue value) {
            task.device_ = value;
        }

        public static void setBoard(DeviceTaskOuterClass.DeviceTask task, Types.StringValue value) {
            task.board_ = value;
        }

        public static void setHardware(DeviceTaskOuterClass.DeviceTask task, Types.StringValue value) {
            task.hardware_ = value;
        }

        public static void setHost(DeviceTaskOuterClass.DeviceTask task, Types.StringValue value) {
            task.host_ = value;
        }

        public static void setBootloader(DeviceTaskOuterClass.DeviceTask task, Types.StringValue value) {
            task.bootloader_ = value;
        }

        public static void setTags(DeviceTaskOuterClass.DeviceTask task, Types.StringValue value) {
            task.tags_ = value;
        }

        public static void setType(DeviceTaskOuterClass.DeviceTask task, Types.StringValue value) {
            task.type_ = value;
        }

        public static void setUser(DeviceTaskOuterClass.DeviceTask task, Types.StringValue value) {
            task.user_ = value;
        }

        public static void setBuildTimeMs(DeviceTaskOuterClass.DeviceTask task, Types.Int64Value value) {
            task.buildTimeMs_ = value;
        }

        public static void setId(DeviceTaskOuterClass.DeviceTask task, Types.StringValue value) {
            task.id_ = value;
        }

        public static void setRadioVersion(DeviceTaskOuterClass.DeviceTask task, Types.StringValue value) {
            task.radioVersion_ = value;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static DeviceTaskOuterClass.DeviceTask getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Handles the runtime's requests for instances, builders, schema info and the parser.
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object message, Object unusedArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeviceTaskOuterClass.DeviceTask();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0015\u0000\u0000\u0001\u0015\u0015\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u0009\u0006\u0009\u0007\u0009\u0008\u0009\u0009\u0009\n\u0009\u000b\u0009\u000c\u0009\r\u0009\u000e\u0009\u000f\u0009\u0010\u0009\u0011\u0009\u0012\u0009\u0013\u0009\u0014\u0009\u0015\u0009", new Object[]{"androidId_", "model_", "manufacturer_", "brand_", "buildFingerprint_", "product_", "httpProxy_", "wifiOn_", "btOn_", "uptimeMs_", "device_", "board_", "hardware_", "host_", "bootloader_", "tags_", "type_", "user_", "buildTimeMs_", "id_", "radioVersion_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DeviceTaskOuterClass.DeviceTask> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceTaskOuterClass.DeviceTask.class) {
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
