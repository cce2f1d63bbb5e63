package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.Types;

public final class CpuAarch64TaskOuterClass {
    private CpuAarch64TaskOuterClass() {
    }

    public static final class CpuAarch64Task extends GeneratedMessageLite<CpuAarch64TaskOuterClass.CpuAarch64Task, CpuAarch64TaskOuterClass.CpuAarch64Task.CpuAarch64TaskBuilder> implements MessageLiteOrBuilder {
        public static final int FEATURES_FIELD_NUMBER = 1;
        public static final int IMPLEMENTER_FIELD_NUMBER = 2;
        public static final int LOGICAL_CORES_FIELD_NUMBER = 6;
        private static volatile Parser<CpuAarch64TaskOuterClass.CpuAarch64Task> PARSER = null;
        public static final int PART_FIELD_NUMBER = 4;
        public static final int REVISION_FIELD_NUMBER = 5;
        public static final int VARIANT_FIELD_NUMBER = 3;
        private Features features_;
        private Types.Int32Value implementer_;
        private Types.Int32Value logicalCores_;
        private Types.Int32Value part_;
        private Types.Int32Value revision_;
        private Types.Int32Value variant_;
        private static final CpuAarch64TaskOuterClass.CpuAarch64Task DEFAULT_INSTANCE = new CpuAarch64TaskOuterClass.CpuAarch64Task();

