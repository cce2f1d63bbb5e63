/*
 * Unpacks the long inside an IntSize into an Offset. The high 32 bits give x and the low 32 bits
 * give y, each read as a signed int and then converted to float.
 */
package animation;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.IntSize;

public final class IntSizeToVectorConverter implements Function1 {
    public IntSizeToVectorConverter() {
    }

    @Override
    public final Object invoke(Object obj) {
        long packed = ((IntSize) obj).a;
        Offset Vector2 = new Offset((float) (int) (packed >> 32), (float) (int) (packed & 0xffffffffL));
        return Vector2;
    }
}
