/*
 * Phone payment screen that wires a presenter and a phone view model into its base fragment,
 * leaving buy-product and credit requests as no-ops. Both objects are created lazily on first
 * access through supplier objects, so each fragment instance builds at most one of each. onCreate
 * performs dependency injection before handing over to the base class.
 */
package app.phone

import android.os.Bundle
import app.di6.ServiceScreenComponentFactory
import app.navigation5.MyPayPhoneViewModel
import jaltarex.WebPaymentLambda
import payphone.presentation.BasePayPhoneAdvanceFragment
import ru.briverio.service.phone.presentation.BasePayPhoneViewModel
import servicedetails.BaseServiceDetailsViewModel
import ui.binding.LazyActionSupplier

class PhonePaymentFragment : BasePayPhoneAdvanceFragment<PhonePaymentPresenter, BasePayPhoneViewModel>() {

    private val presenter: PhonePaymentPresenter by lazy(LazyActionSupplier<PhonePaymentPresenter>(2, this))

    override fun getViewModel(): PhonePaymentPresenter
        = presenter

    private val phoneViewModel: MyPayPhoneViewModel by lazy(WebPaymentLambda<MyPayPhoneViewModel>(this, 1))

    override val viewModel2: BasePayPhoneViewModel
        get() = phoneViewModel

    override fun onBuyProductRequested() {
    }

    override fun onCreditRequested() {
    }

    override fun onCreate(bundle: Bundle?) {
        // Injection runs before super.onCreate, so injected members are already set when the base
        // class's onCreate executes.
        ServiceScreenComponentFactory.instance.create(this).injectPhonePaymentFragment(this)
        super.onCreate(bundle)
    }
}
