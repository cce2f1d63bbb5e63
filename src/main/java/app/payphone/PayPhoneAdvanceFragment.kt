package app.payphone

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di6.ServiceScreenComponentFactory
import app.navigation.NavigationCommand
import app.navigation5.ExtendedPayPhoneConfirmationDirection
import app.payment.service.ServiceInfo
import app.phone.PhonePaymentPresenter
import app.service.details.ServiceDetailsViewContract
import java.math.BigDecimal
import payphone.presentation.PayPhoneAdvanceInsetsHandler
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentPayPhoneAdvanceBinding
import ru.briverio.service.phone.presentation.details.PayPhoneViewModel
import ru.briverio.service.phone.presentation.result.model.PayPhoneInfoUi
import servicedetails.BaseServiceDetailsFragment
import servicedetails.BaseServiceDetailsViewModel

/**
 * The second page of PayPhoneDetailsFragment: the amount and term of the provider's top-up, then its SMS
 * confirmation. Its view model is the phone payment page's, shared through the screen with its fields.
 */
class PayPhoneAdvanceFragment : BaseServiceDetailsFragment(3) {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    val binding by FragmentViewBindingProperty(FragmentPayPhoneAdvanceBinding::bind)

    override val layoutId = R.layout.fragment_pay_phone_advance

    private val advanceViewModel by viewModels<PhonePaymentPresenter>(
        ownerProducer = { requireParentFragment() }, factoryProducer = { viewModelFactory }
    )
    private val detailsViewModel by viewModels<PayPhoneViewModel>(
        ownerProducer = { requireParentFragment() }, factoryProducer = { viewModelFactory }
    )

    override fun getViewModel(): BaseServiceDetailsViewModel = advanceViewModel

    override val serviceDetailsView: ServiceDetailsViewContract get() = binding.serviceDetails

    override fun setupViews() = enableEdgeToEdgeWithLightStatusBars(isLightStatusBar, PayPhoneAdvanceInsetsHandler())

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceScreenComponentFactory.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorState.setup(action = ErrorStateView.Action.REPEAT) { loadServiceDetails() }
        binding.serviceDetails.applyTintColors()
    }

    /** The pager resumes only the page it shows: the amount is loaded for the request the fields made. */
    override fun onResume() {
        super.onResume()
        advanceViewModel.termId = detailsViewModel.paymentDetails?.termId
        loadServiceDetails()
    }

    override fun onServiceDetailsLoaded() = binding.errorState.showView()

    override fun onServiceDetailsError() = binding.errorState.setViewVisibleOrHidden(true)

    override fun prepareServiceDetails() = binding.errorState.setViewVisibleOrHidden(true)

    override fun onBuyProductRequested() {}

    override fun onCreditRequested() {}

    override fun renderServiceDetails(info: ServiceInfo) {
        advanceViewModel.navigator.navigate(
            NavigationCommand.To(
                ExtendedPayPhoneConfirmationDirection(
                    PayPhoneInfoUi(
                        info.amount ?: BigDecimal.ZERO,
                        detailsViewModel.phoneNumber,
                        detailsViewModel.paymentDetails?.productId ?: -1
                    )
                )
            )
        )
    }
}
