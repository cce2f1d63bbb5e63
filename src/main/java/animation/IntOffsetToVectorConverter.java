/*
 * Unpacks the long inside an IntOffset into an Offset. The high 32 bits become x and the low 32
 * bits become y, each read as a signed int and then widened to float.
 */
package animation;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.IntOffset;

public final class IntOffsetToVectorConverter implements Function1 {
    public IntOffsetToVectorConverter() {
    }

    @Override
    public final Object invoke(Object obj) {
        long packed = ((IntOffset) obj).a;
        Offset Vector2 = new Offset((float) (int) (packed >> 32), (float) (int) (packed & 0xffffffffL));
        return Vector2;
    }
}
