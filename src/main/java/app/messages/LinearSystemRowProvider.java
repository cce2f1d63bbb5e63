/*
 * Supplies LinearSystemRow objects for injection and builds a fresh one on every get call, while
 * InstanceHolder keeps one shared provider.
 */
package app.messages;

import di.Factory;

public final class LinearSystemRowProvider implements Factory<LinearSystemRow> {

    public LinearSystemRowProvider() {
    }

    @Override
    public final LinearSystemRow get() {
        return new LinearSystemRow();
    }

    public static final class InstanceHolder {
        public static final LinearSystemRowProvider INSTANCE = new LinearSystemRowProvider();
    }
}
