/*
 * Builds a sorted lookup of sixteen Android API levels, 21 through 36, each paired with one
 * framework class name, filled once when the object is constructed.
 */
package io.seon.androidsdk.service;

import java.util.Comparator;
import java.util.TreeMap;

/**
 * Maps Android API levels to the names of framework classes.
 * It is a TreeMap with integer keys and string values.
 */
public final class ApiLevelClassMap extends TreeMap<Integer, String> {

    /**
     * Key order follows the given comparator; passing null makes TreeMap fall back to natural
     * integer order, so 21 comes first.
     */
    public ApiLevelClassMap(Comparator<? super Integer> comparator) {
        super(comparator);

        // Entries go in after super(comparator), so each put is placed by that comparator; the
        // keys are all distinct, so no put replaces an earlier value.
        put(21, "android.content.RestrictionsManager");
        put(22, "android.view.animation.BaseInterpolator");
        put(23, "android.app.VoiceInteractor");
        put(24, "android.icu.lang.UCharacterEnums");
        put(25, "android.content.pm.ShortcutInfo");
        put(26, "android.graphics.fonts.FontVariationAxis");
        put(27, "android.webkit.SafeBrowsingResponse");
        put(28, "android.hardware.biometrics.BiometricPrompt");
        put(29, "android.app.role.RoleManager");
        put(30, "android.hardware.biometrics.BiometricManager");
        put(31, "android.app.appsearch.AppSearchManager");
        put(32, "android.hardware.camera2.params.DeviceStateSensorOrientationMap");
        put(33, "android.media.tv.interactive.TvInteractiveAppManager");
        put(34, "android.companion.virtual.VirtualDevice");
        put(35, "android.crypto.hpke.XdhKeySpec");
        put(36, "android.telephony.satellite.SatelliteManager");
    }
}
