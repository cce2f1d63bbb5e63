package nth.protobuf.android;

import app.proto.enums.LiteEnumSwitchMapFifteen;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.S_2;
import com.google.protobuf.Z_2;
import com.google.protobuf.e0_2;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$StringValue;

public final class UuidTaskOuterClass$GatheredUuids extends GeneratedMessageLite<UuidTaskOuterClass$GatheredUuids, UuidTaskOuterClass$GatheredUuids.Builder> implements S_2 {
    public static final int ANDROID_ID_FIELD_NUMBER = 1;
    public static final int GSERVICES_FIELD_NUMBER = 3;
    public static final int GSERVICES_PERMISSION_GRANTED_FIELD_NUMBER = 4;
    public static final int MEDIA_DRM_FIELD_NUMBER = 2;
    private static volatile Z_2<UuidTaskOuterClass$GatheredUuids> PARSER;
    private static final UuidTaskOuterClass$GatheredUuids DEFAULT_INSTANCE = new UuidTaskOuterClass$GatheredUuids();
    private Types$StringValue androidId_;
    private Types$BoolValue gservicesPermissionGranted_;
    private Types$StringValue gservices_;
    private Types$StringValue mediaDrm_;

    public static final class Builder extends GeneratedMessageLite.a_2<UuidTaskOuterClass$GatheredUuids, Builder> implements S_2 {
        public Builder(GeneratedMessageLite lite) {
            super(lite);
        }
    }

    static {
        GeneratedMessageLite.t(UuidTaskOuterClass$GatheredUuids.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object k(GeneratedMessageLite.f_2 method, GeneratedMessageLite argument) {
        Z_2<UuidTaskOuterClass$GatheredUuids> parser;
        switch (LiteEnumSwitchMapFifteen.$SwitchMap$com$google$protobuf$GeneratedMessageLite$f_2[method.ordinal()]) {
            case 1:
                return new UuidTaskOuterClass$GatheredUuids();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                return new e0_2(DEFAULT_INSTANCE, "", new Object[]{"androidId_", "mediaDrm_", "gservices_", "gservicesPermissionGranted_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                parser = PARSER;
                if (parser == null) {
                    synchronized (UuidTaskOuterClass$GatheredUuids.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>();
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
}
