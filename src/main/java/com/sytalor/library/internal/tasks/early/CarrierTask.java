package com.sytalor.library.internal.tasks.early;

import errors.ErrorCodes;

import app.callable.TelephonyFeatures;

import android.content.Context;
import android.net.sip.SipManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.sytalor.library.internal.Impl;
import com.sytalor.library.internal.JavaTask;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.S_2;

import nth.protobuf.android.CarrierTaskOuterClass;
import nth.protobuf.common.ErrorOuterClass;
import nth.protobuf.common.Types;

import app.checker.ProtoSafeExecutor;

/**
 * Collects carrier and SIM details into one CarrierTask message. Each field is gated on a
 * telephony system feature, so a device without that feature reports a "Feature not supported"
 * error in that field instead of a value.
 */
public class CarrierTask extends JavaTask {
    /**
     * A SecurityException becomes an empty string, so a missing permission is reported as ""
     * rather than as an error. Other exceptions still reach the caller.
     */
    private String GetMmsUserAgent(TelephonyManager telephony_manager) {
        try {
            return telephony_manager.getMmsUserAgent();
        } catch (SecurityException e) {
            return "";
        }
        
    }

    private String GetMmsUAProfUrl(TelephonyManager telephony_manager) {
        try {
            return telephony_manager.getMmsUAProfUrl();
        } catch (SecurityException e) {
            return "";
        }
        
    }

    /**
     * The network operator string is the country code followed by the network code. For "310260"
     * this returns "310". A null or empty operator gives "".
     */
    private String GetMobileCountryCode(TelephonyManager telephony_manager) {
        String networkOperator = telephony_manager.getNetworkOperator();
        if (networkOperator != null && networkOperator.length() > 0) {
            return telephony_manager.getNetworkOperator().substring(0, 3);
        }
        return "";
    }

    /**
     * This returns the part after the three-digit country code. For "310260" it gives "260", and
     * for "23415" it gives "15", so the result may be two or three digits long.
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
        // Below the given SDK level the feature flag cannot be queried, so TRUE is returned and
        // withFeature passes the collected value through. For example, "calling" on API 30 counts
        // as present.
        if (Build.VERSION.SDK_INT >= sdk_int) {
            return Impl.context.getPackageManager().hasSystemFeature(feature);
        }
        return Boolean.TRUE;
    }

    /**
     * The argument order must match the TelephonyFeatures constructor. Every argument is a
     * Boolean, so swapping two would compile silently and gate fields on the wrong feature.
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
     * Reads Impl.context, so the context must be set before this is called.
     */
    public static Boolean isVoipSupported() {
        return SipManager.isVoipSupported(Impl.context);
    }

    // Replaces the collected value with an error when the feature is missing
    private Types.BoolValue.Builder withFeature(Boolean feature_exists, Types.BoolValue.Builder callback) {
        Types.BoolValue.Builder result;
        if (!feature_exists) {
            result = Types.BoolValue.newBuilder();
            ErrorOuterClass.Error.Builder result_error = featureNotSupportedError();
            result.j();
            Types.BoolValue.setError(result.b, (ErrorOuterClass.Error) result_error.g());
            return result;
        }
        return callback;
    }

    private Types.Int32Value.Builder withFeature(Boolean feature_exists, Types.Int32Value.Builder callback) {
        Types.Int32Value.Builder result;
        if (!feature_exists) {
            result = Types.Int32Value.newBuilder();
            ErrorOuterClass.Error.Builder result_error = featureNotSupportedError();
            result.j();
            Types.Int32Value.setError(result.b, (ErrorOuterClass.Error) result_error.g());
            return result;
        }
        return callback;
    }

    private Types.StringValue.Builder withFeature(Boolean feature_exists, Types.StringValue.Builder callback) {
        Types.StringValue.Builder result;
        if (!feature_exists) {
            result = Types.StringValue.newBuilder();
            ErrorOuterClass.Error.Builder result_error = featureNotSupportedError();
            result.j();
            Types.StringValue.setError(result.b, (ErrorOuterClass.Error) result_error.g());
            return result;
        }
        return callback;
    }

