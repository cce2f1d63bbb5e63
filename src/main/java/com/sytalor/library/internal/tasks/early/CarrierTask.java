/*
 * Collects carrier, SIM and radio details from the Android TelephonyManager into one CarrierTask
 * protobuf message. RunImpl gets the manager from the shared Impl.context and checks which
 * telephony system features the device declares. It then fills each field through
 * ProtoSafeExecutor and passes most of the resulting builders through withFeature, so a field tied
 * to a missing feature carries a "Feature not supported" error instead of a value.
 * SerializeToProtoBinaryStream turns the message into bytes and expects exactly the type RunImpl
 * returns. Impl.context is dereferenced without a null check, so it has to be set before RunImpl
 * or isVoipSupported is called.
 */
package com.sytalor.library.internal.tasks.early;

import errors.ErrorCodes;

import app.callable.TelephonyFeatures;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.sytalor.library.internal.Impl;
import com.sytalor.library.internal.JavaTask;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import nth.protobuf.android.CarrierTaskOuterClass;
import nth.protobuf.common.ErrorOuterClass;
import nth.protobuf.common.Types;

import app.checker.ProtoSafeExecutor;

/**
 * The class keeps no fields, so every run reads the device afresh; as a JavaTask it supplies both
 * the collection step and the matching serializer.
 */
public class CarrierTask extends JavaTask {
    /**
     * A SecurityException from the platform becomes an empty string here, so it never reaches
     * ProtoSafeExecutor and the field records "" rather than an exception.
     */
    private String GetMmsUserAgent(TelephonyManager telephony_manager) {
        try {
            return telephony_manager.getMmsUserAgent();
        } catch (SecurityException e) {
            return "";
        }
        
    }

    /**
     * Same pattern as GetMmsUserAgent for the MMS user agent profile URL: a SecurityException
     * yields an empty string.
     */
    private String GetMmsUAProfUrl(TelephonyManager telephony_manager) {
        try {
            return telephony_manager.getMmsUAProfUrl();
        } catch (SecurityException e) {
            return "";
        }
        
    }

    /**
     * The network operator string begins with the three-digit mobile country code, so the first
     * three characters are returned; for example "310260" gives "310". A null or empty operator
     * yields an empty string.
     */
    private String GetMobileCountryCode(TelephonyManager telephony_manager) {
        String networkOperator = telephony_manager.getNetworkOperator();
        if (networkOperator != null && networkOperator.length() > 0) {
            return telephony_manager.getNetworkOperator().substring(0, 3);
        }
        return "";
    }

    /**
     * Returns everything after the first three characters, the mobile network code; "310260" gives
     * "260", and a two-digit code such as in "23415" gives "15". A null or empty operator yields
     * an empty string.
     */
    private String GetMobileNetworkCode(TelephonyManager telephony_manager) {
        String networkOperator = telephony_manager.getNetworkOperator();
        if (networkOperator != null && networkOperator.length() > 0) {
            return telephony_manager.getNetworkOperator().substring(3);
        }
        return "";
    }

    // Features that the running SDK cannot report are assumed to be present
    private Boolean detectFeature(String feature, Integer sdk_int) {
        // For example, on SDK 30 the eUICC MEP feature (level 33) returns TRUE without any query,
        // while plain eUICC (level 28) is looked up in PackageManager.
        if (Build.VERSION.SDK_INT >= sdk_int) {
            return Impl.context.getPackageManager().hasSystemFeature(feature);
        }
        return Boolean.TRUE;
    }

    /**
     * Every argument is a positional Boolean, so the order must match the TelephonyFeatures
     * constructor; swapping two would gate fields on the wrong feature.
     */
    private TelephonyFeatures detectFeatures() {
        return new TelephonyFeatures(
            detectFeature("android.hardware.telephony.cdma", 7),
            detectFeature("android.hardware.telephony.gsm", 7),
            detectFeature("android.hardware.telephony.euicc", 28),
            detectFeature("android.hardware.telephony.euicc.mep", 33),
            detectFeature("android.hardware.telephony.mbms", 28),
            detectFeature("android.hardware.telephony.ims", 29),
            detectFeature("android.hardware.telephony.calling", 33),
            detectFeature("android.hardware.telephony.data", 33),
            detectFeature("android.hardware.telephony.messaging", 33),
            detectFeature("android.hardware.telephony.radio.access", 33),
            detectFeature("android.hardware.telephony.subscription", 33)
        );
    }

