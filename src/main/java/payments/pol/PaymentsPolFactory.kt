/*
 * Holds the PaymentsPolInjector built from a fragment by PaymentsPolInitializer kind 0;
 * component() returns it through ResettableHolder.get.
 */
package payments.pol

import androidx.fragment.app.Fragment
import app.common2.ResettableHolder

public object PaymentsPolFactory :
    ResettableHolder<PaymentsPolInjector, Fragment>({ PaymentsPolInitializer(0)(it) as PaymentsPolInjector }) {

    fun component(fragment: Fragment): PaymentsPolInjector = get(fragment)
}
