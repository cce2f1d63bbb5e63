package nth.protobuf.android;

import app.proto.enums.LiteSwitchMap1;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.Types;

public final class CarrierTaskOuterClass {
    private CarrierTaskOuterClass() {
    }

    public static final class CarrierTask extends GeneratedMessageLite<CarrierTaskOuterClass.CarrierTask, CarrierTaskOuterClass.CarrierTask.CarrierTaskBuilder> implements MessageLiteOrBuilder {
        public static final int ACTIVE_MODEM_COUNT_FIELD_NUMBER = 12;
        public static final int ALLOWS_VOIP_FIELD_NUMBER = 6;
        public static final int CARD_ID_DEFAULT_EUICC_FIELD_NUMBER = 13;
        public static final int CARRIER_ID_MCC_MNC_FIELD_NUMBER = 14;
        public static final int CARRIER_PRIVILEGES_FIELD_NUMBER = 24;
        public static final int CONCURRENT_VOICE_AND_DATA_FIELD_NUMBER = 25;
        public static final int COUNTRY_FIELD_NUMBER = 2;
        public static final int HEARING_AID_COMPATIBILITY_FIELD_NUMBER = 26;
        public static final int ICC_CARD_FIELD_NUMBER = 7;
        public static final int ISO_COUNTRY_CODE_FIELD_NUMBER = 3;
        public static final int MANUFACTURER_CODE_FROM_MEID_FIELD_NUMBER = 15;
        public static final int MMS_USER_AGENT_FIELD_NUMBER = 17;
        public static final int MMS_USER_AGENT_PROFILE_URL_FIELD_NUMBER = 16;
        public static final int MOBILE_COUNTRY_CODE_FIELD_NUMBER = 4;
        public static final int MOBILE_NETWORK_CODE_FIELD_NUMBER = 5;
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int NETWORK_SPECIFIER_FIELD_NUMBER = 18;
        private static volatile Parser<CarrierTaskOuterClass.CarrierTask> PARSER = null;
        public static final int RADIO_PHONE_TYPE_FIELD_NUMBER = 10;
        public static final int REAL_TIME_TEXT_FIELD_NUMBER = 27;
        public static final int ROAMING_FIELD_NUMBER = 8;
        public static final int SIM_CARRIER_ID_FIELD_NUMBER = 20;
        public static final int SIM_CARRIER_ID_NAME_FIELD_NUMBER = 21;
        public static final int SIM_OPERATOR_NAME_FIELD_NUMBER = 19;
        public static final int SIM_SPECIFIC_CARRIER_ID_NAME_FIELD_NUMBER = 22;
        public static final int SIM_STATE_FIELD_NUMBER = 9;
        public static final int SMS_CAPABLE_FIELD_NUMBER = 28;
        public static final int TTY_MODE_FIELD_NUMBER = 29;
        public static final int TYPE_ALLOCATION_CODE_IMEI_FIELD_NUMBER = 23;
        public static final int VOICE_CAPABLE_FIELD_NUMBER = 30;
        private Types.Int32Value activeModemCount_;
        private Types.BoolValue allowsVoip_;
        private Types.Int32Value cardIdDefaultEuicc_;
        private Types.Int32Value carrierIdMccMnc_;
        private Types.BoolValue carrierPrivileges_;
        private Types.BoolValue concurrentVoiceAndData_;
        private Types.StringValue country_;
        private Types.BoolValue hearingAidCompatibility_;
        private Types.BoolValue iccCard_;
        private Types.StringValue isoCountryCode_;
        private Types.StringValue manufacturerCodeFromMeid_;
        private Types.StringValue mmsUserAgentProfileUrl_;
        private Types.StringValue mmsUserAgent_;
        private Types.StringValue mobileCountryCode_;
        private Types.StringValue mobileNetworkCode_;
        private Types.StringValue name_;
        private Types.StringValue networkSpecifier_;
        private Types.Int32Value radioPhoneType_;
        private Types.BoolValue realTimeText_;
        private Types.BoolValue roaming_;
        private Types.StringValue simCarrierIdName_;
        private Types.Int32Value simCarrierId_;
        private Types.StringValue simOperatorName_;
        private Types.StringValue simSpecificCarrierIdName_;
        private Types.Int32Value simState_;
        private Types.BoolValue smsCapable_;
        private Types.BoolValue ttyMode_;
        private Types.StringValue typeAllocationCodeImei_;
        private Types.BoolValue voiceCapable_;
        private static final CarrierTaskOuterClass.CarrierTask DEFAULT_INSTANCE = new CarrierTaskOuterClass.CarrierTask();

