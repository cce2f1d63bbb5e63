/*
 * Returns true once currentMs reaches the source's deadline; exact equality already counts as
 * passed.
 */
package app.callable;

import animation.DeadlineSource;

public final class DeadlineChecker {

    public static boolean isDeadlinePassed(final DeadlineSource source, final long currentMs) {
        return currentMs >= source.getDeadline();
    }
}
