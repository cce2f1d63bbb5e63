package animation;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Dp;

public final class SizeToVectorConverter implements Function1 {
    public SizeToVectorConverter() {
    }

    @Override
    public final Object invoke(Object obj) {
        // Only field a of the Dp argument goes into the FloatValue.
        return new FloatValue(((Dp) obj).a);
    }
}
