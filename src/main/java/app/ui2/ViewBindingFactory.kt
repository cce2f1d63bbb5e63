/*
 * Binds the view binding class chosen by kind to a fragment's already created root view. Kind 0
 * selects the pin code update layout, kind 1 the web view layout, and any other kind the payment
 * layout.
 */
package app.ui2

import androidx.fragment.app.Fragment
import ru.briverio.paymentspol.databinding.FragmentPaymentPolBinding as PaymentPolBinding
import ru.briverio.paymentsbg.databinding.FragmentLorvaLioWebviewBinding as LorvaLioWebViewBinding
import ru.briverio.login.databinding.FragmentUpdatePincodeBinding as FragmentUpdatePinCodeBinding

class ViewBindingFactory(val kind: Int) : Function1<Any, Any> {
  override fun invoke(p1: Any): Any {
    when (this.kind) {
      0 -> return FragmentUpdatePinCodeBinding.bind((p1 as Fragment).requireView())
      1 -> return LorvaLioWebViewBinding.bind((p1 as Fragment).requireView())
    }
    return PaymentPolBinding.bind((p1 as Fragment).requireView())
  }
}
