package customer.care.ui

import ru.briverio.profile.main.presentation.customerCare.CustomerCareFragment
import ru.briverio.profile.main.presentation.customerCare.CustomerCareViewModel

/** A contact option's card: opens the option's question. */
class CustomerCareOptionClick(private val fragment: CustomerCareFragment, private val option: CustomerCareQuestion) : () -> Unit {
    override fun invoke() = fragment.viewModel.onEvent(CustomerCareViewModel.CustomerCareEvent.QuestionClick(option))
}
