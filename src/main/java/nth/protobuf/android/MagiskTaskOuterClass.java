package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.Types;

public final class MagiskTaskOuterClass {
    private MagiskTaskOuterClass() {
    }

    public static final class MagiskChecks extends GeneratedMessageLite<MagiskTaskOuterClass.MagiskChecks, MagiskTaskOuterClass.MagiskChecks.Builder> implements MessageLiteOrBuilder {
        public static final int KSU_IN_MOUNTS_FOUND_FIELD_NUMBER = 5;
        public static final int MAGISK_COMMAND_FOUND_FIELD_NUMBER = 1;
        public static final int MAGISK_COMMAND_FOUND_USING_WHICH_FIELD_NUMBER = 2;
        public static final int MAGISK_IN_MOUNTS_FOUND_FIELD_NUMBER = 3;
        private static volatile Parser<MagiskTaskOuterClass.MagiskChecks> PARSER;
        public static final int TRACER_PID_FIELD_NUMBER = 4;
        private static final MagiskTaskOuterClass.MagiskChecks DEFAULT_INSTANCE = new MagiskTaskOuterClass.MagiskChecks();
        private Types.BoolValue magiskCommandFound_ = null;
        private Types.BoolValue magiskCommandFoundUsingWhich_ = null;
        private Types.BoolValue magiskInMountsFound_ = null;
        private Types.Int32Value tracerPid_ = null;
        private Types.BoolValue ksuInMountsFound_ = null;

        public static MagiskTaskOuterClass.MagiskChecks getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setMagiskCommandFound(MagiskTaskOuterClass.MagiskChecks checks, Types.BoolValue value) {
            checks.magiskCommandFound_ = value;
        }

        public static void setMagiskCommandFoundUsingWhich(MagiskTaskOuterClass.MagiskChecks checks, Types.BoolValue value) {
            checks.magiskCommandFoundUsingWhich_ = value;
        }

        public static void setMagiskInMountsFound(MagiskTaskOuterClass.MagiskChecks checks, Types.BoolValue value) {
            checks.magiskInMountsFound_ = value;
        }

        public static void setTracerPid(MagiskTaskOuterClass.MagiskChecks checks, Types.Int32Value value) {
            checks.tracerPid_ = value;
        }

        public static void setKsuInMountsFound(MagiskTaskOuterClass.MagiskChecks checks, Types.BoolValue value) {
            checks.ksuInMountsFound_ = value;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MagiskTaskOuterClass.MagiskChecks, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(MagiskTaskOuterClass.MagiskChecks.getDefaultInstance());
            }

            public final void setTracerPid(Types.Int32Value.Builder builder) {
                copyOnWrite();
                MagiskTaskOuterClass.MagiskChecks.setTracerPid(this.instance, builder.build());
            }

            public final void setMagiskCommandFound(Types.BoolValue.Builder builder) {
                copyOnWrite();
                MagiskTaskOuterClass.MagiskChecks.setMagiskCommandFound(this.instance, builder.build());
            }

            public final void setMagiskCommandFoundUsingWhich(Types.BoolValue.Builder builder) {
                copyOnWrite();
                MagiskTaskOuterClass.MagiskChecks.setMagiskCommandFoundUsingWhich(this.instance, builder.build());
            }

            public final void setMagiskInMountsFound(Types.BoolValue.Builder builder) {
                copyOnWrite();
                MagiskTaskOuterClass.MagiskChecks.setMagiskInMountsFound(this.instance, builder.build());
            }

            public final void setKsuInMountsFound(Types.BoolValue.Builder builder) {
                copyOnWrite();
                MagiskTaskOuterClass.MagiskChecks.setKsuInMountsFound(this.instance, builder.build());
            }
        }

        // Answers the protobuf-lite runtime's requests for instances, builders, message info and parser.
        @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MagiskTaskOuterClass.MagiskChecks();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"magiskCommandFound_", "magiskCommandFoundUsingWhich_", "magiskInMountsFound_", "tracerPid_", "ksuInMountsFound_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u0009", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MagiskTaskOuterClass.MagiskChecks> parser = PARSER;
                    if (parser == null) {
                        synchronized (MagiskTaskOuterClass.MagiskChecks.class) {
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
            GeneratedMessageLite.registerDefaultInstance(MagiskTaskOuterClass.MagiskChecks.class, DEFAULT_INSTANCE);
        }
    }

