package nth.protobuf.android;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import app.proto.enums.LiteSwitchMap1;

import com.google.protobuf.GeneratedMessageLite;

public final class UuidTaskOuterClass$UuidTask extends GeneratedMessageLite<UuidTaskOuterClass$UuidTask, UuidTaskOuterClass$UuidTask.Builder> implements MessageLiteOrBuilder {
    public static final int GATHERED_UUIDS_FIELD_NUMBER = 8;
    private static volatile Parser<UuidTaskOuterClass$UuidTask> PARSER;
    public static final int SAVED_UUIDS_FIELD_NUMBER = 7;
    private static final UuidTaskOuterClass$UuidTask DEFAULT_INSTANCE = new UuidTaskOuterClass$UuidTask();
    private UuidTaskOuterClass$GatheredUuids gatheredUuids_;
    private UuidTaskOuterClass$SavedUuids savedUuids_;

    public static final class Builder extends GeneratedMessageLite.Builder<UuidTaskOuterClass$UuidTask, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UuidTaskOuterClass$UuidTask.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UuidTaskOuterClass$UuidTask.class, DEFAULT_INSTANCE);
    }

    public static void setSavedUuids(UuidTaskOuterClass$UuidTask task, UuidTaskOuterClass$SavedUuids savedUuids) {
        task.savedUuids_ = savedUuids;
    }

    public static UuidTaskOuterClass$UuidTask getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object unusedArg) {
        Parser<UuidTaskOuterClass$UuidTask> parser;
        switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
            case 1:
                return new UuidTaskOuterClass$UuidTask();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "gatheredUuids_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                parser = PARSER;
                if (parser == null) {
                    synchronized (UuidTaskOuterClass$UuidTask.class) {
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
