package animation;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.DpOffset;

public final class VectorToPointConverter implements Function1 {
    public VectorToPointConverter() {
    }

    @Override
    public final Object invoke(Object obj) {
        // The two floats are stored as raw bits in the high and low halves.
        long packed = ((DpOffset) obj).a;
        // The high 32 bits give x and the low 32 bits give y, matching PointToVectorConverter.
        return new Offset(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
    }
}
