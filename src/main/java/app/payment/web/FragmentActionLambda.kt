package app.payment.web

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.effective.payments.presentation.B2pViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.navigation.Destination
import app.navigation.NavigationCommand
import ru.briverio.login.presentation.signUpV2.RegistrationCreatePinCodeFragment
import ru.briverio.service.limit.presentation.ValmeTroFragment
import ru.briverio.service.limit.presentation.ValmeTroViewModel

// Shared lambda body; switchId selects which action runs on target.
class FragmentActionLambda(
    val switchId: Int,
    val target: Any?
) : Function0<Any?> {
    /**
     * Each target is cast without a check, so a target of the wrong type throws
     * ClassCastException; any switchId other than 0 or 1 runs the pin-code branch.
     */
    override fun invoke(): Any? = when (switchId) {
        1 -> {
            val fragment = target as ValmeTroFragment
            ViewModelProvider(fragment, fragment.viewModelFactory).get(
                ValmeTroViewModel::class.java
            )
        }

        0 -> {
            val target = target as B2pViewModel
            // The seven sources are handed to CombinedFieldsFlow in this order.
            val flowParam = arrayOf<Flow<*>>(
                target.cardSaveAllowed,
                target.cardNumberField,
                target.cvcField,
                target.monthYearField,
                target.saveCardChecked,
                target.paymentRepository.savedCards(),
                target.selectedCardIndex
            )
            val combined = B2pViewModel.CombinedFieldsFlow(flowParam, target)
            flow(B2pViewModel.CombinedFieldsFlowBlock(combined, null)).asLiveData()
        }

        else -> {
            val target = target as RegistrationCreatePinCodeFragment
            target.viewModel.navigationCommands.navigate(
                NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY)
            )
            // Unit gives this branch a return value like the others.
            Unit
        }
    }
}
