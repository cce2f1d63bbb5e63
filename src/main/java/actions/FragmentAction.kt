package actions

import ru.briverio.profile.main.presentation.customerCare.CustomerCareFragment
import ru.briverio.profile.main.presentation.customerCare.CustomerCareViewModel

/** kind 1: the hub's call button asks for support. */
class FragmentAction(private val fragment: CustomerCareFragment, private val kind: Int) : () -> Unit {
    override fun invoke() = fragment.viewModel.onEvent(CustomerCareViewModel.CustomerCareEvent.SupportClick)
}
