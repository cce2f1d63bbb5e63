package app.lambdas;

import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyCardFragment;

public final class NoOpBooleanAction implements Yd.l_2 {
    /**
     * The value is ignored but still unboxed, so null or non-Boolean input throws.
     */
    @Override
    public Object invoke(Object p0) {
        boolean isChecked = (Boolean) p0;
        // The property array is read but not used.
        fe.m_2<Object>[] k = OldTransferMoneyCardFragment.delegatedProperties;
        return Kd.x_2.a;
    }
}
