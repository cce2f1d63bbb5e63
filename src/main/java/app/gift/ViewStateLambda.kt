/*
 * Reacts to one emitted value by kind. It renders a pending gift message into the gift screen,
 * sets a card expiration, navigates away from pin creation by a fixed action id, or selects the
 * pay-phone tab that matches the view model's state. The first three kinds return early, and the
 * code after the kind switch handles every other kind.
 */
package app.gift

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.di.factories.PendingDeepLink
import app.login.presentation.SimpleRecoveryCreatePinCodeViewModel
import app.navigation.NavigationCommand
import app.payphone.PayPhoneAdvanceTab
import app.payphone.PayPhoneDetailsTab
import ru.briverio.core.utils.setTextIfNotFocused
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import imageloading.load
import ru.briverio.service.gift.presentation.GiftMessageFragment
import ru.briverio.service.phone.presentation.details.PayPhoneDetailsFragment
import ru.briverio.service.phone.presentation.details.PayPhoneViewModel
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyCardFragment

class ViewStateLambda(val kind: Int, val target: Any) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val payload = p1 as PendingDeepLink
                val binding = (target as GiftMessageFragment).binding
                val order = payload.target
                // With no target, the image, content group and title are left as they are, but the
                // send button below is still updated.
                if (order != null) {
                    val imageUri = order.uri
                    if (imageUri != null) {
                        binding.imageView.load(imageUri)
                    }
                    binding.contentGroup.setViewVisibleOrHidden(true)
                    // Clears any click listener set earlier on the image.
                    binding.imageView.setOnClickListener(null as View.OnClickListener?)
                    binding.titleText.showView()
                }
                val messageText = payload.link
                if (messageText != null) {
                    setTextIfNotFocused(binding.inputField, messageText)
                }
                // Sending is enabled only when both a target and a link are present; for example,
                // a target without message text leaves the button disabled.
                val sendEnabled = payload.target != null && payload.link != null
                binding.actionButton.setEnabled(sendEnabled)
                return
            }

            1 -> {
                val monthYear = p1 as String
                (target as OldTransferMoneyCardFragment).viewModel.setExpiration(monthYear)
                return
            }

            2 -> {
                (target as SimpleRecoveryCreatePinCodeViewModel).navigator.navigate(
                    NavigationCommand.To(ActionOnlyNavDirections(2131362111))
                )
                return
            }
        }
        val fragment = target as PayPhoneDetailsFragment
        val state = p1 as PayPhoneViewModel.UiState
        val tabs = fragment.getPageItems()
        // Only Idle and Loaded are handled; any other state throws NoWhenBranchMatchedException.
        when (state) {
            PayPhoneViewModel.UiState.Idle -> {
                // indexOf yields -1 if the tab is absent from the page items, and that -1 is
                // passed to selectPage as is.
                fragment.selectPage(tabs.indexOf(PayPhoneDetailsTab))
                return
            }

            PayPhoneViewModel.UiState.Loaded -> {
                fragment.selectPage(tabs.indexOf(PayPhoneAdvanceTab))
                return
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
