package nth.protobuf.android;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import app.proto.enums.LiteSwitchMap1;
import com.google.protobuf.GeneratedMessageLite;
import nth.protobuf.common.Types;

public final class UuidTaskOuterClass {
    private UuidTaskOuterClass() {
    }

    public static final class GatheredUuids extends GeneratedMessageLite<UuidTaskOuterClass.GatheredUuids, UuidTaskOuterClass.GatheredUuids.Builder> implements MessageLiteOrBuilder {
        public static final int ANDROID_ID_FIELD_NUMBER = 1;
        public static final int GSERVICES_FIELD_NUMBER = 3;
        public static final int GSERVICES_PERMISSION_GRANTED_FIELD_NUMBER = 4;
        public static final int MEDIA_DRM_FIELD_NUMBER = 2;
        private static volatile Parser<UuidTaskOuterClass.GatheredUuids> PARSER;
        private static final UuidTaskOuterClass.GatheredUuids DEFAULT_INSTANCE = new UuidTaskOuterClass.GatheredUuids();
        private Types.StringValue androidId_;
        private Types.BoolValue gservicesPermissionGranted_;
        private Types.StringValue gservices_;
        private Types.StringValue mediaDrm_;

        public static final class Builder extends GeneratedMessageLite.Builder<UuidTaskOuterClass.GatheredUuids, Builder> implements MessageLiteOrBuilder {
            public Builder(UuidTaskOuterClass.GatheredUuids lite) {
                super(lite);
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(UuidTaskOuterClass.GatheredUuids.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object unusedArg) {
            Parser<UuidTaskOuterClass.GatheredUuids> parser;
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new UuidTaskOuterClass.GatheredUuids();
                case 2:
                    return new Builder(DEFAULT_INSTANCE);
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009", new Object[]{"androidId_", "mediaDrm_", "gservices_", "gservicesPermissionGranted_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    parser = PARSER;
                    if (parser == null) {
                        synchronized (UuidTaskOuterClass.GatheredUuids.class) {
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

    public static final class SavedUuids extends GeneratedMessageLite<UuidTaskOuterClass.SavedUuids, UuidTaskOuterClass.SavedUuids.Builder> implements MessageLiteOrBuilder {
        public static final int CACHE_DIR_FIELD_NUMBER = 2;
        public static final int EXTERNAL_CACHE_DIR_FIELD_NUMBER = 4;
        public static final int EXTERNAL_FILES_DIR_FIELD_NUMBER = 3;
        public static final int EXTERNAL_STORAGE_PUBLIC_DIR_FIELD_NUMBER = 5;
        public static final int FILES_DIR_FIELD_NUMBER = 1;
        public static final int SHARED_PREFERENCES_FIELD_NUMBER = 6;
        private static volatile Parser<UuidTaskOuterClass.SavedUuids> PARSER;
        private static final UuidTaskOuterClass.SavedUuids DEFAULT_INSTANCE = new UuidTaskOuterClass.SavedUuids();
        private Types.StringValue cacheDir_;
        private Types.StringValue externalCacheDir_;
        private Types.StringValue externalFilesDir_;
        private Types.StringValue externalStoragePublicDir_;
        private Types.StringValue filesDir_;
        private Types.StringValue sharedPreferences_;

        public static final class Builder extends GeneratedMessageLite.Builder<UuidTaskOuterClass.SavedUuids, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(UuidTaskOuterClass.SavedUuids.getDefaultInstance());
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(UuidTaskOuterClass.SavedUuids.class, DEFAULT_INSTANCE);
        }

        public static UuidTaskOuterClass.SavedUuids getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static void setCacheDir(UuidTaskOuterClass.SavedUuids message, Types.StringValue value) {
            message.cacheDir_ = value;
        }

        public static void setExternalCacheDir(UuidTaskOuterClass.SavedUuids message, Types.StringValue value) {
            message.externalCacheDir_ = value;
        }

        public static void setExternalFilesDir(UuidTaskOuterClass.SavedUuids message, Types.StringValue value) {
            message.externalFilesDir_ = value;
        }

        public static void setExternalStoragePublicDir(UuidTaskOuterClass.SavedUuids message, Types.StringValue value) {
            message.externalStoragePublicDir_ = value;
        }

        public static void setFilesDir(UuidTaskOuterClass.SavedUuids message, Types.StringValue value) {
            message.filesDir_ = value;
        }

        public static void setSharedPreferences(UuidTaskOuterClass.SavedUuids message, Types.StringValue value) {
            message.sharedPreferences_ = value;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object unusedArg) {
            Parser<UuidTaskOuterClass.SavedUuids> parser;
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new UuidTaskOuterClass.SavedUuids();
                case 2:
                    return new Builder();
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u0009\u0006\u0009", new Object[]{"filesDir_", "cacheDir_", "externalFilesDir_", "externalCacheDir_", "externalStoragePublicDir_", "sharedPreferences_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    parser = PARSER;
                    if (parser == null) {
                        synchronized (UuidTaskOuterClass.SavedUuids.class) {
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

    public static final class UuidTask extends GeneratedMessageLite<UuidTaskOuterClass.UuidTask, UuidTaskOuterClass.UuidTask.Builder> implements MessageLiteOrBuilder {
        public static final int GATHERED_UUIDS_FIELD_NUMBER = 8;
        private static volatile Parser<UuidTaskOuterClass.UuidTask> PARSER;
        public static final int SAVED_UUIDS_FIELD_NUMBER = 7;
        private static final UuidTaskOuterClass.UuidTask DEFAULT_INSTANCE = new UuidTaskOuterClass.UuidTask();
        private UuidTaskOuterClass.GatheredUuids gatheredUuids_;
        private UuidTaskOuterClass.SavedUuids savedUuids_;

        public static final class Builder extends GeneratedMessageLite.Builder<UuidTaskOuterClass.UuidTask, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(UuidTaskOuterClass.UuidTask.getDefaultInstance());
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(UuidTaskOuterClass.UuidTask.class, DEFAULT_INSTANCE);
        }

        public static void setSavedUuids(UuidTaskOuterClass.UuidTask task, UuidTaskOuterClass.SavedUuids savedUuids) {
            task.savedUuids_ = savedUuids;
        }

        public static UuidTaskOuterClass.UuidTask getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object unusedArg) {
            Parser<UuidTaskOuterClass.UuidTask> parser;
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new UuidTaskOuterClass.UuidTask();
                case 2:
                    return new Builder();
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0007\u0008\u0002\u0000\u0000\u0000\u0007\u0009\u0008\u0009", new Object[]{"savedUuids_", "gatheredUuids_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    parser = PARSER;
                    if (parser == null) {
                        synchronized (UuidTaskOuterClass.UuidTask.class) {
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
}
