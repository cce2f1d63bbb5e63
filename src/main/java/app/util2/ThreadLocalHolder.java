/*
 * Holds one shared raw ThreadLocal, which gives each thread its own separate value slot.
 */
package app.util2;

public final class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();
}
