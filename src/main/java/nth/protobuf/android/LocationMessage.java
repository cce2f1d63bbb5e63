package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.Types;

public final class LocationMessage {
    private LocationMessage() {
    }

    public static final class Location extends GeneratedMessageLite<LocationMessage.Location, LocationMessage.Location.Builder> implements MessageLiteOrBuilder {
        public static final int ALTITUDE_FIELD_NUMBER = 6;
        public static final int BEARING_ACCURACY_FIELD_NUMBER = 11;
        public static final int BEARING_FIELD_NUMBER = 7;
        private static final LocationMessage.Location DEFAULT_INSTANCE = new LocationMessage.Location();
        public static final int HORIZONTAL_ACCURACY_FIELD_NUMBER = 9;
        public static final int LATITUDE_FIELD_NUMBER = 4;
        public static final int LONGITUDE_FIELD_NUMBER = 5;
        public static final int MOCK_PROVIDER_FIELD_NUMBER = 2;
        private static volatile Parser<LocationMessage.Location> PARSER;
        public static final int PROVIDER_FIELD_NUMBER = 1;
        public static final int SPEED_ACCURACY_FIELD_NUMBER = 12;
        public static final int SPEED_FIELD_NUMBER = 8;
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        public static final int VERTICAL_ACCURACY_FIELD_NUMBER = 10;
        private Types.DoubleValue altitude_;
        private Types.FloatValue bearingAccuracy_;
        private Types.FloatValue bearing_;
        private Types.FloatValue horizontalAccuracy_;
        private Types.DoubleValue latitude_;
        private Types.DoubleValue longitude_;
        private Types.BoolValue mockProvider_;
        private Types.StringValue provider_;
        private Types.FloatValue speedAccuracy_;
        private Types.FloatValue speed_;
        private Types.Int64Value timestamp_;
        private Types.FloatValue verticalAccuracy_;

        public static final class Builder extends GeneratedMessageLite.Builder<LocationMessage.Location, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(LocationMessage.Location.DEFAULT_INSTANCE);
            }
        }

        public static void setLongitude(LocationMessage.Location self, Types.DoubleValue value) {
            self.longitude_ = value;
        }

        public static void setMockProvider(LocationMessage.Location self, Types.BoolValue value) {
            self.mockProvider_ = value;
        }

        public static void setProvider(LocationMessage.Location self, Types.StringValue value) {
            self.provider_ = value;
        }

        public static void setSpeedAccuracy(LocationMessage.Location self, Types.FloatValue value) {
            self.speedAccuracy_ = value;
        }

        public static void setSpeed(LocationMessage.Location self, Types.FloatValue value) {
            self.speed_ = value;
        }

        public static void setTimestamp(LocationMessage.Location self, Types.Int64Value value) {
            self.timestamp_ = value;
        }

        public static void setVerticalAccuracy(LocationMessage.Location self, Types.FloatValue value) {
            self.verticalAccuracy_ = value;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static void setAltitude(LocationMessage.Location self, Types.DoubleValue value) {
            self.altitude_ = value;
        }

        public static void setBearingAccuracy(LocationMessage.Location self, Types.FloatValue value) {
            self.bearingAccuracy_ = value;
        }

        public static void setBearing(LocationMessage.Location self, Types.FloatValue value) {
            self.bearing_ = value;
        }

        public static void setHorizontalAccuracy(LocationMessage.Location self, Types.FloatValue value) {
            self.horizontalAccuracy_ = value;
        }

        public static void setLatitude(LocationMessage.Location self, Types.DoubleValue value) {
            self.latitude_ = value;
        }

        public static LocationMessage.Location getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Types.StringValue getProvider(LocationMessage.Location self) {
            return self.provider_;
        }

        // Dispatches the lite runtime's per-message operations.
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object unusedArg) {
            byte isInitialized = (byte) 1;
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new LocationMessage.Location();
                case 2:
                    return new Builder();
                case 3:
                    LocationMessage.Location defaultInstance = DEFAULT_INSTANCE;
                    Object[] fieldNames = new Object[12];
                    fieldNames[0] = "provider_";
                    fieldNames[1] = "mockProvider_";
                    fieldNames[2] = "timestamp_";
                    fieldNames[3] = "latitude_";
                    fieldNames[4] = "longitude_";
                    fieldNames[5] = "altitude_";
                    fieldNames[6] = "bearing_";
                    fieldNames[7] = "speed_";
                    fieldNames[8] = "horizontalAccuracy_";
                    fieldNames[9] = "verticalAccuracy_";
                    fieldNames[10] = "bearingAccuracy_";
                    fieldNames[11] = "speedAccuracy_";
                    return newMessageInfo(defaultInstance, "\u0000\u000c\u0000\u0000\u0001\u000c\u000c\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u0009\u0006\u0009\u0007\u0009\u0008\u0009\u0009\u0009\n\u0009\u000b\u0009\u000c\u0009", fieldNames);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<LocationMessage.Location> parser = PARSER;
                    if (parser == null) {
                        synchronized (LocationMessage.Location.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return Byte.valueOf(isInitialized);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(LocationMessage.Location.class, DEFAULT_INSTANCE);
        }
    }
}
