package nth.protobuf.android;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import app.proto.enums.LiteSwitchMap1;

import com.google.protobuf.GeneratedMessageLite;

import nth.protobuf.common.Types$StringValue;

public final class UuidTaskOuterClass$SavedUuids extends GeneratedMessageLite<UuidTaskOuterClass$SavedUuids, UuidTaskOuterClass$SavedUuids.Builder> implements MessageLiteOrBuilder {
    public static final int CACHE_DIR_FIELD_NUMBER = 2;
    public static final int EXTERNAL_CACHE_DIR_FIELD_NUMBER = 4;
    public static final int EXTERNAL_FILES_DIR_FIELD_NUMBER = 3;
    public static final int EXTERNAL_STORAGE_PUBLIC_DIR_FIELD_NUMBER = 5;
    public static final int FILES_DIR_FIELD_NUMBER = 1;
    public static final int SHARED_PREFERENCES_FIELD_NUMBER = 6;
    private static volatile Parser<UuidTaskOuterClass$SavedUuids> PARSER;
    private static final UuidTaskOuterClass$SavedUuids DEFAULT_INSTANCE = new UuidTaskOuterClass$SavedUuids();
    private Types$StringValue cacheDir_;
    private Types$StringValue externalCacheDir_;
    private Types$StringValue externalFilesDir_;
    private Types$StringValue externalStoragePublicDir_;
    private Types$StringValue filesDir_;
    private Types$StringValue sharedPreferences_;

    public static final class Builder extends GeneratedMessageLite.Builder<UuidTaskOuterClass$SavedUuids, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UuidTaskOuterClass$SavedUuids.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UuidTaskOuterClass$SavedUuids.class, DEFAULT_INSTANCE);
    }

    public static UuidTaskOuterClass$SavedUuids getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCacheDir(UuidTaskOuterClass$SavedUuids message, Types$StringValue value) {
        message.cacheDir_ = value;
    }

    public static void setExternalCacheDir(UuidTaskOuterClass$SavedUuids message, Types$StringValue value) {
        message.externalCacheDir_ = value;
    }

    public static void setExternalFilesDir(UuidTaskOuterClass$SavedUuids message, Types$StringValue value) {
        message.externalFilesDir_ = value;
    }

    public static void setExternalStoragePublicDir(UuidTaskOuterClass$SavedUuids message, Types$StringValue value) {
        message.externalStoragePublicDir_ = value;
    }

    public static void setFilesDir(UuidTaskOuterClass$SavedUuids message, Types$StringValue value) {
        message.filesDir_ = value;
    }

    public static void setSharedPreferences(UuidTaskOuterClass$SavedUuids message, Types$StringValue value) {
        message.sharedPreferences_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object unusedArg) {
        Parser<UuidTaskOuterClass$SavedUuids> parser;
        switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
            case 1:
                return new UuidTaskOuterClass$SavedUuids();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"filesDir_", "cacheDir_", "externalFilesDir_", "externalCacheDir_", "externalStoragePublicDir_", "sharedPreferences_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                parser = PARSER;
                if (parser == null) {
                    synchronized (UuidTaskOuterClass$SavedUuids.class) {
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
