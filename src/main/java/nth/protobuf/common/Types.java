package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.Timestamp;

public final class Types {
    private Types() {
    }

    public static final class BoolValue extends GeneratedMessageLite<Types.BoolValue, Types.BoolValue.Builder> implements MessageLiteOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 3;
        private static final Types.BoolValue DEFAULT_INSTANCE;
        public static final int META_FIELD_NUMBER = 2;
        private static volatile Parser<Types.BoolValue> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        private ErrorOuterClass.Error error_;
        private MetaOuterClass.Meta meta_;
        private boolean value_;

        public static final class Builder extends GeneratedMessageLite.Builder<Types.BoolValue, Types.BoolValue.Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(Types.BoolValue.getDefaultInstance());
            }

            public final void setMeta(MetaOuterClass.Meta.Builder builderForValue) {
                copyOnWrite();
                Types.BoolValue.setMeta(instance, builderForValue.build());
            }

            public final void setError(ErrorOuterClass.Error value) {
                copyOnWrite();
                Types.BoolValue.setError(instance, value);
            }

            public final Builder setValue(boolean value) {
                copyOnWrite();
                Types.BoolValue.setValue(instance, value);
                return this;
            }

            public final boolean getValue() {
                return Types.BoolValue.getValue(instance);
            }
        }

        public static Types.BoolValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static void setError(Types.BoolValue instance, ErrorOuterClass.Error value) {
            instance.error_ = value;
        }

        public static void setMeta(Types.BoolValue instance, MetaOuterClass.Meta value) {
            instance.meta_ = value;
        }

        public static void setValue(Types.BoolValue instance, boolean value) {
            instance.value_ = value;
        }

        static {
            Types.BoolValue defaultInstance = new Types.BoolValue();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Types.BoolValue.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
            switch (method) {
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0009\u0003\u0009", new Object[]{"value_", "meta_", "error_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Types.BoolValue> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (Types.BoolValue.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                DefaultInstanceBasedParser<Types.BoolValue> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                tmpParser = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new Types.BoolValue();
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static boolean getValue(Types.BoolValue instance) {
            return instance.value_;
        }
    }

    public static final class BytesValue extends GeneratedMessageLite<Types.BytesValue, Types.BytesValue.BytesValueBuilder> implements MessageLiteOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 3;
        private static final Types.BytesValue DEFAULT_INSTANCE;
        public static final int META_FIELD_NUMBER = 2;
        private static volatile Parser<Types.BytesValue> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        private ErrorOuterClass.Error error_;
        private MetaOuterClass.Meta meta_;
        private ByteString value_ = ByteString.EMPTY;

        public static final class BytesValueBuilder extends GeneratedMessageLite.Builder<Types.BytesValue, Types.BytesValue.BytesValueBuilder> implements MessageLiteOrBuilder {
            public BytesValueBuilder(Types.BytesValue lite) {
                super(lite);
            }
        }

        static {
            Types.BytesValue defaultInstance = new Types.BytesValue();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Types.BytesValue.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
            switch (method) {
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\u0009\u0003\u0009", new Object[]{"value_", "meta_", "error_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Types.BytesValue> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (Types.BytesValue.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                DefaultInstanceBasedParser<Types.BytesValue> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                tmpParser = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_BUILDER:
                    return new BytesValueBuilder(DEFAULT_INSTANCE);
                case NEW_MUTABLE_INSTANCE:
                    return new Types.BytesValue();
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class DoubleValue extends GeneratedMessageLite<Types.DoubleValue, Types.DoubleValue.Builder> implements MessageLiteOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 3;
        private static final Types.DoubleValue DEFAULT_INSTANCE;
        public static final int META_FIELD_NUMBER = 2;
        private static volatile Parser<Types.DoubleValue> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        private ErrorOuterClass.Error error_;
        private MetaOuterClass.Meta meta_;
        private double value_;

        public static final class Builder extends GeneratedMessageLite.Builder<Types.DoubleValue, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(Types.DoubleValue.getDefaultInstance());
            }

            public final void setMeta(MetaOuterClass.Meta.Builder builderForValue) {
                copyOnWrite();
                Types.DoubleValue.setMeta(instance, builderForValue.build());
            }

            public final void setError(ErrorOuterClass.Error value) {
                copyOnWrite();
                Types.DoubleValue.setError(instance, value);
            }

            public final void setValue(double value) {
                copyOnWrite();
                Types.DoubleValue.setValue(instance, value);
            }
        }

        public static Types.DoubleValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static void setError(Types.DoubleValue instance, ErrorOuterClass.Error value) {
            instance.error_ = value;
        }

        public static void setMeta(Types.DoubleValue instance, MetaOuterClass.Meta value) {
            instance.meta_ = value;
        }

        public static void setValue(Types.DoubleValue instance, double value) {
            instance.value_ = value;
        }

        static {
            Types.DoubleValue defaultInstance = new Types.DoubleValue();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Types.DoubleValue.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
            switch (method) {
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0000\u0002\u0009\u0003\u0009", new Object[]{"value_", "meta_", "error_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Types.DoubleValue> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (Types.DoubleValue.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                DefaultInstanceBasedParser<Types.DoubleValue> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                tmpParser = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new Types.DoubleValue();
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class FloatValue extends GeneratedMessageLite<Types.FloatValue, Types.FloatValue.Builder> implements MessageLiteOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 3;
        private static final Types.FloatValue DEFAULT_INSTANCE;
        public static final int META_FIELD_NUMBER = 2;
        private static volatile Parser<Types.FloatValue> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        private ErrorOuterClass.Error error_;
        private MetaOuterClass.Meta meta_;
        private float value_;

        public static final class Builder extends GeneratedMessageLite.Builder<Types.FloatValue, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(Types.FloatValue.getDefaultInstance());
            }

            public final void setValue(float value) {
                copyOnWrite();
                Types.FloatValue.setValue(instance, value);
            }

            public final void setMeta(MetaOuterClass.Meta.Builder builderForValue) {
                copyOnWrite();
                Types.FloatValue.setMeta(instance, builderForValue.build());
            }

            public final void setError(ErrorOuterClass.Error value) {
                copyOnWrite();
                Types.FloatValue.setError(instance, value);
            }
        }

        public static Types.FloatValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static void setError(Types.FloatValue instance, ErrorOuterClass.Error value) {
            instance.error_ = value;
        }

        public static void setMeta(Types.FloatValue instance, MetaOuterClass.Meta value) {
            instance.meta_ = value;
        }

        public static void setValue(Types.FloatValue instance, float value) {
            instance.value_ = value;
        }

        static {
            Types.FloatValue defaultInstance = new Types.FloatValue();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Types.FloatValue.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
            switch (method) {
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0001\u0002\u0009\u0003\u0009", new Object[]{"value_", "meta_", "error_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Types.FloatValue> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (Types.FloatValue.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                DefaultInstanceBasedParser<Types.FloatValue> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                tmpParser = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new Types.FloatValue();
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Int32Value extends GeneratedMessageLite<Types.Int32Value, Types.Int32Value.Builder> implements MessageLiteOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 3;
        private static final Types.Int32Value DEFAULT_INSTANCE;
        public static final int META_FIELD_NUMBER = 2;
        private static volatile Parser<Types.Int32Value> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        private ErrorOuterClass.Error error_;
        private MetaOuterClass.Meta meta_;
        private int value_;

        public static final class Builder extends GeneratedMessageLite.Builder<Types.Int32Value, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(Types.Int32Value.getDefaultInstance());
            }

            public final Builder setValue(int value) {
                copyOnWrite();
                Types.Int32Value.setValue(instance, value);
                return this;
            }

            public final void setMeta(MetaOuterClass.Meta.Builder builderForValue) {
                copyOnWrite();
                Types.Int32Value.setMeta(instance, builderForValue.build());
            }

            public final void setError(ErrorOuterClass.Error value) {
                copyOnWrite();
                Types.Int32Value.setError(instance, value);
            }
        }

        public static Types.Int32Value getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static void setError(Types.Int32Value instance, ErrorOuterClass.Error value) {
            instance.error_ = value;
        }

        public static void setMeta(Types.Int32Value instance, MetaOuterClass.Meta value) {
            instance.meta_ = value;
        }

        public static void setValue(Types.Int32Value instance, int value) {
            instance.value_ = value;
        }

        static {
            Types.Int32Value defaultInstance = new Types.Int32Value();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Types.Int32Value.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
            switch (method) {
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0009\u0003\u0009", new Object[]{"value_", "meta_", "error_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Types.Int32Value> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (Types.Int32Value.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                DefaultInstanceBasedParser<Types.Int32Value> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                tmpParser = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new Types.Int32Value();
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Int64Value extends GeneratedMessageLite<Types.Int64Value, Types.Int64Value.Builder> implements MessageLiteOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 3;
        private static final Types.Int64Value DEFAULT_INSTANCE;
        public static final int META_FIELD_NUMBER = 2;
        private static volatile Parser<Types.Int64Value> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        private ErrorOuterClass.Error error_;
        private MetaOuterClass.Meta meta_;
        private long value_;

        public static final class Builder extends GeneratedMessageLite.Builder<Types.Int64Value, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(Types.Int64Value.getDefaultInstance());
            }

            public final void setMeta(MetaOuterClass.Meta.Builder builderForValue) {
                copyOnWrite();
                Types.Int64Value.setMeta(instance, builderForValue.build());
            }

            public final void setError(ErrorOuterClass.Error value) {
                copyOnWrite();
                Types.Int64Value.setError(instance, value);
            }

            public final void setValue(long value) {
                copyOnWrite();
                Types.Int64Value.setValue(instance, value);
            }
        }

        public static Types.Int64Value getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static long getValue(Types.Int64Value instance) {
            return instance.value_;
        }

        public static void setError(Types.Int64Value instance, ErrorOuterClass.Error value) {
            instance.error_ = value;
        }

        public static void setMeta(Types.Int64Value instance, MetaOuterClass.Meta value) {
            instance.meta_ = value;
        }

        public static void setValue(Types.Int64Value instance, long value) {
            instance.value_ = value;
        }

        static {
            Types.Int64Value defaultInstance = new Types.Int64Value();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Types.Int64Value.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
            switch (method) {
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0009\u0003\u0009", new Object[]{"value_", "meta_", "error_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Types.Int64Value> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (Types.Int64Value.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                DefaultInstanceBasedParser<Types.Int64Value> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                tmpParser = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new Types.Int64Value();
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class ListFloatValue extends GeneratedMessageLite<Types.ListFloatValue, Types.ListFloatValue.ListFloatValueBuilder> implements MessageLiteOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 3;
        private static final Types.ListFloatValue DEFAULT_INSTANCE;
        public static final int META_FIELD_NUMBER = 2;
        private static volatile Parser<Types.ListFloatValue> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        private ErrorOuterClass.Error error_;
        private MetaOuterClass.Meta meta_;
        private int valueMemoizedSerializedSize = -1;
        private Internal.FloatList value_ = emptyFloatList();

        public static final class ListFloatValueBuilder extends GeneratedMessageLite.Builder<Types.ListFloatValue, ListFloatValueBuilder> implements MessageLiteOrBuilder {
            public ListFloatValueBuilder(Types.ListFloatValue lite) {
                super(lite);
            }
        }

        static {
            Types.ListFloatValue defaultInstance = new Types.ListFloatValue();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Types.ListFloatValue.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
            switch (method) {
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0024\u0002\u0009\u0003\u0009", new Object[]{"value_", "meta_", "error_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Types.ListFloatValue> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (Types.ListFloatValue.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                DefaultInstanceBasedParser<Types.ListFloatValue> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                tmpParser = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_BUILDER:
                    return new ListFloatValueBuilder(DEFAULT_INSTANCE);
                case NEW_MUTABLE_INSTANCE:
                    return new Types.ListFloatValue();
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class ListStringValue extends GeneratedMessageLite<Types.ListStringValue, Types.ListStringValue.Builder> implements MessageLiteOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 3;
        private static final Types.ListStringValue DEFAULT_INSTANCE;
        public static final int META_FIELD_NUMBER = 2;
        private static volatile Parser<Types.ListStringValue> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        private ErrorOuterClass.Error error_;
        private MetaOuterClass.Meta meta_;
        private Internal.ProtobufList<String> value_ = (Internal.ProtobufList<String>) (Internal.ProtobufList) emptyProtobufList();

        public static final class Builder extends GeneratedMessageLite.Builder<Types.ListStringValue, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(Types.ListStringValue.getDefaultInstance());
            }

            public final void setMeta(MetaOuterClass.Meta.Builder builderForValue) {
                copyOnWrite();
                Types.ListStringValue.setMeta(instance, builderForValue.build());
            }

            public final void setError(ErrorOuterClass.Error value) {
                copyOnWrite();
                Types.ListStringValue.setError(instance, value);
            }

            public final void addValue(String value) {
                copyOnWrite();
                instance.addValue(value);
            }
        }

        public static Types.ListStringValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static void setError(Types.ListStringValue instance, ErrorOuterClass.Error value) {
            instance.error_ = value;
        }

        public static void setMeta(Types.ListStringValue instance, MetaOuterClass.Meta value) {
            instance.meta_ = value;
        }

        public final void addValue(String value) {
            value.getClass();
            Internal.ProtobufList<String> list = this.value_;
            // The shared default list is immutable, so copy it before the first write.
            if (!list.isModifiable()) {
                this.value_ = GeneratedMessageLite.mutableCopy(list);
            }
            this.value_.add(value);
        }

        static {
            Types.ListStringValue defaultInstance = new Types.ListStringValue();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Types.ListStringValue.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
            switch (method) {
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u021a\u0002\u0009\u0003\u0009", new Object[]{"value_", "meta_", "error_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Types.ListStringValue> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (Types.ListStringValue.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                DefaultInstanceBasedParser<Types.ListStringValue> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                tmpParser = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new Types.ListStringValue();
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class ListUInt32Value extends GeneratedMessageLite<Types.ListUInt32Value, Types.ListUInt32Value.ListUInt32ValueBuilder> implements MessageLiteOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 3;
        private static final Types.ListUInt32Value DEFAULT_INSTANCE;
        public static final int META_FIELD_NUMBER = 2;
        private static volatile Parser<Types.ListUInt32Value> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        private ErrorOuterClass.Error error_;
        private MetaOuterClass.Meta meta_;
        private int valueMemoizedSerializedSize = -1;
        private Internal.IntList value_ = emptyIntList();

        public static final class ListUInt32ValueBuilder extends GeneratedMessageLite.Builder<Types.ListUInt32Value, ListUInt32ValueBuilder> implements MessageLiteOrBuilder {
            public ListUInt32ValueBuilder(Types.ListUInt32Value lite) {
                super(lite);
            }
        }

        static {
            Types.ListUInt32Value defaultInstance = new Types.ListUInt32Value();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Types.ListUInt32Value.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
            switch (method) {
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u002b\u0002\u0009\u0003\u0009", new Object[]{"value_", "meta_", "error_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Types.ListUInt32Value> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (Types.ListUInt32Value.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                DefaultInstanceBasedParser<Types.ListUInt32Value> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                tmpParser = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_BUILDER:
                    return new ListUInt32ValueBuilder(DEFAULT_INSTANCE);
                case NEW_MUTABLE_INSTANCE:
                    return new Types.ListUInt32Value();
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class ListVector3fValue extends GeneratedMessageLite<Types.ListVector3fValue, Types.ListVector3fValue.ListVector3fValueBuilder> implements MessageLiteOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 3;
        private static final Types.ListVector3fValue DEFAULT_INSTANCE;
        public static final int META_FIELD_NUMBER = 2;
        private static volatile Parser<Types.ListVector3fValue> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        private ErrorOuterClass.Error error_;
        private MetaOuterClass.Meta meta_;
        private Internal.ProtobufList<Types.Vector3f> value_ = (Internal.ProtobufList<Types.Vector3f>) (Internal.ProtobufList) emptyProtobufList();

        public static final class ListVector3fValueBuilder extends GeneratedMessageLite.Builder<Types.ListVector3fValue, ListVector3fValueBuilder> implements MessageLiteOrBuilder {
            public ListVector3fValueBuilder(Types.ListVector3fValue lite) {
                super(lite);
            }
        }

        static {
            Types.ListVector3fValue defaultInstance = new Types.ListVector3fValue();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Types.ListVector3fValue.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
            switch (method) {
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\u0009\u0003\u0009", new Object[]{"value_", Types.Vector3f.class, "meta_", "error_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Types.ListVector3fValue> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (Types.ListVector3fValue.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                DefaultInstanceBasedParser<Types.ListVector3fValue> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                tmpParser = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_BUILDER:
                    return new ListVector3fValueBuilder(DEFAULT_INSTANCE);
                case NEW_MUTABLE_INSTANCE:
                    return new Types.ListVector3fValue();
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class StringMapValue extends GeneratedMessageLite<Types.StringMapValue, Types.StringMapValue.StringMapValueBuilder> implements MessageLiteOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 3;
        private static final Types.StringMapValue DEFAULT_INSTANCE;
        public static final int META_FIELD_NUMBER = 2;
        private static volatile Parser<Types.StringMapValue> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        private ErrorOuterClass.Error error_;
        private MetaOuterClass.Meta meta_;
        private MapFieldLite<String, String> value_ = MapFieldLite.<String, String>emptyMapField();

        public static final class StringMapValueBuilder extends GeneratedMessageLite.Builder<Types.StringMapValue, StringMapValueBuilder> implements MessageLiteOrBuilder {
            public StringMapValueBuilder(Types.StringMapValue lite) {
                super(lite);
            }
        }

        // Describes the key and value types of the map entries.
        public static final class StringMapDefaultEntry {
            public static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
        }

        static {
            Types.StringMapValue defaultInstance = new Types.StringMapValue();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Types.StringMapValue.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
            switch (method) {
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0032\u0002\u0009\u0003\u0009", new Object[]{"value_", StringMapDefaultEntry.defaultEntry, "meta_", "error_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Types.StringMapValue> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (Types.StringMapValue.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                DefaultInstanceBasedParser<Types.StringMapValue> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                tmpParser = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_BUILDER:
                    return new StringMapValueBuilder(DEFAULT_INSTANCE);
                case NEW_MUTABLE_INSTANCE:
                    return new Types.StringMapValue();
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class StringValue extends GeneratedMessageLite<Types.StringValue, Types.StringValue.Builder> implements MessageLiteOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 3;
        private static final Types.StringValue DEFAULT_INSTANCE;
        public static final int META_FIELD_NUMBER = 2;
        private static volatile Parser<Types.StringValue> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        private ErrorOuterClass.Error error_;
        private MetaOuterClass.Meta meta_;
        private String value_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<Types.StringValue, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(Types.StringValue.getDefaultInstance());
            }

            public final void setMeta(MetaOuterClass.Meta.Builder builderForValue) {
                copyOnWrite();
                Types.StringValue.setMeta(instance, builderForValue.build());
            }

            public final void setError(ErrorOuterClass.Error value) {
                copyOnWrite();
                Types.StringValue.setError(instance, value);
            }

            public final Builder setValue(String value) {
                copyOnWrite();
                value.getClass();
                Types.StringValue.setValue(instance, value);
                return this;
            }
        }

        public static Types.StringValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static void setError(Types.StringValue instance, ErrorOuterClass.Error value) {
            instance.error_ = value;
        }

        public static void setMeta(Types.StringValue instance, MetaOuterClass.Meta value) {
            instance.meta_ = value;
        }

        public static void setValue(Types.StringValue instance, String value) {
            instance.value_ = value;
        }

        static {
            Types.StringValue defaultInstance = new Types.StringValue();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Types.StringValue.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
            switch (method) {
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0009\u0003\u0009", new Object[]{"value_", "meta_", "error_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Types.StringValue> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (Types.StringValue.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                DefaultInstanceBasedParser<Types.StringValue> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                tmpParser = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case NEW_MUTABLE_INSTANCE:
                    return new Types.StringValue();
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Types.StringValue defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final String getValue() {
            return this.value_;
        }
    }

    public static final class TimestampMapValue extends GeneratedMessageLite<Types.TimestampMapValue, Types.TimestampMapValue.TimestampMapValueBuilder> implements MessageLiteOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 3;
        private static final Types.TimestampMapValue DEFAULT_INSTANCE;
        public static final int META_FIELD_NUMBER = 2;
        private static volatile Parser<Types.TimestampMapValue> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        private ErrorOuterClass.Error error_;
        private MetaOuterClass.Meta meta_;
        private MapFieldLite<String, Timestamp> value_ = MapFieldLite.<String, Timestamp>emptyMapField();

        public static final class TimestampMapValueBuilder extends GeneratedMessageLite.Builder<Types.TimestampMapValue, TimestampMapValueBuilder> implements MessageLiteOrBuilder {
            public TimestampMapValueBuilder(Types.TimestampMapValue lite) {
                super(lite);
            }
        }

        // Describes the key and value types of the map entries.
        public static final class TimestampMapDefaultEntry {
            public static final MapEntryLite<String, Timestamp> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Timestamp.getDefaultInstance());
        }

        static {
            Types.TimestampMapValue defaultInstance = new Types.TimestampMapValue();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Types.TimestampMapValue.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
            switch (method) {
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0032\u0002\u0009\u0003\u0009", new Object[]{"value_", TimestampMapDefaultEntry.defaultEntry, "meta_", "error_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Types.TimestampMapValue> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (Types.TimestampMapValue.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                DefaultInstanceBasedParser<Types.TimestampMapValue> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                tmpParser = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_BUILDER:
                    return new TimestampMapValueBuilder(DEFAULT_INSTANCE);
                case NEW_MUTABLE_INSTANCE:
                    return new Types.TimestampMapValue();
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class TimestampValue extends GeneratedMessageLite<Types.TimestampValue, Types.TimestampValue.TimestampValueBuilder> implements MessageLiteOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 3;
        private static final Types.TimestampValue DEFAULT_INSTANCE;
        public static final int META_FIELD_NUMBER = 2;
        private static volatile Parser<Types.TimestampValue> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        private ErrorOuterClass.Error error_;
        private MetaOuterClass.Meta meta_;
        private Timestamp value_;

        public static final class TimestampValueBuilder extends GeneratedMessageLite.Builder<Types.TimestampValue, TimestampValueBuilder> implements MessageLiteOrBuilder {
            public TimestampValueBuilder(Types.TimestampValue lite) {
                super(lite);
            }
        }

        static {
            Types.TimestampValue defaultInstance = new Types.TimestampValue();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Types.TimestampValue.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
            switch (method) {
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009", new Object[]{"value_", "meta_", "error_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Types.TimestampValue> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (Types.TimestampValue.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                DefaultInstanceBasedParser<Types.TimestampValue> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                tmpParser = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_BUILDER:
                    return new TimestampValueBuilder(DEFAULT_INSTANCE);
                case NEW_MUTABLE_INSTANCE:
                    return new Types.TimestampValue();
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class UInt32Value extends GeneratedMessageLite<Types.UInt32Value, Types.UInt32Value.UInt32ValueBuilder> implements MessageLiteOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 3;
        private static final Types.UInt32Value DEFAULT_INSTANCE;
        public static final int META_FIELD_NUMBER = 2;
        private static volatile Parser<Types.UInt32Value> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        private ErrorOuterClass.Error error_;
        private MetaOuterClass.Meta meta_;
        private int value_;

        public static final class UInt32ValueBuilder extends GeneratedMessageLite.Builder<Types.UInt32Value, UInt32ValueBuilder> implements MessageLiteOrBuilder {
            public UInt32ValueBuilder(Types.UInt32Value lite) {
                super(lite);
            }
        }

        static {
            Types.UInt32Value defaultInstance = new Types.UInt32Value();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Types.UInt32Value.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
            switch (method) {
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0009\u0003\u0009", new Object[]{"value_", "meta_", "error_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Types.UInt32Value> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (Types.UInt32Value.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                DefaultInstanceBasedParser<Types.UInt32Value> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                tmpParser = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_BUILDER:
                    return new UInt32ValueBuilder(DEFAULT_INSTANCE);
                case NEW_MUTABLE_INSTANCE:
                    return new Types.UInt32Value();
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class UInt64Value extends GeneratedMessageLite<Types.UInt64Value, Types.UInt64Value.UInt64ValueBuilder> implements MessageLiteOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 3;
        private static final Types.UInt64Value DEFAULT_INSTANCE;
        public static final int META_FIELD_NUMBER = 2;
        private static volatile Parser<Types.UInt64Value> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        private ErrorOuterClass.Error error_;
        private MetaOuterClass.Meta meta_;
        private long value_;

        public static final class UInt64ValueBuilder extends GeneratedMessageLite.Builder<Types.UInt64Value, UInt64ValueBuilder> implements MessageLiteOrBuilder {
            public UInt64ValueBuilder(Types.UInt64Value lite) {
                super(lite);
            }
        }

        static {
            Types.UInt64Value defaultInstance = new Types.UInt64Value();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Types.UInt64Value.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
            switch (method) {
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u0009\u0003\u0009", new Object[]{"value_", "meta_", "error_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Types.UInt64Value> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (Types.UInt64Value.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                DefaultInstanceBasedParser<Types.UInt64Value> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                tmpParser = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_BUILDER:
                    return new UInt64ValueBuilder(DEFAULT_INSTANCE);
                case NEW_MUTABLE_INSTANCE:
                    return new Types.UInt64Value();
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Vector3f extends GeneratedMessageLite<Types.Vector3f, Types.Vector3f.Vector3fBuilder> implements MessageLiteOrBuilder {
        private static final Types.Vector3f DEFAULT_INSTANCE;
        private static volatile Parser<Types.Vector3f> PARSER;
        public static final int X_FIELD_NUMBER = 1;
        public static final int Y_FIELD_NUMBER = 2;
        public static final int Z_FIELD_NUMBER = 3;
        private float x_;
        private float y_;
        private float z_;

        public static final class Vector3fBuilder extends GeneratedMessageLite.Builder<Types.Vector3f, Vector3fBuilder> implements MessageLiteOrBuilder {
            public Vector3fBuilder() {
                super(Types.Vector3f.getDefaultInstance());
            }

            public Vector3fBuilder setX(float value) {
                copyOnWrite();
                Vector3f.setX(instance, value);
                return this;
            }

            public Vector3fBuilder setY(float value) {
                copyOnWrite();
                Vector3f.setY(instance, value);
                return this;
            }

            public Vector3fBuilder setZ(float value) {
                copyOnWrite();
                Vector3f.setZ(instance, value);
                return this;
            }
        }

        public static Types.Vector3f getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Vector3fBuilder newBuilder() {
            return (Vector3fBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static void setX(Types.Vector3f instance, float value) {
            instance.x_ = value;
        }

        public static void setY(Types.Vector3f instance, float value) {
            instance.y_ = value;
        }

        public static void setZ(Types.Vector3f instance, float value) {
            instance.z_ = value;
        }

        static {
            Types.Vector3f defaultInstance = new Types.Vector3f();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Types.Vector3f.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unusedArg) {
            switch (method) {
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0001\u0002\u0001\u0003\u0001", new Object[]{"x_", "y_", "z_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Types.Vector3f> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (Types.Vector3f.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                DefaultInstanceBasedParser<Types.Vector3f> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                tmpParser = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_BUILDER:
                    return new Vector3fBuilder();
                case NEW_MUTABLE_INSTANCE:
                    return new Types.Vector3f();
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