        static {
            GeneratedMessageLite.registerDefaultInstance(CarrierTaskOuterClass.CarrierTask.class, DEFAULT_INSTANCE);
        }

        public static final class CarrierTaskBuilder extends GeneratedMessageLite.Builder<CarrierTaskOuterClass.CarrierTask, CarrierTaskOuterClass.CarrierTask.CarrierTaskBuilder> implements MessageLiteOrBuilder {
            public CarrierTaskBuilder() {
                super(CarrierTaskOuterClass.CarrierTask.getDefaultInstance());
            }

            public CarrierTaskBuilder setName(Types.StringValue value) {
                copyOnWrite();
                CarrierTask.setName(instance, value);
                return this;
            }

            public CarrierTaskBuilder setCountry(Types.StringValue value) {
                copyOnWrite();
                CarrierTask.setCountry(instance, value);
                return this;
            }

            public CarrierTaskBuilder setIsoCountryCode(Types.StringValue value) {
                copyOnWrite();
                CarrierTask.setIsoCountryCode(instance, value);
                return this;
            }

            public CarrierTaskBuilder setMobileCountryCode(Types.StringValue value) {
                copyOnWrite();
                CarrierTask.setMobileCountryCode(instance, value);
                return this;
            }

            public CarrierTaskBuilder setMobileNetworkCode(Types.StringValue value) {
                copyOnWrite();
                CarrierTask.setMobileNetworkCode(instance, value);
                return this;
            }

            public CarrierTaskBuilder setAllowsVoip(Types.BoolValue value) {
                copyOnWrite();
                CarrierTask.setAllowsVoip(instance, value);
                return this;
            }

            public CarrierTaskBuilder setIccCard(Types.BoolValue value) {
                copyOnWrite();
                CarrierTask.setIccCard(instance, value);
                return this;
            }

            public CarrierTaskBuilder setRoaming(Types.BoolValue value) {
                copyOnWrite();
                CarrierTask.setRoaming(instance, value);
                return this;
            }

            public CarrierTaskBuilder setSimState(Types.Int32Value value) {
                copyOnWrite();
                CarrierTask.setSimState(instance, value);
                return this;
            }

            public CarrierTaskBuilder setRadioPhoneType(Types.Int32Value value) {
                copyOnWrite();
                CarrierTask.setRadioPhoneType(instance, value);
                return this;
            }

            public CarrierTaskBuilder setActiveModemCount(Types.Int32Value value) {
                copyOnWrite();
                CarrierTask.setActiveModemCount(instance, value);
                return this;
            }

            public CarrierTaskBuilder setCardIdDefaultEuicc(Types.Int32Value value) {
                copyOnWrite();
                CarrierTask.setCardIdDefaultEuicc(instance, value);
                return this;
            }

            public CarrierTaskBuilder setCarrierIdMccMnc(Types.Int32Value value) {
                copyOnWrite();
                CarrierTask.setCarrierIdMccMnc(instance, value);
                return this;
            }

            public CarrierTaskBuilder setManufacturerCodeFromMeid(Types.StringValue value) {
                copyOnWrite();
                CarrierTask.setManufacturerCodeFromMeid(instance, value);
                return this;
            }

            public CarrierTaskBuilder setMmsUserAgentProfileUrl(Types.StringValue value) {
                copyOnWrite();
                CarrierTask.setMmsUserAgentProfileUrl(instance, value);
                return this;
            }

            public CarrierTaskBuilder setMmsUserAgent(Types.StringValue value) {
                copyOnWrite();
                CarrierTask.setMmsUserAgent(instance, value);
                return this;
            }

            public CarrierTaskBuilder setNetworkSpecifier(Types.StringValue value) {
                copyOnWrite();
                CarrierTask.setNetworkSpecifier(instance, value);
                return this;
            }

            public CarrierTaskBuilder setSimOperatorName(Types.StringValue value) {
                copyOnWrite();
                CarrierTask.setSimOperatorName(instance, value);
                return this;
            }

            public CarrierTaskBuilder setSimCarrierId(Types.Int32Value value) {
                copyOnWrite();
                CarrierTask.setSimCarrierId(instance, value);
                return this;
            }

