/*
 * A named logger that forwards each message to an assignable delegate and falls back to NoOpLogger
 * while none is set; equality and hash code depend only on the name.
 */
package app.logging;

import fg.f_2;

import ug.b_2;

public final class DelegatingLogger implements b_2 {
    public volatile b_2 delegate;
    public final String name;

    public DelegatingLogger(String str) {
        this.name = str;
    }

    @Override
    public final void a(String str, f_2 level) {
        // The volatile field is read once into a local, so the null check and the call use the
        // same delegate even if the field changes between them.
        b_2 logger = this.delegate;
        // Until a delegate is set, messages go to the no-op logger.
        if (logger == null) {
            logger = NoOpLogger.INSTANCE;
        }
        logger.a(str, level);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DelegatingLogger.class != obj.getClass()) {
            return false;
        }
        return this.name.equals(((DelegatingLogger) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
