/*
 * Returns the shared NoOpLogger for every name, so all logging through this factory is dropped.
 */
package app.logging;

import ug.a_2;
import ug.b_2;

public final class NoOpLoggerFactory implements a_2 {
    @Override
    public final b_2 a(String str) {
        return NoOpLogger.INSTANCE;
    }
}
