package transfer.navigation

import app.payment.callbacks.PaymentPolWebViewViewModel

/**
 * A callback of the `Either.fold` calls, chosen by kind. Written from its one caller, `GetPayUrlCoroutine`: kind 2 takes
 * the PL payment intent's provider page address to the view model's `payUrl`. No file names another kind.
 */
class FailureCallback(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            else -> (target as PaymentPolWebViewViewModel).payUrl.value = value as String
        }
    }
}