            public CarrierTaskBuilder setSimCarrierIdName(Types.StringValue value) {
                copyOnWrite();
                CarrierTask.setSimCarrierIdName(instance, value);
                return this;
            }

            public CarrierTaskBuilder setSimSpecificCarrierIdName(Types.StringValue value) {
                copyOnWrite();
                CarrierTask.setSimSpecificCarrierIdName(instance, value);
                return this;
            }

            public CarrierTaskBuilder setTypeAllocationCodeImei(Types.StringValue value) {
                copyOnWrite();
                CarrierTask.setTypeAllocationCodeImei(instance, value);
                return this;
            }

            public CarrierTaskBuilder setCarrierPrivileges(Types.BoolValue value) {
                copyOnWrite();
                CarrierTask.setCarrierPrivileges(instance, value);
                return this;
            }

            public CarrierTaskBuilder setConcurrentVoiceAndData(Types.BoolValue value) {
                copyOnWrite();
                CarrierTask.setConcurrentVoiceAndData(instance, value);
                return this;
            }

            public CarrierTaskBuilder setHearingAidCompatibility(Types.BoolValue value) {
                copyOnWrite();
                CarrierTask.setHearingAidCompatibility(instance, value);
                return this;
            }

            public CarrierTaskBuilder setRealTimeText(Types.BoolValue value) {
                copyOnWrite();
                CarrierTask.setRealTimeText(instance, value);
                return this;
            }

            public CarrierTaskBuilder setSmsCapable(Types.BoolValue value) {
                copyOnWrite();
                CarrierTask.setSmsCapable(instance, value);
                return this;
            }

            public CarrierTaskBuilder setVoiceCapable(Types.BoolValue value) {
                copyOnWrite();
                CarrierTask.setVoiceCapable(instance, value);
                return this;
            }

            public CarrierTaskBuilder setTtyMode(Types.BoolValue value) {
                copyOnWrite();
                CarrierTask.setTtyMode(instance, value);
                return this;
            }
        }

        public static void setActiveModemCount(CarrierTaskOuterClass.CarrierTask task, Types.Int32Value value) {
            task.activeModemCount_ = value;
        }

        public static void setAllowsVoip(CarrierTaskOuterClass.CarrierTask task, Types.BoolValue value) {
            task.allowsVoip_ = value;
        }

        public static void setCardIdDefaultEuicc(CarrierTaskOuterClass.CarrierTask task, Types.Int32Value value) {
            task.cardIdDefaultEuicc_ = value;
        }

        public static void setCarrierIdMccMnc(CarrierTaskOuterClass.CarrierTask task, Types.Int32Value value) {
            task.carrierIdMccMnc_ = value;
        }

        public static void setCarrierPrivileges(CarrierTaskOuterClass.CarrierTask task, Types.BoolValue value) {
            task.carrierPrivileges_ = value;
        }

        public static void setConcurrentVoiceAndData(CarrierTaskOuterClass.CarrierTask task, Types.BoolValue value) {
            task.concurrentVoiceAndData_ = value;
        }

        public static void setCountry(CarrierTaskOuterClass.CarrierTask task, Types.StringValue value) {
            task.country_ = value;
        }

        public static void setHearingAidCompatibility(CarrierTaskOuterClass.CarrierTask task, Types.BoolValue value) {
            task.hearingAidCompatibility_ = value;
        }

        public static void setIccCard(CarrierTaskOuterClass.CarrierTask task, Types.BoolValue value) {
            task.iccCard_ = value;
        }

        public static void setIsoCountryCode(CarrierTaskOuterClass.CarrierTask task, Types.StringValue value) {
            task.isoCountryCode_ = value;
        }

        public static void setManufacturerCodeFromMeid(CarrierTaskOuterClass.CarrierTask task, Types.StringValue value) {
            task.manufacturerCodeFromMeid_ = value;
        }

        public static void setMmsUserAgentProfileUrl(CarrierTaskOuterClass.CarrierTask task, Types.StringValue value) {
            task.mmsUserAgentProfileUrl_ = value;
        }

        public static void setMmsUserAgent(CarrierTaskOuterClass.CarrierTask task, Types.StringValue value) {
            task.mmsUserAgent_ = value;
        }

        public static void setMobileCountryCode(CarrierTaskOuterClass.CarrierTask task, Types.StringValue value) {
            task.mobileCountryCode_ = value;
        }

