/*
 * Does nothing when invoked and returns Unit, for callbacks that need no action.
 */
package app.transfer.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {

    public NoOpAction() {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
