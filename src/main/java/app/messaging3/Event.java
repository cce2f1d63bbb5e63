/*
 * A generic class with no fields whose toString always returns the same fixed text.
 */
package app.messaging3;

public final class Event<T> {
    @Override
    public final String toString() {
        return "Event{type: null, payload: null}";
    }
}
