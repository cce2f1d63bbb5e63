/*
 * Kotlin one-argument function whose behaviour is picked by the int kind given at construction,
 * applied to the object stored as target.
 */
package app.commands;

import androidx.collection.ArrayMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;

public final class MultiplexFunction implements Function1 {
    public final int kind;
    public final Object target;

    public MultiplexFunction(int k, Object t) {
        this.kind = k;
        this.target = t;
    }

    @Override
    public final Object invoke(Object input) {
        // Kind 0 forwards the input map to the SdDao's fillUsers and returns Unit; every other
        // kind does a key search over the lazy layout items.
        switch (kind) {
            case 0: {
                final SdDao consumer = (SdDao) target;
                consumer.fillUsers((ArrayMap) input);
                return Unit.INSTANCE;
            }
            default: {
                // Index of the item whose key equals the input, or -1 if there is none.
                final LazyLayoutItemContentFactory wrapper = (LazyLayoutItemContentFactory) target;

                // The item provider is obtained afresh on every call, so count reflects the items
                // current at that moment.
                final LazyLayoutItemProvider values = wrapper.getItemProvider().invoke();
                final int count = values.getItemCount();

                int index = -1;
                // Linear scan that stops at the first match: with keys "a", "b", "c" and input "b"
                // it returns 1, and with duplicate keys the lowest index wins.
                for (int i = 0; i < count; i++) {
                    if (values.getKey(i).equals(input)) {
                        index = i;
                        break;
                    }
                }
                return index;
            }
        }
    }
}
