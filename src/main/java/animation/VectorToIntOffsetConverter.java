/*
 * Rounds an Offset's x and y to ints and packs them into one long for an IntOffset, with x in the
 * high 32 bits. For example, (1.6, -2.4) packs 2 and -2.
 */
package animation;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.IntOffset;

public final class VectorToIntOffsetConverter implements Function1 {
    public VectorToIntOffsetConverter() {
    }

    @Override
    public final Object invoke(Object obj) {
        Offset vector = (Offset) obj;
        // Masking y to 32 bits stops its sign extension from overwriting x.
        return new IntOffset((long) Math.round(vector.x) << 32 | Math.round(vector.y) & 0xffffffffL);
    }
}
