/*
 * Single-method contract reporting whether something is currently shown.
 */
package app.fab;

public interface FabVisibility {
    boolean isShown();
}
