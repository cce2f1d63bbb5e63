package nth.protobuf.android;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import app.proto.enums.LiteSwitchMap1;

import com.google.protobuf.GeneratedMessageLite;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$StringValue;

public final class UuidTaskOuterClass$GatheredUuids extends GeneratedMessageLite<UuidTaskOuterClass$GatheredUuids, UuidTaskOuterClass$GatheredUuids.Builder> implements MessageLiteOrBuilder {
    public static final int ANDROID_ID_FIELD_NUMBER = 1;
    public static final int GSERVICES_FIELD_NUMBER = 3;
    public static final int GSERVICES_PERMISSION_GRANTED_FIELD_NUMBER = 4;
    public static final int MEDIA_DRM_FIELD_NUMBER = 2;
    private static volatile Parser<UuidTaskOuterClass$GatheredUuids> PARSER;
    private static final UuidTaskOuterClass$GatheredUuids DEFAULT_INSTANCE = new UuidTaskOuterClass$GatheredUuids();
    private Types$StringValue androidId_;
    private Types$BoolValue gservicesPermissionGranted_;
    private Types$StringValue gservices_;
    private Types$StringValue mediaDrm_;

    public static final class Builder extends GeneratedMessageLite.Builder<UuidTaskOuterClass$GatheredUuids, Builder> implements MessageLiteOrBuilder {
        public Builder(UuidTaskOuterClass$GatheredUuids lite) {
            super(lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UuidTaskOuterClass$GatheredUuids.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object unusedArg) {
        Parser<UuidTaskOuterClass$GatheredUuids> parser;
        switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
            case 1:
                return new UuidTaskOuterClass$GatheredUuids();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"androidId_", "mediaDrm_", "gservices_", "gservicesPermissionGranted_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                parser = PARSER;
                if (parser == null) {
                    synchronized (UuidTaskOuterClass$GatheredUuids.class) {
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
}
