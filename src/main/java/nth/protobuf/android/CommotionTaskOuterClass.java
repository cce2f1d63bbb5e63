package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.ArrayList;
import com.google.protobuf.Timestamp;
import nth.protobuf.common.Types;

public final class CommotionTaskOuterClass {
    private CommotionTaskOuterClass() {
    }

    public static final class CommotionTask extends GeneratedMessageLite<CommotionTaskOuterClass.CommotionTask, CommotionTaskOuterClass.CommotionTask.CommotionTaskBuilder> implements MessageLiteOrBuilder {
        public static final int ACCELEROMETER_FIELD_NUMBER = 1;
        public static final int GYROSCOPE_FIELD_NUMBER = 2;
        private static volatile Parser<CommotionTaskOuterClass.CommotionTask> PARSER;
        private Internal.ProtobufList<CommotionTaskOuterClass.IMUSample> accelerometer_ = (Internal.ProtobufList<CommotionTaskOuterClass.IMUSample>) (Internal.ProtobufList) emptyProtobufList();
        private Internal.ProtobufList<CommotionTaskOuterClass.IMUSample> gyroscope_ = (Internal.ProtobufList<CommotionTaskOuterClass.IMUSample>) (Internal.ProtobufList) emptyProtobufList();
        private static final CommotionTaskOuterClass.CommotionTask DEFAULT_INSTANCE = new CommotionTaskOuterClass.CommotionTask();

        static {
            GeneratedMessageLite.registerDefaultInstance(CommotionTaskOuterClass.CommotionTask.class, DEFAULT_INSTANCE);
        }

        public static final class CommotionTaskBuilder extends GeneratedMessageLite.Builder<CommotionTaskOuterClass.CommotionTask, CommotionTaskOuterClass.CommotionTask.CommotionTaskBuilder> implements MessageLiteOrBuilder {
            public CommotionTaskBuilder() {
                super(CommotionTaskOuterClass.CommotionTask.getDefaultInstance());
            }
        }

        public static CommotionTaskOuterClass.CommotionTask getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CommotionTaskBuilder newBuilder() {
            return (CommotionTaskBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        // Answers the lite runtime's requests for instances, builders, schema info and the parser.
        @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object lite, Object unusedArg) {
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new CommotionTaskOuterClass.CommotionTask();
                case 2:
                    return new CommotionTaskBuilder();
                case 3:
                    Object[] fieldNames = {"accelerometer_", CommotionTaskOuterClass.IMUSample.class, "gyroscope_", CommotionTaskOuterClass.IMUSample.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b", fieldNames);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<CommotionTaskOuterClass.CommotionTask> parser = PARSER;
                    if (parser == null) {
                        synchronized (CommotionTaskOuterClass.CommotionTask.class) {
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

        public final void addAllAccelerometer(ArrayList values) {
            Internal.ProtobufList<CommotionTaskOuterClass.IMUSample> list = this.accelerometer_;
            if (!list.isModifiable()) {
                this.accelerometer_ = GeneratedMessageLite.mutableCopy(list);
            }
            AbstractMessageLite.addAll(values, this.accelerometer_);
        }

        public final void addAllGyroscope(ArrayList values) {
            Internal.ProtobufList<CommotionTaskOuterClass.IMUSample> list = this.gyroscope_;
            if (!list.isModifiable()) {
                this.gyroscope_ = GeneratedMessageLite.mutableCopy(list);
            }
            AbstractMessageLite.addAll(values, this.gyroscope_);
        }
    }

    public static final class IMUSample extends GeneratedMessageLite<CommotionTaskOuterClass.IMUSample, CommotionTaskOuterClass.IMUSample.IMUSampleBuilder> implements MessageLiteOrBuilder {
        private static final CommotionTaskOuterClass.IMUSample DEFAULT_INSTANCE = new CommotionTaskOuterClass.IMUSample();
        public static final int RECEIVED_AT_FIELD_NUMBER = 2;
        public static final int SAMPLE_FIELD_NUMBER = 3;
        private static volatile Parser<CommotionTaskOuterClass.IMUSample> PARSER = null;
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private int bitField0_;
        private Timestamp receivedAt_;
        private Types.Vector3f sample_;
        private Timestamp timestamp_;

        static {
            GeneratedMessageLite.registerDefaultInstance(CommotionTaskOuterClass.IMUSample.class, DEFAULT_INSTANCE);
        }

        public static final class IMUSampleBuilder extends GeneratedMessageLite.Builder<CommotionTaskOuterClass.IMUSample, CommotionTaskOuterClass.IMUSample.IMUSampleBuilder> implements MessageLiteOrBuilder {
            public IMUSampleBuilder() {
                super(CommotionTaskOuterClass.IMUSample.getDefaultInstance());
            }

            public IMUSampleBuilder setReceivedAt(Timestamp value) {
                copyOnWrite();
                IMUSample.setReceivedAt(instance, value);
                return this;
            }

            public IMUSampleBuilder setSample(Types.Vector3f value) {
                copyOnWrite();
                IMUSample.setSample(instance, value);
                return this;
            }

            public IMUSampleBuilder setTimestamp(Timestamp value) {
                copyOnWrite();
                IMUSample.setTimestamp(instance, value);
                return this;
            }
        }

        public static IMUSampleBuilder newBuilder() {
            return (IMUSampleBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static int getBitField0(CommotionTaskOuterClass.IMUSample sample) {
            return sample.bitField0_;
        }

        public static void setBitField0(CommotionTaskOuterClass.IMUSample sample, int bits) {
            sample.bitField0_ = bits;
        }

        public static void setReceivedAt(CommotionTaskOuterClass.IMUSample sample, Timestamp timestamp) {
            sample.receivedAt_ = timestamp;
        }

        public static void setSample(CommotionTaskOuterClass.IMUSample sample, Types.Vector3f vector) {
            sample.sample_ = vector;
        }

        public static void setTimestamp(CommotionTaskOuterClass.IMUSample sample, Timestamp timestamp) {
            sample.timestamp_ = timestamp;
        }

        public static CommotionTaskOuterClass.IMUSample getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Answers the lite runtime's requests for instances, builders, schema info and the parser.
        @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object lite, Object unusedArg) {
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new CommotionTaskOuterClass.IMUSample();
                case 2:
                    return new IMUSampleBuilder();
                case 3:
                    // The setters above leave bitField0_ alone, so no field takes a has-bit: a field is present when set.
                    Object[] fieldNames = {"bitField0_", "timestamp_", "receivedAt_", "sample_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009", fieldNames);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<CommotionTaskOuterClass.IMUSample> parser = PARSER;
                    if (parser == null) {
                        synchronized (CommotionTaskOuterClass.IMUSample.class) {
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
