/*
 * A no-op action with the same effect as EmptyAction: reading the companion yields nothing, and
 * Unit.INSTANCE is returned.
 */
package app.traders;

public final class EmptyAction2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    @Override
    public final kotlin.Unit invoke() {
        TradersListFragment.Companion companion = TradersListFragment.Companion;
        return kotlin.Unit.INSTANCE;
    }
}
