package app.payphone

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.dashboard.state.BaseHomeDetailsViewModel
import app.dashboard.state.HomeDetailsPaymentFragment
import app.di6.ServiceScreenComponentFactory
import ru.briverio.service.phone.presentation.details.PayPhoneViewModel

/** The first page of PayPhoneDetailsFragment: the provider's fields, over the screen's view model. */
class PayPhoneDetailsPage : HomeDetailsPaymentFragment<BaseHomeDetailsViewModel>() {

    private val detailsViewModel by viewModels<PayPhoneViewModel>(
        ownerProducer = { requireParentFragment() }, factoryProducer = { viewModelFactory }
    )

    override fun getViewModel(): BaseHomeDetailsViewModel = detailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceScreenComponentFactory.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
