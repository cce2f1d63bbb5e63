package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.Types;

public final class CpuArmTaskOuterClass {
    private CpuArmTaskOuterClass() {
    }

    public static final class CpuArmTask extends GeneratedMessageLite<CpuArmTaskOuterClass.CpuArmTask, CpuArmTaskOuterClass.CpuArmTask.CpuArmTaskBuilder> implements MessageLiteOrBuilder {
        public static final int ARCHITECTURE_FIELD_NUMBER = 3;
        public static final int ARM_CPUID_FIELD_NUMBER = 7;
        public static final int FEATURES_FIELD_NUMBER = 1;
        public static final int IMPLEMENTER_FIELD_NUMBER = 2;
        public static final int LOGICAL_CORES_FIELD_NUMBER = 8;
        private static volatile Parser<CpuArmTaskOuterClass.CpuArmTask> PARSER = null;
        public static final int PART_FIELD_NUMBER = 5;
        public static final int REVISION_FIELD_NUMBER = 6;
        public static final int VARIANT_FIELD_NUMBER = 4;
        private Types.Int32Value architecture_;
        private Types.UInt32Value armCpuid_;
        private Features features_;
        private Types.Int32Value implementer_;
        private Types.Int32Value logicalCores_;
        private Types.Int32Value part_;
        private Types.Int32Value revision_;
        private Types.Int32Value variant_;
        private static final CpuArmTaskOuterClass.CpuArmTask DEFAULT_INSTANCE = new CpuArmTaskOuterClass.CpuArmTask();

        public static final class CpuArmTaskBuilder extends GeneratedMessageLite.Builder<CpuArmTaskOuterClass.CpuArmTask, CpuArmTaskOuterClass.CpuArmTask.CpuArmTaskBuilder> implements MessageLiteOrBuilder {
            public CpuArmTaskBuilder(CpuArmTaskOuterClass.CpuArmTask lite) {
                super(lite);
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object unusedArg) {
            // Case numbers come from the switch map built for MethodToInvoke
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new CpuArmTaskOuterClass.CpuArmTask();
                case 2:
                    return new CpuArmTaskBuilder(DEFAULT_INSTANCE);
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u0009\u0006\u0009\u0007\u0009\u0008\u0009", new Object[]{"features_", "implementer_", "architecture_", "variant_", "part_", "revision_", "armCpuid_", "logicalCores_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<CpuArmTaskOuterClass.CpuArmTask> parser = PARSER;
                    if (parser == null) {
                        synchronized (CpuArmTaskOuterClass.CpuArmTask.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(CpuArmTaskOuterClass.CpuArmTask.class, DEFAULT_INSTANCE);
        }

        public static final class Features extends GeneratedMessageLite<Features, Features.CpuArmFeaturesBuilder> implements MessageLiteOrBuilder {
            public static final int AES_FIELD_NUMBER = 23;
            public static final int CRC32_FIELD_NUMBER = 27;
            public static final int CRUNCH_FIELD_NUMBER = 11;
            public static final int EDSP_FIELD_NUMBER = 8;
            public static final int EVTSTRM_FIELD_NUMBER = 22;
            public static final int FASTMULT_FIELD_NUMBER = 5;
            public static final int FPA_FIELD_NUMBER = 6;
            public static final int HALF_FIELD_NUMBER = 2;
            public static final int IDIVA_FIELD_NUMBER = 18;
            public static final int IDIVT_FIELD_NUMBER = 19;
            public static final int IWMMXT_FIELD_NUMBER = 10;
            public static final int JAVA_FIELD_NUMBER = 9;
            public static final int LPAE_FIELD_NUMBER = 21;
            public static final int NEON_FIELD_NUMBER = 13;
            private static volatile Parser<Features> PARSER = null;
            public static final int PMULL_FIELD_NUMBER = 24;
            public static final int SHA1_FIELD_NUMBER = 25;
            public static final int SHA2_FIELD_NUMBER = 26;
            public static final int SWP_FIELD_NUMBER = 1;
            public static final int THUMBEE_FIELD_NUMBER = 12;
            public static final int THUMB_FIELD_NUMBER = 3;
            public static final int TLS_FIELD_NUMBER = 16;
            public static final int VFPD32_FIELD_NUMBER = 20;
            public static final int VFPV3D16_FIELD_NUMBER = 15;
            public static final int VFPV3_FIELD_NUMBER = 14;
            public static final int VFPV4_FIELD_NUMBER = 17;
            public static final int VFP_FIELD_NUMBER = 7;
            public static final int _26BIT_FIELD_NUMBER = 4;
            private Types.BoolValue _26Bit_;
            private Types.BoolValue aes_;
            private Types.BoolValue crc32_;
            private Types.BoolValue crunch_;
            private Types.BoolValue edsp_;
            private Types.BoolValue evtstrm_;
            private Types.BoolValue fastmult_;
            private Types.BoolValue fpa_;
            private Types.BoolValue half_;
            private Types.BoolValue idiva_;
            private Types.BoolValue idivt_;
            private Types.BoolValue iwmmxt_;
            private Types.BoolValue java_;
            private Types.BoolValue lpae_;
            private Types.BoolValue neon_;
            private Types.BoolValue pmull_;
            private Types.BoolValue sha1_;
            private Types.BoolValue sha2_;
            private Types.BoolValue swp_;
            private Types.BoolValue thumbee_;
            private Types.BoolValue thumb_;
            private Types.BoolValue tls_;
            private Types.BoolValue vfpd32_;
            private Types.BoolValue vfpv3D16_;
            private Types.BoolValue vfpv3_;
            private Types.BoolValue vfpv4_;
            private Types.BoolValue vfp_;
            private static final Features DEFAULT_INSTANCE = new Features();

            public static final class CpuArmFeaturesBuilder extends GeneratedMessageLite.Builder<Features, CpuArmFeaturesBuilder> implements MessageLiteOrBuilder {
                public CpuArmFeaturesBuilder(Features lite) {
                    super(lite);
                }
            }

            @Override // com.google.protobuf.GeneratedMessageLite
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object unusedArg) {
                switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                    case 1:
                        return new Features();
                    case 2:
                        return new CpuArmFeaturesBuilder(DEFAULT_INSTANCE);
                    case 3:
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u001b\u0000\u0000\u0001\u001b\u001b\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u0009\u0006\u0009\u0007\u0009\u0008\u0009\u0009\u0009\n\u0009\u000b\u0009\u000c\u0009\r\u0009\u000e\u0009\u000f\u0009\u0010\u0009\u0011\u0009\u0012\u0009\u0013\u0009\u0014\u0009\u0015\u0009\u0016\u0009\u0017\u0009\u0018\u0009\u0019\u0009\u001a\u0009\u001b\u0009", new Object[]{"swp_", "half_", "thumb_", "_26Bit_", "fastmult_", "fpa_", "vfp_", "edsp_",
                                "java_", "iwmmxt_", "crunch_", "thumbee_", "neon_", "vfpv3_", "vfpv3D16_", "tls_",
                                "vfpv4_", "idiva_", "idivt_", "vfpd32_", "lpae_", "evtstrm_", "aes_", "pmull_", "sha1_",
                                "sha2_", "crc32_"});
                    case 4:
                        return DEFAULT_INSTANCE;
                    case 5:
                        Parser<Features> parser = PARSER;
                        if (parser == null) {
                            synchronized (Features.class) {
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

            static {
                GeneratedMessageLite.registerDefaultInstance(Features.class, DEFAULT_INSTANCE);
            }
        }
    }
}
