package nth.protobuf.android;

import app.proto.enums.LiteEnumSwitchMapFifteen;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.S_2;
import com.google.protobuf.Z_2;
import com.google.protobuf.e0_2;

public final class UuidTaskOuterClass$UuidTask extends GeneratedMessageLite<UuidTaskOuterClass$UuidTask, UuidTaskOuterClass$UuidTask.Builder> implements S_2 {
    public static final int GATHERED_UUIDS_FIELD_NUMBER = 8;
    private static volatile Z_2<UuidTaskOuterClass$UuidTask> PARSER;
    public static final int SAVED_UUIDS_FIELD_NUMBER = 7;
    private static final UuidTaskOuterClass$UuidTask DEFAULT_INSTANCE = new UuidTaskOuterClass$UuidTask();
    private UuidTaskOuterClass$GatheredUuids gatheredUuids_;
    private UuidTaskOuterClass$SavedUuids savedUuids_;

    public static final class Builder extends GeneratedMessageLite.a_2<UuidTaskOuterClass$UuidTask, Builder> implements S_2 {
        public Builder() {
            super(UuidTaskOuterClass$UuidTask.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite.t(UuidTaskOuterClass$UuidTask.class, DEFAULT_INSTANCE);
    }

    public static void setSavedUuids(UuidTaskOuterClass$UuidTask task, UuidTaskOuterClass$SavedUuids savedUuids) {
        task.savedUuids_ = savedUuids;
    }

    public static UuidTaskOuterClass$UuidTask getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.j();
    }

    @Override
    public final Object k(GeneratedMessageLite.f_2 method, GeneratedMessageLite argument) {
        Z_2<UuidTaskOuterClass$UuidTask> parser;
        switch (LiteEnumSwitchMapFifteen.$SwitchMap$com$google$protobuf$GeneratedMessageLite$f_2[method.ordinal()]) {
            case 1:
                return new UuidTaskOuterClass$UuidTask();
            case 2:
                return new Builder();
            case 3:
                return new e0_2(DEFAULT_INSTANCE, "", new Object[]{"", "gatheredUuids_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                parser = PARSER;
                if (parser == null) {
                    synchronized (UuidTaskOuterClass$UuidTask.class) {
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
