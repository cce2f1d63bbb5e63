/*
 * An abstract serializable logger base whose toString prints the class name followed by getName in
 * parentheses, such as app.logging.NoOpLogger(NOP).
 */
package app.logging;

import java.io.Serializable;

import ug.b_2;

public abstract class NamedLogger implements b_2, Serializable {
    public String name;

    public String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        return getClass().getName() + '(' + getName() + ")";
    }
}