    public static final class MagiskChecksSet extends GeneratedMessageLite<MagiskTaskOuterClass.MagiskChecksSet, MagiskTaskOuterClass.MagiskChecksSet.Builder> implements MessageLiteOrBuilder {
        public static final int JAVA_CHECKS_FIELD_NUMBER = 2;
        public static final int NATIVE_CHECKS_FIELD_NUMBER = 1;
        private static volatile Parser<MagiskTaskOuterClass.MagiskChecksSet> PARSER;
        private static final MagiskTaskOuterClass.MagiskChecksSet DEFAULT_INSTANCE = new MagiskTaskOuterClass.MagiskChecksSet();
        private MagiskTaskOuterClass.MagiskChecks nativeChecks_ = null;
        private MagiskTaskOuterClass.MagiskChecks javaChecks_ = null;

        public static MagiskTaskOuterClass.MagiskChecksSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setNativeChecks(MagiskTaskOuterClass.MagiskChecksSet set, MagiskTaskOuterClass.MagiskChecks value) {
            set.nativeChecks_ = value;
        }

        public static void setJavaChecks(MagiskTaskOuterClass.MagiskChecksSet set, MagiskTaskOuterClass.MagiskChecks value) {
            set.javaChecks_ = value;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MagiskTaskOuterClass.MagiskChecksSet, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(MagiskTaskOuterClass.MagiskChecksSet.getDefaultInstance());
            }

            public final void setJavaChecks(MagiskTaskOuterClass.MagiskChecks value) {
                copyOnWrite();
                MagiskTaskOuterClass.MagiskChecksSet.setJavaChecks(this.instance, value);
            }

            public final void setNativeChecks(MagiskTaskOuterClass.MagiskChecks value) {
                copyOnWrite();
                MagiskTaskOuterClass.MagiskChecksSet.setNativeChecks(this.instance, value);
            }
        }

        // Answers the protobuf-lite runtime's requests for instances, builders, message info and parser.
        @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MagiskTaskOuterClass.MagiskChecksSet();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"nativeChecks_", "javaChecks_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MagiskTaskOuterClass.MagiskChecksSet> parser = PARSER;
                    if (parser == null) {
                        synchronized (MagiskTaskOuterClass.MagiskChecksSet.class) {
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
            GeneratedMessageLite.registerDefaultInstance(MagiskTaskOuterClass.MagiskChecksSet.class, DEFAULT_INSTANCE);
        }
    }

    public static final class MagiskTask extends GeneratedMessageLite<MagiskTaskOuterClass.MagiskTask, MagiskTaskOuterClass.MagiskTask.Builder> implements MessageLiteOrBuilder {
        public static final int ISOLATED_PROCESS_FIELD_NUMBER = 2;
        private static volatile Parser<MagiskTaskOuterClass.MagiskTask> PARSER;
        public static final int SAME_PROCESS_FIELD_NUMBER = 1;
        private static final MagiskTaskOuterClass.MagiskTask DEFAULT_INSTANCE = new MagiskTaskOuterClass.MagiskTask();
        private MagiskTaskOuterClass.MagiskChecksSet sameProcess_ = null;
        private MagiskTaskOuterClass.MagiskChecksSet isolatedProcess_ = null;

        public static MagiskTaskOuterClass.MagiskTask getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setSameProcess(MagiskTaskOuterClass.MagiskTask task, MagiskTaskOuterClass.MagiskChecksSet value) {
            task.sameProcess_ = value;
        }

        public static void setIsolatedProcess(MagiskTaskOuterClass.MagiskTask task, MagiskTaskOuterClass.MagiskChecksSet value) {
            task.isolatedProcess_ = value;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        // Answers the protobuf-lite runtime's requests for instances, builders, message info and parser.
        @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MagiskTaskOuterClass.MagiskTask();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"sameProcess_", "isolatedProcess_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MagiskTaskOuterClass.MagiskTask> parser = PARSER;
                    if (parser == null) {
                        synchronized (MagiskTaskOuterClass.MagiskTask.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<MagiskTaskOuterClass.MagiskTask, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(MagiskTaskOuterClass.MagiskTask.getDefaultInstance());
            }

            public final void setSameProcess(MagiskTaskOuterClass.MagiskChecksSet value) {
                copyOnWrite();
                MagiskTaskOuterClass.MagiskTask.setSameProcess(this.instance, value);
            }

            public final void setIsolatedProcess(MagiskTaskOuterClass.MagiskChecksSet value) {
                copyOnWrite();
                MagiskTaskOuterClass.MagiskTask.setIsolatedProcess(this.instance, value);
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(MagiskTaskOuterClass.MagiskTask.class, DEFAULT_INSTANCE);
        }
    }
}
