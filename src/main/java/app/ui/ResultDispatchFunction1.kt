/*
 * Handles one callback argument per mode: storing layout coordinates into a state, opening card
 * details for an available gift card, or putting a virtual card screen into its error state. The
 * argument and target types must match the mode, or the casts throw ClassCastException; mode 2 and
 * any unlisted value take the last branch.
 */
package app.ui

import args.CardArgs
import androidx.compose.ui.layout.LayoutCoordinates
import navigation.Screens
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.KeyboardUtils
import ru.briverio.service.giftCard.data.model.CardAvailable
import ru.briverio.service.giftCard.presentation.GiftCardFragment
import ru.briverio.service.virtualCard.presentation.VirtualCardViewModel
import androidx.compose.runtime.MutableState

class ResultDispatchFunction1(
    val mode: Int,
    val target: Any,
) : Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any): Any {
        when (this.mode) {
            0 -> {
                val result = argument as LayoutCoordinates
                (this.target as MutableState<LayoutCoordinates?>).value = result
                return Unit
            }

            1 -> {
                val fragment = this.target as GiftCardFragment
                val card = argument as CardAvailable
                val focus = fragment.requireActivity().currentFocus
                // The keyboard is not hidden when no view in the activity has focus.
                if (focus != null) {
                    KeyboardUtils.hideKeyboard(focus)
                }
                fragment.getViewModel().pageIndex = 0
                val vm = fragment.getViewModel()
                val router = vm.getRouter()
                val args = CardArgs(card)
                val screen = Screens.CardDetails(args)
                router.navigate(screen)
                return Unit
            }

            else -> {
                val vm = this.target as VirtualCardViewModel
                val error = argument as ErrorReason
                vm.screenState.post(VirtualCardViewModel.State.Error)
                return Unit
            }
        }
    }
}
