/*
 * Wraps a list saver. It runs the delegate, checks that each non-null item can be saved in the
 * given SaverScope, and returns a new ArrayList copy, or null when the list is empty.
 */
package savedState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import functions.Function2;

public final class SaveableListValidator implements Function2 {

    public final Function2 delegate;

    public SaveableListValidator(Function2 function2) {
        this.delegate = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        SaverScope saverScope = (SaverScope) obj;
        List list = (List) delegate.invoke(saverScope, obj2);
        Collection collection = (Collection) list;
        int size = collection.size();

        for (int i = 0; i < size; i++) {
            Object obj3 = list.get(i);
            // Null items pass. For example, for [a, null, b] with b not saveable, the message
            // names index 2.
            if (obj3 != null && !saverScope.canBeSaved(obj3)) {
                throw new IllegalArgumentException("item at index " + i + " can't be saved: " + obj3);
            }
        }
        if (!collection.isEmpty()) {
            return new ArrayList<>(collection);
        }

        return null;
    }
}
