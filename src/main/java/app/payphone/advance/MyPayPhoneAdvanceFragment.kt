/*
 * Drives the pay-phone advance screen with two view models, both kept in the store of the
 * nav_module_service_payphone back-stack entry so they are shared across that graph. Dependencies
 * are injected in onCreate before the base setup runs, which the view model factories need. Once
 * the view is created, the fragment collects the shared view model's loading flow and seeds the
 * details view model from the shared payment details before its first refresh. On each resume it
 * consumes a one-shot OTP result: success opens the confirmation screen, failure goes back.
 */
package app.payphone.advance

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import app.di6.ServiceScreenComponentFactory
import app.navigation.NavigationCommand
import app.navigation5.MyPayPhoneViewModel2
import app.navigation5.MyPhoneSuccessConfirmationDirection
import kotlinx.coroutines.launch
import payment.model.ProductDomain
import payphone.presentation.BasePayPhoneAdvanceFragment
import payphone.presentation.PayPhoneAdvanceInitCoroutine
import ru.briverio.service.R
import ru.briverio.service.phone.presentation.result.model.PayPhoneInfoUi

class MyPayPhoneAdvanceFragment : BasePayPhoneAdvanceFragment<PayPhoneAdvanceInteractor, MyPayPhoneViewModel2>() {

    /**
     * getBackStackEntry throws if this graph entry is not on the back stack, so the lazy must
     * first be read only once the fragment is attached to a NavController.
     */
    private val detailsBackStackEntry: NavBackStackEntry by lazy {
        val id = R.id.nav_module_service_payphone
        findNavController().getBackStackEntry(id)
    }

    /**
     * Created on first access with the factory from PhoneDetailsViewModelFactoryProvider, in the
     * graph's store rather than the fragment's.
     */
    val detailsViewModel: PayPhoneAdvanceInteractor by ViewModelLazy(
        viewModelClass = PayPhoneAdvanceInteractor::class,
        storeProducer = { detailsBackStackEntry.viewModelStore },
        factoryProducer = PhoneDetailsViewModelFactoryProvider(this),
        extrasProducer = { detailsBackStackEntry.defaultViewModelCreationExtras },
    )

    /**
     * Resolves the same graph entry as detailsBackStackEntry, so both view models live in one
     * store.
     */
    private val advanceBackStackEntry: NavBackStackEntry by lazy {
        val id = R.id.nav_module_service_payphone
        findNavController().getBackStackEntry(id)
    }

    /**
     * Kept as a Lazy so viewModel2 can read it; its factory is the injected viewModelFactory, so
     * it must not be read before onCreate injection.
     */
    val advanceViewModel = ViewModelLazy<MyPayPhoneViewModel2>(
        viewModelClass = MyPayPhoneViewModel2::class,
        storeProducer = { advanceBackStackEntry.viewModelStore },
        factoryProducer = ViewModelFactoryProvider(this),
        extrasProducer = { advanceBackStackEntry.defaultViewModelCreationExtras },
    )

    override fun getViewModel(): PayPhoneAdvanceInteractor
        = detailsViewModel

    override fun onCreditRequested() {
        // Nothing to do on this screen.
    }

    override fun onBuyProductRequested() {
        // Nothing to do on this screen.
    }

    /**
     * Null payment details count as not onboarding; otherwise the result follows canCancel.
     */
    override fun isOnboardingScreen(): Boolean {
        val paymentDetails = viewModel2.paymentDetails
        return paymentDetails?.canCancel == true
    }

    override val viewModel2: MyPayPhoneViewModel2
        get() = advanceViewModel.value

    override fun onCreate(savedInstanceState: Bundle?) {
        val injector = ServiceScreenComponentFactory.instance
        val component = injector.get(this)
        // Injection runs before super.onCreate so fields such as viewModelFactory are already set
        // when base setup runs.
        component.injectAdvance(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        val controller = findNavController()
        val handle = controller.currentBackStackEntry?.savedStateHandle
        val status = handle?.get<Boolean>("otpResult")
        // The result is removed right after reading, so it is handled once; a later resume without
        // a new result skips the block.
        handle?.remove<Boolean>("otpResult")
        status?.let { isSuccess ->
            val viewModel = viewModel2
            // A failed OTP goes back through handleBack and stops here.
            if (!isSuccess) {
                viewModel.handleBack()
                return
            }
            val details = viewModel.paymentDetails
            // With no payment details, nothing is navigated even after a successful OTP.
            details?.let {
                val navigator = viewModel.navigator
                // Builds the success screen data from the stored details; a null phone number
                // becomes an empty string.
                val info = PayPhoneInfoUi(
                    amount = it.amount,
                    phoneNumber = viewModel.phoneNumber.orEmpty(),
                    productId = it.productId,
                )
                val source = MyPhoneSuccessConfirmationDirection(info)
                val command = NavigationCommand.To(source)
                navigator.navigate(command)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs until the view is destroyed; each true value reports an error and clears the
        // amount.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel2
                .loadingFlow
                .collect(LoadStateCollector(this@MyPayPhoneAdvanceFragment))
        }
        // Runs on every view creation, so the details view model is reseeded from the shared
        // payment details each time.
        with(detailsViewModel) {
            val details = viewModel2.paymentDetails
            // termId is set to null when there are no payment details.
            termId = details?.termId
            val products = details
            if (products != null) {
                // The mapper is brought into scope with with(), and the ProductDomain copies its
                // fields from the payment details.
                productDomain = with(productMapper) {
                    ProductDomain(
                        termId = products.termId,
                        amount = products.amount,
                        insuranceEnabled = products.insuranceEnabled,
                        metaInfo = products.metaInfo,
                        smsInfoEnabled = products.smsInfoEnabled,
                        productId = products.productId,
                    )
                }
                val coroutine = PayPhoneAdvanceInitCoroutine(
                    viewModel = this,
                    paymentDetails = products,
                )
                // refresh runs the init coroutine, which holds this view model and the prefetched
                // details, as its action.
                refresh(serviceInfo = null, refreshAction = coroutine::invoke)
            } else {
                // No payment details available: refresh without prefetched data.
                refresh(serviceInfo = null, refreshAction = this::getServiceDetails)
            }
        }
    }
}
