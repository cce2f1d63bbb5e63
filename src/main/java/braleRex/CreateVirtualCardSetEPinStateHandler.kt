/*
 * Reacts to each view-model status on the set-ePin screen: errors change nothing, and loading
 * shows the animation. Success calls setViewVisibleOrHidden(true) on the animation and then,
 * unless the screen was opened for an update, navigates through the shared view model's navigator
 * to the destination built by ErrorMessageFactory.create(7, null).
 */
package braleRex

import app.binding2.PinCodeScreenBinding
import errors.ErrorMessageFactory
import app.navigation.NavigationCommand
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.service.virtualCard.presentation.ePin.CreateVirtualCardSetEPinFragment
import ru.briverio.service.virtualCard.presentation.ePin.CreateVirtualCardSetEPinViewModel.Status

class CreateVirtualCardSetEPinStateHandler(
    val binding: PinCodeScreenBinding, val fragment: CreateVirtualCardSetEPinFragment
) : (Status) -> Unit {
    /**
     * The when is an expression, so it must cover every Status case, and a new case needs its own
     * branch here.
     */
    override fun invoke(state: Status) = when (state) {
        is Status.Error -> Unit
        Status.Loading -> binding.animation.showView()
        is Status.Success -> {
            binding.animation.setViewVisibleOrHidden(true)
            if (!fragment.navArgs.isUpdate) {
                fragment.sharedViewModel.navigator.navigate(
                    NavigationCommand.To(ErrorMessageFactory.create(7, null))
                )
            }
        }
    }
}
