/*
 * Callback that, when invoked, opens a message dialog on the TelvaVex fragment using three string
 * resources resolved through the fragment's V. It then returns Kd.x_2.a.
 */
package telvavex;

import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.paymentsrou.presentation.TelvaVexFragment;

public final class ShowPaymentErrorDialog implements Yd.a_2 {
    public final TelvaVexFragment fragment;

    public ShowPaymentErrorDialog(TelvaVexFragment telvaVexFragment) {
        this.fragment = telvaVexFragment;
    }

    @Override
    public final Object invoke() {
        fe.m_2<Object>[] properties = TelvaVexFragment.bindingProperties;
        androidx.fragment.app.j_2 hostFragment = this.fragment;
        // The strings are resolved when the callback runs, not when it is built. The nulls and 52
        // are passed to showMessageDialog unchanged.
        ExtensionsKt.showMessageDialog(hostFragment, hostFragment.V(2132017908), hostFragment.V(2132017907), null, hostFragment.V(2132017906), null, 52);
        return Kd.x_2.a;
    }
}
