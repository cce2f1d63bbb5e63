/*
 * Error callback that, when action is 0, first navigates to the virtual card error screen with the
 * selected months. In every case it then publishes an Error state carrying the error title.
 */
package conditions

import app.navigation.NavigationCommand
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardViewModel
import terms.VirtualCardTermsUi

class ErrorReporter(
    private val action: Int,
    private val viewModel: ConditionsVirtualCardViewModel,
    private val selectedCondition: VirtualCardTermsUi?
) : (ErrorReason) -> Unit {

    override fun invoke(error: ErrorReason) {
        if (action == 0) {
            // When selectedCondition is null, the error parameter receives null months.
            viewModel.navigator.navigate(
                NavigationCommand.To(
                    ActionToVirtualCardErrorArgs(
                        VirtualCardErrorParam.SetNewTermParam(
                            selectedCondition?.months
                        )
                    )
                )
            )
        }
        viewModel.termsState.j(ConditionsVirtualCardViewModel.TermsState.Error(error.getTitle()))
    }
}
