/*
 * Performs one deferred action on the target, chosen by kind, and returns its value. Kinds 0, 3
 * and the default do UI work and return Unit. Kind 1 returns the bottom sheet's viewModelFactory,
 * and kind 2 returns a string resolved through the recovery fragment. The default sends a
 * CustomerCareContract event to the customer-care view model. The target must have the type each
 * kind expects, or the cast throws ClassCastException.
 */
package app.gift

import androidx.appcompat.widget.AppCompatImageView
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.core.utils.showView
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneCodeVerificationFragment
import ru.briverio.profile.main.presentation.customerCare.CustomerCareContract
import ru.briverio.profile.main.presentation.customerCare.CustomerCareFragment
import ru.briverio.service.gift.presentation.GiftFragment
import ru.briverio.service.transferMoney.presentation.old.MoneyTransferConfirmationBottomSheet

class ViewActionSupplier(val kind: Int, val target: Any) : Function0<Any> {

	override fun invoke(): Any {
		return when (kind) {
			0 -> {
				val fragment = target as GiftFragment
				fragment.binding.giftHeader.applyWindowInsetPadding(1)
				Unit
			}
			1 -> {
				val sheet = target as MoneyTransferConfirmationBottomSheet
				sheet.viewModelFactory
			}
			2 -> {
				val fragment = target as RecoveryNewPhoneCodeVerificationFragment
				fragment.getString(2132017704)
			}
			3 -> {
				(target as AppCompatImageView).showView()
				Unit
			}
			else -> {
				val fragment = target as CustomerCareFragment
				fragment.viewModel.onEvent(CustomerCareContract.Event.OpenZenvirenSdkClick)
				Unit
			}
		}
	}
}
