package nth.protobuf.android;

import app.proto.enums.LiteEnumSwitchMapSeventeen;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.S_2;
import com.google.protobuf.Z_2;
import com.google.protobuf.e0_2;

import nth.protobuf.common.Types$BoolValue;

public final class WebviewTaskOuterClass$WebviewTask extends GeneratedMessageLite<WebviewTaskOuterClass$WebviewTask, WebviewTaskOuterClass$WebviewTask.Builder> implements S_2 {
    public static final int CERT_IS_SELF_ISSUED_FIELD_NUMBER = 1;
    private static volatile Z_2<WebviewTaskOuterClass$WebviewTask> PARSER;
    private static final WebviewTaskOuterClass$WebviewTask DEFAULT_INSTANCE = new WebviewTaskOuterClass$WebviewTask();
    private Types$BoolValue certIsSelfIssued_;

    public static final class Builder extends GeneratedMessageLite.a_2<WebviewTaskOuterClass$WebviewTask, Builder> implements S_2 {
        public Builder() {
            super(WebviewTaskOuterClass$WebviewTask.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite.t(WebviewTaskOuterClass$WebviewTask.class, DEFAULT_INSTANCE);
    }

    public static void setCertIsSelfIssued(WebviewTaskOuterClass$WebviewTask task, Types$BoolValue value) {
        task.certIsSelfIssued_ = value;
    }

    public static WebviewTaskOuterClass$WebviewTask getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.j();
    }

    @Override
    public final Object k(GeneratedMessageLite.f_2 method, GeneratedMessageLite argument) {
        Z_2<WebviewTaskOuterClass$WebviewTask> parser;
        switch (LiteEnumSwitchMapSeventeen.$SwitchMap$com$google$protobuf$GeneratedMessageLite$f_2[method.ordinal()]) {
            case 1:
                return new WebviewTaskOuterClass$WebviewTask();
            case 2:
                return new Builder();
            case 3:
                return new e0_2(DEFAULT_INSTANCE, "", new Object[]{"certIsSelfIssued_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                parser = PARSER;
                if (parser == null) {
                    synchronized (WebviewTaskOuterClass$WebviewTask.class) {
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
