package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MagiskTaskOuterClass$MagiskChecksSet extends GeneratedMessageLite<MagiskTaskOuterClass$MagiskChecksSet, MagiskTaskOuterClass$MagiskChecksSet.Builder> implements MessageLiteOrBuilder {
    public static final int JAVA_CHECKS_FIELD_NUMBER = 2;
    public static final int NATIVE_CHECKS_FIELD_NUMBER = 1;
    private static volatile Parser<MagiskTaskOuterClass$MagiskChecksSet> PARSER;
    private static final MagiskTaskOuterClass$MagiskChecksSet DEFAULT_INSTANCE = new MagiskTaskOuterClass$MagiskChecksSet();
    private MagiskTaskOuterClass$MagiskChecks nativeChecks_ = null;
    private MagiskTaskOuterClass$MagiskChecks javaChecks_ = null;

    public static MagiskTaskOuterClass$MagiskChecksSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setNativeChecks(MagiskTaskOuterClass$MagiskChecksSet set, MagiskTaskOuterClass$MagiskChecks value) {
        set.nativeChecks_ = value;
    }

    public static void setJavaChecks(MagiskTaskOuterClass$MagiskChecksSet set, MagiskTaskOuterClass$MagiskChecks value) {
        set.javaChecks_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MagiskTaskOuterClass$MagiskChecksSet, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(MagiskTaskOuterClass$MagiskChecksSet.getDefaultInstance());
        }
    }

    // Answers the protobuf-lite runtime's requests for instances, builders, message info and parser.
    @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MagiskTaskOuterClass$MagiskChecksSet();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"nativeChecks_", "javaChecks_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MagiskTaskOuterClass$MagiskChecksSet> parser = PARSER;
                if (parser == null) {
                    synchronized (MagiskTaskOuterClass$MagiskChecksSet.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MagiskTaskOuterClass$MagiskChecksSet.class, DEFAULT_INSTANCE);
    }
}
