/*
 * A single Function1-style action whose behavior is chosen by the kind passed at construction.
 */
package app.lambdas;

import java.util.List;

import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyCardFragment;

public final class SwitchAction implements Yd.l_2 {
    public final int kind;

    public SwitchAction(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke(Object p0) {
        // Kind 0 expects a Boolean and returns Kd.x_2.a, and kind 1 returns its argument
        // unchanged. Any other kind reads two numbers from a List. For example, kind 2 with [3, 5]
        // gives new x0.K_2(3, 5).
        switch (this.kind) {
            case 0:
                boolean isChecked = (Boolean) p0;

                // The property array is read but not used.
                fe.m_2<Object>[] k = OldTransferMoneyCardFragment.delegatedProperties;
                return Kd.x_2.a;
            case 1:
                return p0;
            default:
                // A list shorter than two elements throws IndexOutOfBoundsException. intValue()
                // truncates a Long or Double element to an int.
                List list = (List) p0;
                int color1 = ((Number) list.get(0)).intValue();
                int color2 = ((Number) list.get(1)).intValue();
                return new x0.K_2(color1, color2);
        }
    }
}