    @Override
    public S_2 RunImpl() {
        GeneratedMessageLite.Builder result = CarrierTaskOuterClass.CarrierTask.newBuilder();
        final TelephonyManager telephony_manager = (TelephonyManager)Impl.context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service the message is returned with no fields set at all, not with
        // per-field errors.
        if (telephony_manager == null) {
            return result.g();
        }
        // Features are detected once per run, and every field below reads the same snapshot.
        TelephonyFeatures features = detectFeatures();

        result.j();
        // Operator name, network ISO, MCC/MNC and roaming depend on the current network, so they
        // are gated on radio access. SIM-derived fields are gated on subscription instead.
        CarrierTaskOuterClass.CarrierTask.setName((CarrierTaskOuterClass.CarrierTask) result.b, (Types.StringValue) withFeature(features.radioAccess, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 52, ()->{return telephony_manager.getNetworkOperatorName();})).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setCountry((CarrierTaskOuterClass.CarrierTask) result.b, (Types.StringValue) withFeature(features.subscription, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 56, ()->{return telephony_manager.getSimCountryIso();})).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setIsoCountryCode((CarrierTaskOuterClass.CarrierTask) result.b, (Types.StringValue) withFeature(features.radioAccess, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 60, ()->{return telephony_manager.getNetworkCountryIso();})).g());
        result.j();
        // The country and network codes are derived from the same operator string. If the operator
        // changes between the two calls, the pair can disagree.
        CarrierTaskOuterClass.CarrierTask.setMobileCountryCode((CarrierTaskOuterClass.CarrierTask) result.b, (Types.StringValue) withFeature(features.radioAccess, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 64, ()->{return GetMobileCountryCode(telephony_manager);})).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setMobileNetworkCode((CarrierTaskOuterClass.CarrierTask) result.b, (Types.StringValue) withFeature(features.radioAccess, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 68, ()->{return GetMobileNetworkCode(telephony_manager);})).g());
        result.j();
        // AllowsVoip, RadioPhoneType, ActiveModemCount and TtyMode skip withFeature, so they are
        // filled in whatever the feature flags say.
        CarrierTaskOuterClass.CarrierTask.setAllowsVoip((CarrierTaskOuterClass.CarrierTask) result.b, (Types.BoolValue) ProtoSafeExecutor.ExecuteSafeBoolean("CarrierTask.java", 72, ()->{return isVoipSupported();}, 21, 30).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setIccCard((CarrierTaskOuterClass.CarrierTask) result.b, (Types.BoolValue) withFeature(features.subscription, ProtoSafeExecutor.ExecuteSafeBoolean("CarrierTask.java", 79, ()->{return telephony_manager.hasIccCard();})).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setRoaming((CarrierTaskOuterClass.CarrierTask) result.b, (Types.BoolValue) withFeature(features.radioAccess, ProtoSafeExecutor.ExecuteSafeBoolean("CarrierTask.java", 83, ()->{return telephony_manager.isNetworkRoaming();})).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setSimState((CarrierTaskOuterClass.CarrierTask) result.b, (Types.Int32Value) withFeature(features.subscription, ProtoSafeExecutor.ExecuteSafeInteger("CarrierTask.java", 87, ()->{return telephony_manager.getSimState();})).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setRadioPhoneType((CarrierTaskOuterClass.CarrierTask) result.b, (Types.Int32Value) ProtoSafeExecutor.ExecuteSafeInteger("CarrierTask.java", 90, ()->{return telephony_manager.getPhoneType();}).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setActiveModemCount((CarrierTaskOuterClass.CarrierTask) result.b, (Types.Int32Value) ProtoSafeExecutor.ExecuteSafeInteger("CarrierTask.java", 93, ()->{return telephony_manager.getActiveModemCount();}, 30).g());
        result.j();
        // The default eUICC card id depends on the euicc feature, not on subscription.
        CarrierTaskOuterClass.CarrierTask.setCardIdDefaultEuicc((CarrierTaskOuterClass.CarrierTask) result.b, (Types.Int32Value) withFeature(features.euicc, ProtoSafeExecutor.ExecuteSafeInteger("CarrierTask.java", 97, ()->{return telephony_manager.getCardIdForDefaultEuicc();}, 29)).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setCarrierIdMccMnc((CarrierTaskOuterClass.CarrierTask) result.b, (Types.Int32Value) withFeature(features.subscription, ProtoSafeExecutor.ExecuteSafeInteger("CarrierTask.java", 101, ()->{return telephony_manager.getCarrierIdFromSimMccMnc();}, 29)).g());
        result.j();
        // The manufacturer code comes from the MEID, so it is gated on CDMA. The type allocation
        // code further down comes from the IMEI and is gated on GSM.
        CarrierTaskOuterClass.CarrierTask.setManufacturerCodeFromMeid((CarrierTaskOuterClass.CarrierTask) result.b, (Types.StringValue) withFeature(features.cdma, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 105, ()->{return telephony_manager.getManufacturerCode();}, 29)).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setMmsUserAgentProfileUrl((CarrierTaskOuterClass.CarrierTask) result.b, (Types.StringValue) withFeature(features.messaging, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 109, ()->{return GetMmsUAProfUrl(telephony_manager);}, 19)).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setMmsUserAgent((CarrierTaskOuterClass.CarrierTask) result.b, (Types.StringValue) withFeature(features.messaging, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 113, ()->{return GetMmsUserAgent(telephony_manager);}, 19)).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setNetworkSpecifier((CarrierTaskOuterClass.CarrierTask) result.b, (Types.StringValue) withFeature(features.data, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 117, ()->{return telephony_manager.getNetworkSpecifier();}, 26)).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setSimOperatorName((CarrierTaskOuterClass.CarrierTask) result.b, (Types.StringValue) withFeature(features.subscription, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 121, ()->{return telephony_manager.getSimOperatorName();})).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setSimCarrierId((CarrierTaskOuterClass.CarrierTask) result.b, (Types.Int32Value) withFeature(features.subscription, ProtoSafeExecutor.ExecuteSafeInteger("CarrierTask.java", 125, ()->{return telephony_manager.getSimCarrierId();}, 28)).g());
        result.j();
        // getSimCarrierIdName returns a CharSequence, and the cast assumes it is a String.
        CarrierTaskOuterClass.CarrierTask.setSimCarrierIdName((CarrierTaskOuterClass.CarrierTask) result.b, (Types.StringValue) withFeature(features.subscription, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 129, ()->{return (String)telephony_manager.getSimCarrierIdName();}, 28)).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setSimSpecificCarrierIdName((CarrierTaskOuterClass.CarrierTask) result.b, (Types.StringValue) withFeature(features.subscription, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 134, ()->{return (String)telephony_manager.getSimSpecificCarrierIdName();}, 29)).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setTypeAllocationCodeImei((CarrierTaskOuterClass.CarrierTask) result.b, (Types.StringValue) withFeature(features.gsm, ProtoSafeExecutor.ExecuteSafeString("CarrierTask.java", 139, ()->{return telephony_manager.getTypeAllocationCode();}, 29)).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setCarrierPrivileges((CarrierTaskOuterClass.CarrierTask) result.b, (Types.BoolValue) withFeature(features.subscription, ProtoSafeExecutor.ExecuteSafeBoolean("CarrierTask.java", 143, ()->{return telephony_manager.hasCarrierPrivileges();}, 22)).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setConcurrentVoiceAndData((CarrierTaskOuterClass.CarrierTask) result.b, (Types.BoolValue) withFeature(features.data, ProtoSafeExecutor.ExecuteSafeBoolean("CarrierTask.java", 147, ()->{return telephony_manager.isConcurrentVoiceAndDataSupported();}, 26)).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setHearingAidCompatibility((CarrierTaskOuterClass.CarrierTask) result.b, (Types.BoolValue) withFeature(features.calling, ProtoSafeExecutor.ExecuteSafeBoolean("CarrierTask.java", 152, ()->{return telephony_manager.isHearingAidCompatibilitySupported();}, 23)).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setRealTimeText((CarrierTaskOuterClass.CarrierTask) result.b, (Types.BoolValue) withFeature(features.ims, ProtoSafeExecutor.ExecuteSafeBoolean("CarrierTask.java", 157, ()->{return telephony_manager.isRttSupported();}, 29)).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setSmsCapable((CarrierTaskOuterClass.CarrierTask) result.b, (Types.BoolValue) withFeature(features.messaging, ProtoSafeExecutor.ExecuteSafeBoolean("CarrierTask.java", 161, ()->{return telephony_manager.isSmsCapable();}, 21)).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setVoiceCapable((CarrierTaskOuterClass.CarrierTask) result.b, (Types.BoolValue) withFeature(features.calling, ProtoSafeExecutor.ExecuteSafeBoolean("CarrierTask.java", 165, ()->{return telephony_manager.isVoiceCapable();}, 22)).g());
        result.j();
        CarrierTaskOuterClass.CarrierTask.setTtyMode((CarrierTaskOuterClass.CarrierTask) result.b, (Types.BoolValue) ProtoSafeExecutor.ExecuteSafeBoolean("CarrierTask.java", 169, ()->{return telephony_manager.isTtyModeSupported();}, 23, 27).g());
        return (CarrierTaskOuterClass.CarrierTask) result.g();
    }

    @Override
    public byte[] SerializeToProtoBinaryStream(S_2 result) {
        // The cast only holds for messages produced by RunImpl. Any other S_2 throws
        // ClassCastException.
        return ((CarrierTaskOuterClass.CarrierTask)result).toByteArray();
    }

    /**
     * A new builder is made on each call, so every unsupported field carries its own Error
     * instance.
     */
    public ErrorOuterClass.Error.Builder featureNotSupportedError() {
        ErrorOuterClass.Error.Builder result_error = ErrorOuterClass.Error.newBuilder();
        result_error.j();
        ErrorOuterClass.Error.setMessage(result_error.b, "Feature not supported");
        result_error.j();
        ErrorOuterClass.Error.setCode(result_error.b, ErrorCodes.toCode(1));
        return result_error;
    }
}
