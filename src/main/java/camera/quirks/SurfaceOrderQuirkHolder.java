/*
 * Records once, at construction, whether the device quirk set contains a surface order quirk.
 */
package camera.quirks;

import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import devicequirks.DeviceQuirkHolder;

public final class SurfaceOrderQuirkHolder {
    public final boolean hasSurfaceOrderQuirk = DeviceQuirkHolder.QUIRKS.get(SurfaceOrderQuirk.class) != null;
}