    /**
     * This is public and static so it can be called without a task instance; RunImpl uses it for
     * allowsVoip without any withFeature gate.
     */
    public static Boolean isVoipSupported() {
        return Impl.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SIP_VOIP);
    }

    // Replaces the collected value with an error when the feature is missing
    private Types.BoolValue.Builder withFeature(Boolean feature_exists, Types.BoolValue.Builder callback) {
        Types.BoolValue.Builder result;
        // Java evaluates the arguments first, so the callback builder has already been filled and
        // the telephony call has already run, even when its value is dropped here.
        if (!feature_exists) {
            result = Types.BoolValue.newBuilder();
            ErrorOuterClass.Error.Builder result_error = featureNotSupportedError();
            result.setError(result_error.build());
            return result;
        }
        // When the feature is present, the executor's builder is returned unchanged, including
        // anything it already holds.
        return callback;
    }

    /**
     * This is the Int32 variant with the same rule: a missing feature gives a new builder that
     * carries only the not-supported error.
     */
    private Types.Int32Value.Builder withFeature(Boolean feature_exists, Types.Int32Value.Builder callback) {
        Types.Int32Value.Builder result;
        if (!feature_exists) {
            result = Types.Int32Value.newBuilder();
            ErrorOuterClass.Error.Builder result_error = featureNotSupportedError();
            result.setError(result_error.build());
            return result;
        }
        return callback;
    }

    /**
     * This is the String variant with the same rule: a missing feature gives a new builder that
     * carries only the not-supported error.
     */
    private Types.StringValue.Builder withFeature(Boolean feature_exists, Types.StringValue.Builder callback) {
        Types.StringValue.Builder result;
        if (!feature_exists) {
            result = Types.StringValue.newBuilder();
            ErrorOuterClass.Error.Builder result_error = featureNotSupportedError();
            result.setError(result_error.build());
            return result;
        }
        return callback;
    }

    @Override
    public MessageLite RunImpl() {
        // The builder is created before the manager check, so a device without a telephony service
        // still gets a message, just with no fields set.
        CarrierTaskOuterClass.CarrierTask.CarrierTaskBuilder result = CarrierTaskOuterClass.CarrierTask.newBuilder();
        final TelephonyManager telephony_manager = (TelephonyManager)Impl.context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony_manager == null) {
            return result.build();
        }
        // Features are queried once and shared by every field below; each withFeature call names
        // the feature that gates its field.
        TelephonyFeatures features = detectFeatures();

        // Network-side values (operator name, network country, MCC, MNC, roaming) are gated on
        // radio access, while SIM-side values are gated on subscription.
        result.setName(withFeature(features.radioAccess, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 52, ()->{return telephony_manager.getNetworkOperatorName();})).build());
        result.setCountry(withFeature(features.subscription, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 56, ()->{return telephony_manager.getSimCountryIso();})).build());
        result.setIsoCountryCode(withFeature(features.radioAccess, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 60, ()->{return telephony_manager.getNetworkCountryIso();})).build());
        result.setMobileCountryCode(withFeature(features.radioAccess, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 64, ()->{return GetMobileCountryCode(telephony_manager);})).build());
        result.setMobileNetworkCode(withFeature(features.radioAccess, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 68, ()->{return GetMobileNetworkCode(telephony_manager);})).build());
        // allowsVoip, radioPhoneType, activeModemCount and ttyMode are not wrapped in withFeature,
        // so their builders come straight from ProtoSafeExecutor whatever features the device
        // declares.
        result.setAllowsVoip(ProtoSafeExecutor.ExecuteSafeBoolean("CarrierTask.java", 72, ()->{return isVoipSupported();}, 21, 30).build());
        result.setIccCard(withFeature(features.subscription, ProtoSafeExecutor.ExecuteSafeBoolean("CarrierTask.java", 79, ()->{return telephony_manager.hasIccCard();})).build());
        result.setRoaming(withFeature(features.radioAccess, ProtoSafeExecutor.ExecuteSafeBoolean("CarrierTask.java", 83, ()->{return telephony_manager.isNetworkRoaming();})).build());
        result.setSimState(withFeature(features.subscription, ProtoSafeExecutor.ExecuteSafeInteger("CarrierTask.java", 87, ()->{return telephony_manager.getSimState();})).build());
        result.setRadioPhoneType(ProtoSafeExecutor.ExecuteSafeInteger("CarrierTask.java", 90, ()->{return telephony_manager.getPhoneType();}).build());
        result.setActiveModemCount(ProtoSafeExecutor.ExecuteSafeInteger("CarrierTask.java", 93, ()->{return telephony_manager.getActiveModemCount();}, 30).build());
        result.setCardIdDefaultEuicc(withFeature(features.euicc, ProtoSafeExecutor.ExecuteSafeInteger("CarrierTask.java", 97, ()->{return telephony_manager.getCardIdForDefaultEuicc();}, 29)).build());
        result.setCarrierIdMccMnc(withFeature(features.subscription, ProtoSafeExecutor.ExecuteSafeInteger("CarrierTask.java", 101, ()->{return telephony_manager.getCarrierIdFromSimMccMnc();}, 29)).build());
        // The MEID manufacturer code is gated on cdma, and further down the IMEI type allocation
        // code is gated on gsm.
        result.setManufacturerCodeFromMeid(withFeature(features.cdma, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 105, ()->{return telephony_manager.getManufacturerCode();}, 29)).build());
        result.setMmsUserAgentProfileUrl(withFeature(features.messaging, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 109, ()->{return GetMmsUAProfUrl(telephony_manager);}, 19)).build());
        result.setMmsUserAgent(withFeature(features.messaging, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 113, ()->{return GetMmsUserAgent(telephony_manager);}, 19)).build());
        result.setNetworkSpecifier(withFeature(features.data, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 117, ()->{return telephony_manager.getNetworkSpecifier();}, 26)).build());
        result.setSimOperatorName(withFeature(features.subscription, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 121, ()->{return telephony_manager.getSimOperatorName();})).build());
        result.setSimCarrierId(withFeature(features.subscription, ProtoSafeExecutor.ExecuteSafeInteger("CarrierTask.java", 125, ()->{return telephony_manager.getSimCarrierId();}, 28)).build());
        // The platform declares a CharSequence return here and for the specific carrier id name
        // below; the cast narrows it to String for ExecuteSafeString.
        result.setSimCarrierIdName(withFeature(features.subscription, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 129, ()->{return (String)telephony_manager.getSimCarrierIdName();}, 28)).build());
        result.setSimSpecificCarrierIdName(withFeature(features.subscription, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 134, ()->{return (String)telephony_manager.getSimSpecificCarrierIdName();}, 29)).build());
        result.setTypeAllocationCodeImei(withFeature(features.gsm, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 139, ()->{return telephony_manager.getTypeAllocationCode();}, 29)).build());
        result.setCarrierPrivileges(withFeature(features.subscription, ProtoSafeExecutor.ExecuteSafeBoolean("CarrierTask.java", 143, ()->{return telephony_manager.hasCarrierPrivileges();}, 22)).build());
        result.setConcurrentVoiceAndData(withFeature(features.data, ProtoSafeExecutor.ExecuteSafeBoolean("CarrierTask.java", 147, ()->{return telephony_manager.isConcurrentVoiceAndDataSupported();}, 26)).build());
        result.setHearingAidCompatibility(withFeature(features.calling, ProtoSafeExecutor.ExecuteSafeBoolean("CarrierTask.java", 152, ()->{return telephony_manager.isHearingAidCompatibilitySupported();}, 23)).build());
        result.setRealTimeText(withFeature(features.ims, ProtoSafeExecutor.ExecuteSafeBoolean("CarrierTask.java", 157, ()->{return telephony_manager.isRttSupported();}, 29)).build());
        result.setSmsCapable(withFeature(features.messaging, ProtoSafeExecutor.ExecuteSafeBoolean("CarrierTask.java", 161, ()->{return telephony_manager.isSmsCapable();}, 21)).build());
        result.setVoiceCapable(withFeature(features.calling, ProtoSafeExecutor.ExecuteSafeBoolean("CarrierTask.java", 165, ()->{return telephony_manager.isVoiceCapable();}, 22)).build());
        result.setTtyMode(ProtoSafeExecutor.ExecuteSafeBoolean("CarrierTask.java", 169, ()->{return telephony_manager.isTtyModeSupported();}, 23, 27).build());
        return result.build();
    }

    @Override
    public byte[] SerializeToProtoBinaryStream(MessageLite result) {
        // The cast only holds for messages produced by RunImpl. Any other MessageLite throws
        // ClassCastException.
        return ((CarrierTaskOuterClass.CarrierTask)result).toByteArray();
    }

    /**
     * Each call returns a new, unbuilt builder, so every missing-feature field gets its own error
     * object; withFeature builds it before attaching.
     */
    public ErrorOuterClass.Error.Builder featureNotSupportedError() {
        ErrorOuterClass.Error.Builder result_error = ErrorOuterClass.Error.newBuilder();
        result_error.setMessage("Feature not supported");
        result_error.setCode(ErrorCodes.toCode(1));
        return result_error;
    }
}
