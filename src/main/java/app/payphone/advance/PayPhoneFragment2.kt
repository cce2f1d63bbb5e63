/*
 * Drives the pay-phone input screen, sharing MyPayPhoneViewModel2 with other fragments through the
 * nav_module_service_payphone back-stack entry's store. Dependencies are injected before
 * super.onCreate, and the view model's factory comes from PhoneModuleViewModelFactoryProvider.
 * Whether phone input is enabled comes from the enclosing MyPayPhoneFragment's args, and the
 * OTP-flow flag comes from HasOtpFlowProvider; both are computed once and then cached.
 */
package app.payphone.advance

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import app.di6.ServiceScreenComponentFactory
import app.navigation5.MyPayPhoneFragmentArgs
import app.navigation5.MyPayPhoneViewModel2
import payphone.presentation.BaseFragment
import ru.briverio.service.R

class PayPhoneFragment2 : BaseFragment<MyPayPhoneViewModel2>() {

    /**
     * Computed on the first hasOtpFlow call and reused afterwards.
     */
    private val hasOtpFlow: Lazy<Boolean> = lazy(HasOtpFlowProvider(this))

    private val navBackStackEntry: NavBackStackEntry by lazy {
        val id = R.id.nav_module_service_payphone
        findNavController().getBackStackEntry(id)
    }

    private val viewModel = ViewModelLazy<MyPayPhoneViewModel2>(
        viewModelClass = MyPayPhoneViewModel2::class,
        storeProducer = { navBackStackEntry.viewModelStore },
        factoryProducer = PhoneModuleViewModelFactoryProvider(this),
        extrasProducer = { navBackStackEntry.defaultViewModelCreationExtras },
    )

    // Arguments of the enclosing MyPayPhoneFragment.
    private val navArgs: Lazy<MyPayPhoneFragmentArgs> = lazy(NavArgsProvider(this))

    override val viewModel2: MyPayPhoneViewModel2
        get() = viewModel.value

    override fun createViewModel() = viewModel2

    /**
     * Throws IllegalStateException through NavArgsProvider if no MyPayPhoneFragment encloses this
     * fragment.
     */
    override fun isInputEnabled() = navArgs.value.enableEnterPhone

    override fun hasOtpFlow(): Boolean {
        return hasOtpFlow.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val injector = ServiceScreenComponentFactory.instance
        val component = injector.get(this)
        component.injectPayPhone(this)
        super.onCreate(savedInstanceState)
    }
}
