/*
 * Orders encoder entries by the target class of their configuration, so sorting a list puts
 * TransitionInitializer targets, other targets and MediaCodec targets in a fixed sequence.
 */
package camera.quirks;

import usecase.TransitionInitializer;

import camera.EncoderInfos;

import android.media.MediaCodec;

import java.util.Comparator;

public final class EncoderOrderComparator implements Comparator<EncoderInfos.EncoderInfo> {
    public final SurfaceOrderQuirkHolder quirkFlags;

    public EncoderOrderComparator(SurfaceOrderQuirkHolder surfaceOrderQuirkHolder) {
        this.quirkFlags = surfaceOrderQuirkHolder;
    }

    // TransitionInitializer targets sort first, MediaCodec targets last, everything else in between.
    private int getEncoderImplTypeOrderValue(EncoderInfos.EncoderInfo encoderInfo) {
        Class<?> cls = encoderInfo.config().targetClass;
        if (cls == MediaCodec.class) {
            return 2;
        }
        return cls == TransitionInitializer.class ? 0 : 1;
    }

    @Override
    public final int compare(EncoderInfos.EncoderInfo encoderInfo, EncoderInfos.EncoderInfo otherEncoderInfo) {
        int encoderImplTypeOrderValue = getEncoderImplTypeOrderValue(encoderInfo);
        int otherEncoderImplTypeOrderValue = getEncoderImplTypeOrderValue(otherEncoderInfo);
        // The values only range from 0 to 2, so the difference cannot overflow; for example,
        // TransitionInitializer against MediaCodec gives 0 - 2 = -2. Entries in the same group
        // compare equal, and a stable sort keeps them in input order.
        return encoderImplTypeOrderValue - otherEncoderImplTypeOrderValue;
    }
}
