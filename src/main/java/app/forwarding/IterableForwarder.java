/*
 * Wraps another CapabilityKey so that accept takes an Iterable and passes each of its elements,
 * with the same NotFoundClasses argument, to the wrapped key.
 */
package app.forwarding;

public final class IterableForwarder extends CapabilityKey {
    public final CapabilityKey delegate;

    public IterableForwarder(CapabilityKey capabilityKey) {
        this.delegate = capabilityKey;
    }

    @Override
    public final void accept(NotFoundClasses notFoundClasses, Object obj) {
        // A null argument makes no call, and an empty Iterable makes none either; an argument that
        // is not an Iterable fails the cast with ClassCastException.
        if (obj != null) {
            for (Object obj2 : (Iterable) obj) {
                this.delegate.accept(notFoundClasses, obj2);
            }
        }
    }
}
