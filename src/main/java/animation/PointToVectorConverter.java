package animation;

import kotlin.jvm.functions.Function1;

public final class PointToVectorConverter implements Function1 {
    public PointToVectorConverter() {
    }

    @Override
    public final Object invoke(Object obj) {
        Offset Vector2 = (Offset) obj;
        // Packs the raw bits of both floats into one long.
        long packed = (long) Float.floatToRawIntBits(Vector2.x) << 32 | Float.floatToRawIntBits(Vector2.y) & 0xffffffffL;
        return new o1.c_2(packed);
    }
}
