package animation;

import kotlin.jvm.functions.Function1;
import g2.g_2;

public final class SizeToVectorConverter implements Function1 {
    public SizeToVectorConverter() {
    }

    @Override
    public final Object invoke(Object obj) {
        // Only field a of the g_2 argument goes into the FloatValue.
        return new FloatValue(((g_2) obj).a);
    }
}
