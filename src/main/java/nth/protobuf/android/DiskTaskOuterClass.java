package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.Types;

public final class DiskTaskOuterClass {
    private DiskTaskOuterClass() {
    }

    public static final class DiskTask extends GeneratedMessageLite<DiskTaskOuterClass.DiskTask, DiskTaskOuterClass.DiskTask.DiskTaskBuilder> implements MessageLiteOrBuilder {
        public static final int FREE_SPACE_FIELD_NUMBER = 1;
        public static final int FREE_SPACE_ROOT_FIELD_NUMBER = 3;
        private static final DiskTaskOuterClass.DiskTask DEFAULT_INSTANCE;
        private static volatile Parser<DiskTaskOuterClass.DiskTask> PARSER;
        public static final int TOTAL_SPACE_FIELD_NUMBER = 2;
        private Types.Int64Value freeSpaceRoot_;
        private Types.Int64Value freeSpace_;
        private Types.Int64Value totalSpace_;

        static {
            DiskTaskOuterClass.DiskTask defaultInstance = new DiskTaskOuterClass.DiskTask();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DiskTaskOuterClass.DiskTask.class, defaultInstance);
        }

        public static void setFreeSpaceRoot(DiskTaskOuterClass.DiskTask task, Types.Int64Value value) {
            task.freeSpaceRoot_ = value;
        }

        public static void setFreeSpace(DiskTaskOuterClass.DiskTask task, Types.Int64Value value) {
            task.freeSpace_ = value;
        }

        public static void setTotalSpace(DiskTaskOuterClass.DiskTask task, Types.Int64Value value) {
            task.totalSpace_ = value;
        }

        public static DiskTaskOuterClass.DiskTask getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static DiskTaskOuterClass.DiskTask.DiskTaskBuilder newBuilder() {
            return (DiskTaskOuterClass.DiskTask.DiskTaskBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object obj, Object unusedArg) {
            Parser<DiskTaskOuterClass.DiskTask> parser;
            // Case numbers are the indices from the enum switch map
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodKind.ordinal()]) {
                case 1:
                    return new DiskTaskOuterClass.DiskTask();
                case 2:
                    return new DiskTaskOuterClass.DiskTask.DiskTaskBuilder();
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009", new Object[]{"freeSpace_", "totalSpace_", "freeSpaceRoot_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<DiskTaskOuterClass.DiskTask> currentParser = PARSER;
                    if (currentParser == null) {
                        synchronized (DiskTaskOuterClass.DiskTask.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                        return parser;
                    }
                    return currentParser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class DiskTaskBuilder extends GeneratedMessageLite.Builder<DiskTaskOuterClass.DiskTask, DiskTaskOuterClass.DiskTask.DiskTaskBuilder> implements MessageLiteOrBuilder {
            public DiskTaskBuilder() {
                super(DiskTaskOuterClass.DiskTask.getDefaultInstance());
            }
        }
    }
}
