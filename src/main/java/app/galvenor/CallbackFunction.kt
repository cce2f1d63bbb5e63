package app.galvenor

import app.payment.callbacks.PaymentPolWebViewViewModel

/**
 * A callback of the `Either.fold` calls, chosen by kind. Written from its one caller, `GetPayUrlCoroutine`: kind 3 is the
 * PL web page's failed payment intent, which goes to the view model's `payResult`. No file names another kind.
 */
class CallbackFunction(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            else -> (target as PaymentPolWebViewViewModel).payResult.value = Unit
        }
    }
}
