package app.transfer.ui;

import lang.Unit;

import function.Function0;

public final class NoOpAction implements Function0 {

    public NoOpAction() {
    }

    /**
     * Does nothing and always returns Unit.INSTANCE.
     */
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
