/*
 * An ArrayList whose overridden mutators each run a subclass-supplied checkMutable hook before
 * delegating to the ArrayList implementation. Every override is final, so a subclass cannot route
 * around the hook and decides mutability only through what checkMutable does.
 */
package core.guard;

import java.util.ArrayList;
import java.util.Collection;

public abstract class GuardedArrayList<E> extends ArrayList<E> {

    @Override
    public final boolean add(E e) {
        // The hook runs before super.add, so if it throws, the list is left unchanged; every
        // override below uses the same order.
        checkMutable();
        return super.add(e);
    }

    @Override
    public final boolean addAll(Collection<? extends E> c) {
        checkMutable();
        return super.addAll(c);
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final E remove(int index) {
        checkMutable();
        return super.remove(index);
    }

    @Override
    public final boolean removeAll(Collection<?> c) {
        checkMutable();
        return super.removeAll(c);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        checkMutable();
        super.removeRange(fromIndex, toIndex);
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
        checkMutable();
        return super.retainAll(c);
    }

    @Override
    public final E set(int index, E e) {
        checkMutable();
        return super.set(index, e);
    }

    @Override
    public final void add(int index, E element) {
        checkMutable();
        super.add(index, element);
    }

    @Override
    public final boolean addAll(int index, Collection<? extends E> c) {
        checkMutable();
        return super.addAll(index, c);
    }

    @Override
    public final boolean remove(Object o) {
        checkMutable();
        return super.remove(o);
    }

    /**
     * Called first by each override; it returns normally to allow the change or throws to refuse
     * it.
     */
    public abstract void checkMutable();

    public GuardedArrayList(int capacity) {
        super(capacity);
    }

}
