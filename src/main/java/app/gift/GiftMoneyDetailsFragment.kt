/*
 * Shows the gift-money details screen on top of the shared service-details fragment base, filling
 * in the hooks that base calls. Dependencies are injected in onCreate, and only after that can the
 * two view models be created through the injected factory. Both view models are shared across the
 * gift navigation graph. Once the view exists, the fragment observes the gift view model's error
 * and amount streams and watches the amount field. Service info passed to renderServiceDetails
 * goes straight to the gift view model as the submitted amount.
 */
package app.gift

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import app.listeners2.CurrencyInputOldWatcher
import app.di6.ServiceScreenComponentFactory
import app.gift.GiftEmptyAction
import javax.inject.Inject
import app.payment.service.ServiceInfo
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeForFragment
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentGiftMoneyDetailsBinding
import ru.briverio.service.gift.presentation.GiftViewModel
import app.service.details.ServiceDetailsViewContract
import servicedetails.BaseServiceDetailsFragment
import servicedetails.BaseServiceDetailsViewModel

class GiftMoneyDetailsFragment : BaseServiceDetailsFragment(3) {
    /**
     * Set by inject in onCreate. The view-model delegates read it lazily, so touching either view
     * model before injection fails on an uninitialised lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Both view models are scoped to the gift nav graph, so other destinations in that
     * graph share them and they outlive this fragment.
     */
    private val detailsViewModel: GiftMoneyDetailsViewModel by navGraphViewModels(R.id.gift_nav_graph) { viewModelFactory }

    private val giftViewModel: GiftViewModel by navGraphViewModels(R.id.gift_nav_graph) { viewModelFactory }

    override fun getViewModel(): BaseServiceDetailsViewModel = detailsViewModel

    override val layoutResId: Int
        get() = R.layout.fragment_gift_money_details

    val binding: FragmentGiftMoneyDetailsBinding by FragmentViewBindingProperty(FragmentGiftMoneyDetailsBinding::bind)

    override val showsToolbar: Boolean = true

    override val serviceDetailsView: ServiceDetailsViewContract
        get() = binding.giftMoneyDetailsServiceDetailsView

    override fun prepareServiceDetails() {

    }

    override fun onBuyProductRequested() {

    }

    override fun onPaymentRequested() {

    }

    override fun setupViews() {
        enableEdgeToEdgeForFragment(GiftEmptyAction())
    }

    override fun isOnboardingScreen(): Boolean {
       // Returns false while giftProductDomain is still null, that is, before a mapped request has
       // been stored on the view model.
       return detailsViewModel.giftProductDomain?.isOtpConfirmationNeeded ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is ready if the base class reaches a
        // view model during creation.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Hides the keyboard while the view still exists, before super tears it down.
        view?.hideKeyboard()
        super.onDestroyView()
    }

    override fun onCreditRequested() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            giftMoneyDetailsServiceDetailsView.applyTintColors()
            with(giftViewModel) {
                // Observers are bound to viewLifecycleOwner, so they are removed when the view is
                // destroyed and added again for each new view instead of stacking across
                // recreations.
                errorEvent.observe(viewLifecycleOwner, ObserverAdapter(RegistrationStateConsumer(0, this@GiftMoneyDetailsFragment)))
                amountStates.observe(viewLifecycleOwner, ObserverAdapter(GiftDetailsConsumer(0, this@GiftMoneyDetailsFragment)))
            }

            with(giftMoneyDetailsServiceDetailsView) {
                // Notifies the fragment once the amount input is finished
                val onFinished = RegistrationEventConsumer(0, this@GiftMoneyDetailsFragment)
                val amountInput = binding.amountInput
                amountInput.binding.inputField.addTextChangedListener(CurrencyInputOldWatcher(amountInput, onFinished))
            }
        }
    }

    override fun onServiceDetailsObtained() {
    }

    override fun renderServiceDetails(serviceInfo: ServiceInfo)
    {

        giftViewModel.submitAmount(serviceInfo)
    }
}
