package callbacks

import ru.briverio.profile.main.presentation.customerCare.CustomerCareFragment
import ru.briverio.profile.main.presentation.customerCare.CustomerCareViewModel

/** kind 4: the hub's service-desk card opens the service desk. */
class FragmentCallback(private val kind: Int, private val fragment: CustomerCareFragment) : () -> Unit {
    override fun invoke() = fragment.viewModel.onEvent(CustomerCareViewModel.CustomerCareEvent.OpenZenvirenSdkClick)
}
