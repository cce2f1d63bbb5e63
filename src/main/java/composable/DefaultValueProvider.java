package composable;

import functions.Function0;

import app.bank.BankType;

/**
 * Each call returns the number of BankType entries.
 */
public final class DefaultValueProvider implements Function0 {
    @Override
    public final Object invoke() {
        return BankType.entries.getSize();
    }
}
