/*
 * Zero-argument action that always returns Unit and has no other effect.
 */
package app.virtualcard.ui;

public final class UnitAction implements kotlin.jvm.functions.Function0<Object> {
    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