        public static void setMobileNetworkCode(CarrierTaskOuterClass.CarrierTask task, Types.StringValue value) {
            task.mobileNetworkCode_ = value;
        }

        public static void setName(CarrierTaskOuterClass.CarrierTask task, Types.StringValue value) {
            task.name_ = value;
        }

        public static void setNetworkSpecifier(CarrierTaskOuterClass.CarrierTask task, Types.StringValue value) {
            task.networkSpecifier_ = value;
        }

        public static void setRadioPhoneType(CarrierTaskOuterClass.CarrierTask task, Types.Int32Value value) {
            task.radioPhoneType_ = value;
        }

        public static void setRealTimeText(CarrierTaskOuterClass.CarrierTask task, Types.BoolValue value) {
            task.realTimeText_ = value;
        }

        public static void setRoaming(CarrierTaskOuterClass.CarrierTask task, Types.BoolValue value) {
            task.roaming_ = value;
        }

        public static void setSimCarrierIdName(CarrierTaskOuterClass.CarrierTask task, Types.StringValue value) {
            task.simCarrierIdName_ = value;
        }

        public static void setSimCarrierId(CarrierTaskOuterClass.CarrierTask task, Types.Int32Value value) {
            task.simCarrierId_ = value;
        }

        public static void setSimOperatorName(CarrierTaskOuterClass.CarrierTask task, Types.StringValue value) {
            task.simOperatorName_ = value;
        }

        public static void setSimSpecificCarrierIdName(CarrierTaskOuterClass.CarrierTask task, Types.StringValue value) {
            task.simSpecificCarrierIdName_ = value;
        }

        public static void setSimState(CarrierTaskOuterClass.CarrierTask task, Types.Int32Value value) {
            task.simState_ = value;
        }

        public static void setSmsCapable(CarrierTaskOuterClass.CarrierTask task, Types.BoolValue value) {
            task.smsCapable_ = value;
        }

        public static void setTtyMode(CarrierTaskOuterClass.CarrierTask task, Types.BoolValue value) {
            task.ttyMode_ = value;
        }

        public static void setTypeAllocationCodeImei(CarrierTaskOuterClass.CarrierTask task, Types.StringValue value) {
            task.typeAllocationCodeImei_ = value;
        }

        public static void setVoiceCapable(CarrierTaskOuterClass.CarrierTask task, Types.BoolValue value) {
            task.voiceCapable_ = value;
        }

        public static CarrierTaskOuterClass.CarrierTask getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CarrierTaskBuilder newBuilder() {
            return (CarrierTaskBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        // Answers the lite runtime's requests for instances, builders, schema info and the parser.
        @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object lite, Object unusedArg) {
            switch (LiteSwitchMap1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
                case 1:
                    return new CarrierTaskOuterClass.CarrierTask();
                case 2:
                    return new CarrierTaskBuilder();
                case 3:
                    Object[] fieldNames = {"name_", "country_", "isoCountryCode_", "mobileCountryCode_", "mobileNetworkCode_", "allowsVoip_", "iccCard_", "roaming_", "simState_", "radioPhoneType_", "activeModemCount_", "cardIdDefaultEuicc_", "carrierIdMccMnc_", "manufacturerCodeFromMeid_", "mmsUserAgentProfileUrl_", "mmsUserAgent_", "networkSpecifier_", "simOperatorName_", "simCarrierId_", "simCarrierIdName_", "simSpecificCarrierIdName_", "typeAllocationCodeImei_", "carrierPrivileges_", "concurrentVoiceAndData_", "hearingAidCompatibility_", "realTimeText_", "smsCapable_", "ttyMode_", "voiceCapable_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u001d\u0000\u0000\u0001\u001e\u001d\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u0009\u0006\u0009\u0007\u0009\u0008\u0009\u0009\u0009\n\u0009\u000c\u0009\r\u0009\u000e\u0009\u000f\u0009\u0010\u0009\u0011\u0009\u0012\u0009\u0013\u0009\u0014\u0009\u0015\u0009\u0016\u0009\u0017\u0009\u0018\u0009\u0019\u0009\u001a\u0009\u001b\u0009\u001c\u0009\u001d\u0009\u001e\u0009", fieldNames);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<CarrierTaskOuterClass.CarrierTask> parser = PARSER;
                    if (parser == null) {
                        synchronized (CarrierTaskOuterClass.CarrierTask.class) {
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
