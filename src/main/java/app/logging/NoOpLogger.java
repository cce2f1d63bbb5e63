/*
 * A logger named NOP that discards every message and is shared through the single INSTANCE field.
 */
package app.logging;

import fg.f_2;

public final class NoOpLogger extends NamedLogger {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override
    public final String getName() {
        return "NOP";
    }

    @Override
    public final void a(String str, f_2 level) {
    }
}
