/*
 * Hands out one DelegatingLogger per name, cached in a concurrent map so that repeated lookups
 * return the same instance.
 */
package app.logging;

import j$.util.concurrent.ConcurrentHashMap;

import ug.a_2;
import ug.b_2;

public final class CachingLoggerFactory implements a_2 {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    @Override
    public final b_2 a(String str) {
        DelegatingLogger delegatingLogger = (DelegatingLogger) this.cache.get(str);
        if (delegatingLogger != null) {
            return delegatingLogger;
        }
        DelegatingLogger created = new DelegatingLogger(str);
        // If two threads create a logger for the same name at once, putIfAbsent keeps the first
        // one stored, and both callers return it.
        Object existing = this.cache.putIfAbsent(str, created);
        return existing != null ? (b_2) existing : created;
    }
}
