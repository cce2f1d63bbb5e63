/*
 * When invoked, reads the Boolean held in the view model's lazyStore value and passes its negation
 * to j on that same object.
 */
package app.payment.callbacks

import ru.briverio.paymentspol.presentation.PaymentPolFragment

internal class FlagToggler(
    private val fragment: PaymentPolFragment,
) : Function0<Unit> {
    override fun invoke() {
        val vm = fragment.viewModel
        val v = vm.lazyStore.value
        val cur = vm.lazyStore.value.value as Boolean
        v.j(!cur)
    }
}
