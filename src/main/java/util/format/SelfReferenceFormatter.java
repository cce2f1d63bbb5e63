/*
 * Turns one element into text for a collection's printout, writing "(this Collection)" when the
 * element is that same collection.
 */
package util.format;

import functions.Function1;

public final class SelfReferenceFormatter implements Function1 {
    public final BaseCollection collection;

    public SelfReferenceFormatter(BaseCollection collection) {
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        // Identity (==), not equals, selects the self case; null elements become "null" through
        // String.valueOf.
        if (obj == this.collection) {
            str = "(this Collection)";
        } else {
            str = String.valueOf(obj);
        }
        return str;
    }
}
