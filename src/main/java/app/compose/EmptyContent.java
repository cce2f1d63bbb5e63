package app.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class EmptyContent implements Function0 {
    /**
     * Does nothing and returns Unit.INSTANCE, for callers that require an action.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
