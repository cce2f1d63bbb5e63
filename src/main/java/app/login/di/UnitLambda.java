/*
 * A typed no-argument Kotlin function that does nothing and returns Unit.
 */
package app.login.di;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class UnitLambda implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
