package animation;

import kotlin.jvm.functions.Function1;
import g2.k_2;

public final class IntOffsetToVectorConverter implements Function1 {
    public IntOffsetToVectorConverter() {
    }

    @Override
    public final Object invoke(Object obj) {
        long packed = ((k_2) obj).a;
        // The int casts keep each half's sign, so a low half of 0xffffffff gives -1.0.
        Offset Vector2 = new Offset((float) (int) (packed >> 32), (float) (int) (packed & 0xffffffffL));
        return Vector2;
    }
}
