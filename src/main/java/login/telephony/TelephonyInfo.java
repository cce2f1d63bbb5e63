/*
 * Builds JSON snapshots of the phone state seen by a LoginActivity. One method reports whether a
 * cellular call is active and whether the audio mode is in VoIP communication; the other reports
 * the SIM carrier name, the network country and the SIM operator code split into country and
 * network parts. Both are static, keep no state, and return a one-element JSON array as a string,
 * or null when the activity is null or a lookup throws.
 */
package login.telephony;

import android.media.AudioManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.briverio.login.presentation.LoginActivity;

public final class TelephonyInfo {
    /**
     * Result looks like [{"hasConnected":true,"voipConnected":false}]; any exception, such as a
     * missing service or a failed cast, yields null.
     */
    public static String buildCallStateJson(LoginActivity loginActivity) {
        JSONObject stateObject;
        if (loginActivity == null) {
            return null;
        }
        try {
            JSONArray resultArray = new JSONArray();
            JSONObject newObject = new JSONObject();
            boolean hasCall = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // "audio" and "phone" are the standard Context service names for AudioManager and
                // TelephonyManager.
                AudioManager audioManager = (AudioManager) loginActivity.getSystemService("audio");
                stateObject = newObject;
                // From API 31 the audio mode decides, and both ringtone and in-call count
                // as a call.
                if (audioManager.getMode() == AudioManager.MODE_IN_CALL || audioManager.getMode() == AudioManager.MODE_RINGTONE) {
                    hasCall = true;
                }
            } else {
                stateObject = newObject;
                // Below API 31 only the off-hook state counts; a ringing phone does not.
                hasCall = ((TelephonyManager) loginActivity.getSystemService("phone")).getCallState() == TelephonyManager.CALL_STATE_OFFHOOK;
            }
            stateObject.put("hasConnected", hasCall);
            // MODE_IN_COMMUNICATION is the audio mode for VoIP calls.
            stateObject.put("voipConnected", ((AudioManager) loginActivity.getSystemService("audio")).getMode() == AudioManager.MODE_IN_COMMUNICATION);
            resultArray.put(stateObject);
            return resultArray.toString();
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * A null carrier name returns null, but an empty name still produces a record.
     */
    public static String buildSimInfoJson(LoginActivity loginActivity) {
        if (loginActivity == null) {
            return null;
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) loginActivity.getSystemService("phone");
            String simOperatorName = telephonyManager.getSimOperatorName();
            if (simOperatorName == null) {
                return null;
            }
            // JSONObject.put with a null value removes the key, so a null country ISO or a null
            // code split leaves those keys out of the output.
            String networkCountryIso = telephonyManager.getNetworkCountryIso();
            String simOperator = telephonyManager.getSimOperator();
            String mobileCountryCode;
            String mobileNetworkCode;
            // The operator code is three country digits followed by the network digits, e.g.
            // "310260" gives "310" and "260"; a code of three characters or fewer sets both parts
            // to null.
            if (simOperator == null || simOperator.length() <= 3) {
                mobileNetworkCode = null;
                mobileCountryCode = null;
            } else {
                mobileCountryCode = simOperator.substring(0, 3);
                mobileNetworkCode = simOperator.substring(3);
            }
            JSONArray resultArray = new JSONArray();
            JSONObject simObject = new JSONObject();
            try {
                simObject.put("networkCountryIso", networkCountryIso);
                // Removes every character other than letters, digits, whitespace and . : ; # ( ) !
                // _ - +, e.g. "Carrier™ Mobile" becomes "Carrier Mobile".
                simObject.put("simCarrierName", simOperatorName.replaceAll("[^A-Za-z0-9\\.:;#()!_\\-+\\s]", ""));
                // Keys are written exactly as spelled here, so renaming one changes the JSON that
                // consumers receive.
                simObject.put("mobileCountyCode", mobileCountryCode);
                simObject.put("mobileNetworkCode", mobileNetworkCode);
                resultArray.put(simObject);
                return resultArray.toString();
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
                return null;
            }
        } catch (Exception unused) {
            return null;
        }
    }
}
