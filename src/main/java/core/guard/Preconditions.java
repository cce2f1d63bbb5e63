/*
 * Static argument checks that throw PreconditionException with a fixed message when a condition
 * fails and return silently otherwise.
 */
package core.guard;

public final class Preconditions {

    public static void checkTrue(boolean b) {
        if (!b) {
            throw new PreconditionException("Must be true");
        }
    }

    public static void checkNotEmpty(String s) {
        // Null counts as empty; a whitespace-only string passes.
        if (s == null || s.length() == 0) {
            throw new PreconditionException("String must not be empty");
        }
    }

    public static void checkNotNull(Object o) {
        if (o == null) {
            throw new PreconditionException("Object must not be null");
        }
    }

}
