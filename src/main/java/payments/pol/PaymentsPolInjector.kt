/*
 * Injects dependencies into the three payments fragments; the compiler picks the overload from the
 * fragment's static type.
 */
package payments.pol

import ru.briverio.paymentspol.presentation.PaymentPolFragment
import ru.briverio.paymentspol.presentation.PaymentPolWebViewFragment
import ru.briverio.paymentspol.presentation.PaymentStatusPolFragment

interface PaymentsPolInjector {

    fun inject(fragment: PaymentPolFragment)
    fun inject(fragment: PaymentStatusPolFragment)
    fun inject(fragment: PaymentPolWebViewFragment)

}