        public static final class CpuAarch64TaskBuilder extends GeneratedMessageLite.Builder<CpuAarch64TaskOuterClass.CpuAarch64Task, CpuAarch64TaskOuterClass.CpuAarch64Task.CpuAarch64TaskBuilder> implements MessageLiteOrBuilder {
            public CpuAarch64TaskBuilder(CpuAarch64TaskOuterClass.CpuAarch64Task lite) {
                super(lite);
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object unusedArg) {
            // Case numbers come from the switch map built for MethodToInvoke
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new CpuAarch64TaskOuterClass.CpuAarch64Task();
                case 2:
                    return new CpuAarch64TaskBuilder(DEFAULT_INSTANCE);
                case 3:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u0009\u0006\u0009", new Object[]{"features_", "implementer_", "variant_", "part_", "revision_", "logicalCores_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<CpuAarch64TaskOuterClass.CpuAarch64Task> parser = PARSER;
                    if (parser == null) {
                        synchronized (CpuAarch64TaskOuterClass.CpuAarch64Task.class) {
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
            GeneratedMessageLite.registerDefaultInstance(CpuAarch64TaskOuterClass.CpuAarch64Task.class, DEFAULT_INSTANCE);
        }

        public static final class Features extends GeneratedMessageLite<Features, Features.CpuAarch64FeaturesBuilder> implements MessageLiteOrBuilder {
            public static final int AES_FIELD_NUMBER = 4;
            public static final int ASIMDDP_FIELD_NUMBER = 21;
            public static final int ASIMDFHM_FIELD_NUMBER = 24;
            public static final int ASIMDHP_FIELD_NUMBER = 11;
            public static final int ASIMDRDM_FIELD_NUMBER = 13;
            public static final int ASIMD_FIELD_NUMBER = 2;
            public static final int ATOMICS_FIELD_NUMBER = 9;
            public static final int BF16_FIELD_NUMBER = 47;
            public static final int BTI_FIELD_NUMBER = 50;
            public static final int CPUID_FIELD_NUMBER = 12;
            public static final int CRC32_FIELD_NUMBER = 8;
            public static final int DCPODP_FIELD_NUMBER = 33;
            public static final int DCPOP_FIELD_NUMBER = 17;
            public static final int DGH_FIELD_NUMBER = 48;
            public static final int DIT_FIELD_NUMBER = 25;
            public static final int EVTSTRM_FIELD_NUMBER = 3;
            public static final int FCMA_FIELD_NUMBER = 15;
            public static final int FLAGM2_FIELD_NUMBER = 40;
            public static final int FLAGM_FIELD_NUMBER = 28;
            public static final int FPHP_FIELD_NUMBER = 10;
            public static final int FP_FIELD_NUMBER = 1;
            public static final int FRINT_FIELD_NUMBER = 41;
            public static final int I8MM_FIELD_NUMBER = 46;
            public static final int ILRCPC_FIELD_NUMBER = 27;
            public static final int JSCVT_FIELD_NUMBER = 14;
            public static final int LRCPC_FIELD_NUMBER = 16;
            public static final int PACA_FIELD_NUMBER = 31;
            public static final int PACG_FIELD_NUMBER = 32;
            private static volatile Parser<Features> PARSER = null;
            public static final int PMULL_FIELD_NUMBER = 5;
            public static final int RNG_FIELD_NUMBER = 49;
            public static final int SB_FIELD_NUMBER = 30;
            public static final int SHA1_FIELD_NUMBER = 6;
            public static final int SHA2_FIELD_NUMBER = 7;
            public static final int SHA3_FIELD_NUMBER = 18;
            public static final int SHA512_FIELD_NUMBER = 22;
            public static final int SM3_FIELD_NUMBER = 19;
            public static final int SM4_FIELD_NUMBER = 20;
            public static final int SSBS_FIELD_NUMBER = 29;
            public static final int SVE2_FIELD_NUMBER = 34;
            public static final int SVEAES_FIELD_NUMBER = 35;
            public static final int SVEBF16_FIELD_NUMBER = 45;
            public static final int SVEBITPERM_FIELD_NUMBER = 37;
            public static final int SVEF32MM_FIELD_NUMBER = 43;
            public static final int SVEF64MM_FIELD_NUMBER = 44;
            public static final int SVEI8MM_FIELD_NUMBER = 42;
            public static final int SVEPMULL_FIELD_NUMBER = 36;
            public static final int SVESHA3_FIELD_NUMBER = 38;
            public static final int SVESM4_FIELD_NUMBER = 39;
            public static final int SVE_FIELD_NUMBER = 23;
            public static final int USCAT_FIELD_NUMBER = 26;
            private Types.BoolValue aes_;
            private Types.BoolValue asimddp_;
            private Types.BoolValue asimdfhm_;
            private Types.BoolValue asimdhp_;
            private Types.BoolValue asimdrdm_;
            private Types.BoolValue asimd_;
            private Types.BoolValue atomics_;
            private Types.BoolValue bf16_;
            private Types.BoolValue bti_;
            private Types.BoolValue cpuid_;
            private Types.BoolValue crc32_;
            private Types.BoolValue dcpodp_;
            private Types.BoolValue dcpop_;
            private Types.BoolValue dgh_;
            private Types.BoolValue dit_;
            private Types.BoolValue evtstrm_;
            private Types.BoolValue fcma_;
            private Types.BoolValue flagm2_;
            private Types.BoolValue flagm_;
            private Types.BoolValue fphp_;
            private Types.BoolValue frint_;
            private Types.BoolValue fp_;
            private Types.BoolValue i8Mm_;
            private Types.BoolValue ilrcpc_;
            private Types.BoolValue jscvt_;
            private Types.BoolValue lrcpc_;
            private Types.BoolValue paca_;
            private Types.BoolValue pacg_;
            private Types.BoolValue pmull_;
            private Types.BoolValue rng_;
            private Types.BoolValue sb_;
            private Types.BoolValue sha1_;
            private Types.BoolValue sha2_;
            private Types.BoolValue sha3_;
            private Types.BoolValue sha512_;
            private Types.BoolValue sm3_;
            private Types.BoolValue sm4_;
            private Types.BoolValue ssbs_;
            private Types.BoolValue sveaes_;
            private Types.BoolValue svebf16_;
            private Types.BoolValue svebitperm_;
            private Types.BoolValue svef32Mm_;
            private Types.BoolValue svef64Mm_;
            private Types.BoolValue svei8Mm_;
            private Types.BoolValue svepmull_;
            private Types.BoolValue svesha3_;
            private Types.BoolValue svesm4_;
            private Types.BoolValue sve_;
            private Types.BoolValue sve2_;
            private Types.BoolValue uscat_;
            private static final Features DEFAULT_INSTANCE = new Features();

            public static final class CpuAarch64FeaturesBuilder extends GeneratedMessageLite.Builder<Features, CpuAarch64FeaturesBuilder> implements MessageLiteOrBuilder {
                public CpuAarch64FeaturesBuilder(Features lite) {
                    super(lite);
                }
            }

            @Override // com.google.protobuf.GeneratedMessageLite
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object unusedArg) {
                switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                    case 1:
                        return new Features();
                    case 2:
                        return new CpuAarch64FeaturesBuilder(DEFAULT_INSTANCE);
                    case 3:
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0032\u0000\u0000\u0001\u0032\u0032\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u0009\u0006\u0009\u0007\u0009\u0008\u0009\u0009\u0009\n\u0009\u000b\u0009\u000c\u0009\r\u0009\u000e\u0009\u000f\u0009\u0010\u0009\u0011\u0009\u0012\u0009\u0013\u0009\u0014\u0009\u0015\u0009\u0016\u0009\u0017\u0009\u0018\u0009\u0019\u0009\u001a\u0009\u001b\u0009\u001c\u0009\u001d\u0009\u001e\u0009\u001f\u0009\u0020\u0009\u0021\u0009\"\u0009\u0023\u0009\u0024\u0009\u0025\u0009\u0026\u0009\u0027\u0009\u0028\u0009\u0029\u0009\u002a\u0009\u002b\u0009\u002c\u0009\u002d\u0009\u002e\u0009\u002f\u0009\u0030\u0009\u0031\u0009\u0032\u0009", new Object[]{"fp_", "asimd_", "evtstrm_", "aes_", "pmull_", "sha1_", "sha2_", "crc32_",
                                "atomics_", "fphp_", "asimdhp_", "cpuid_", "asimdrdm_", "jscvt_", "fcma_", "lrcpc_",
                                "dcpop_", "sha3_", "sm3_", "sm4_", "asimddp_", "sha512_", "sve_", "asimdfhm_", "dit_",
                                "uscat_", "ilrcpc_", "flagm_", "ssbs_", "sb_", "paca_", "pacg_", "dcpodp_", "sve2_",
                                "sveaes_", "svepmull_", "svebitperm_", "svesha3_", "svesm4_", "flagm2_", "frint_",
                                "svei8Mm_", "svef32Mm_", "svef64Mm_", "svebf16_", "i8Mm_", "bf16_", "dgh_", "rng_",
                                "bti_"});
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
