package app.gift

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.datastore.ImageLoader
import app.di.factories.PendingDeepLink
import app.login.presentation.SimpleRecoveryViewModel
import app.navigation.NavigationCommand
import app.payphone.PayPhoneAdvanceTab
import app.payphone.PayPhoneDetailsTab
import ru.briverio.core.utils.setTextIfNotFocused
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.service.gift.presentation.GiftMessageFragment
import ru.briverio.service.phone.presentation.details.PayPhoneDetailsFragment
import ru.briverio.service.phone.presentation.details.PayPhoneViewModel
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyCardFragment

class ViewStateLambda(val kind: Int, val target: Any) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val payload = p1 as PendingDeepLink
                val binding = (target as GiftMessageFragment).binding
                val order = payload.postcard
                // Postcard image and controls are shown only when a postcard is set; a null
                // postcard leaves them as they were.
                if (order != null) {
                    val imageUri = order.imageUri
                    if (imageUri != null) {
                        ImageLoader.load(imageView = binding.giftMessageAppCompatImageView, fileUri = imageUri)
                    }
                    binding.giftMessageAddPostcardGroup.setViewVisibleOrHidden(true)
                    // Once a postcard is present, tapping the image no longer does anything.
                    binding.giftMessageAppCompatImageView.setOnClickListener(null as View.OnClickListener?)
                    binding.giftMessageChangePostcardMaterialTextView.showView()
                }
                val messageText = payload.message
                // A null message leaves the field's current text untouched.
                if (messageText != null) {
                    binding.giftMessageTextInputEditText.setTextIfNotFocused(messageText)
                }
                // Next is enabled only when both are present; for example, a postcard with a null
                // message keeps it disabled.
                val sendEnabled = payload.postcard != null && payload.message != null
                binding.giftMessageNextMaterialButton.setEnabled(sendEnabled)
                return Unit
            }

            1 -> {
                val monthYear = p1 as String
                (target as OldTransferMoneyCardFragment).viewModel.onMonthYearEntered(monthYear)
                return Unit
            }

            2 -> {
                (target as SimpleRecoveryViewModel).navigationController.navigateTo(
                    NavigationCommand.ToDirections(ActionOnlyNavDirections(2131362111))
                )
                return Unit
            }
        }
        // Every kind other than 0, 1 and 2 expects a PayPhoneDetailsFragment target and a UiState
        // argument.
        val fragment = target as PayPhoneDetailsFragment
        val state = p1 as PayPhoneViewModel.UiState
        val tabs = fragment.supportedTypes
        when (state) {
            PayPhoneViewModel.UiState.ShowDetailsTab -> {
                // indexOf yields -1 if the tab is absent from supportedTypes, and that -1 is
                // passed to selectTab as is.
                fragment.selectTab(tabs.indexOf(PayPhoneDetailsTab))
                return Unit
            }

            PayPhoneViewModel.UiState.ShowAdvanceTab -> {
                fragment.selectTab(tabs.indexOf(PayPhoneAdvanceTab))
                return Unit
            }

            else -> {
                // Any UiState other than the two tab states throws.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
