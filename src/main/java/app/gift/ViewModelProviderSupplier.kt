/*
 * Returns a value or runs a side effect for the target chosen by caseId. The cases are a
 * fragment's viewModelFactory, clearing E on a b_2 receiver followed by invalidateDraw, window
 * inset padding on one view, an AuthRecoverViewModel, or a string resource.
 */
package app.gift

import I1.k_2
import androidx.compose.ui.node.invalidateDraw
import android.view.View
import androidx.compose.foundation.text.modifiers.b_2
import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.recovery.SignInNoAccessToPhoneFragment
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyCardFragment
import Ui.AuthRecoverViewModel

class ViewModelProviderSupplier(val caseId: Int, val target: Any?) : () -> Any? {
	override fun invoke(): Any? = when (caseId) {
		0 -> {
			(target as GiftMoneyDetailsFragment).run {
				viewModelFactory
			}
		}
		1 -> {
			(target as b_2).run {
				E = null
				k_2.f(this).T()
				k_2.f(this).R()
				invalidateDraw()
				true
			}
		}
		2 -> {
			(target as OldTransferMoneyCardFragment).apply {
				// requireView throws if this runs before the fragment's view exists or after it is
				// destroyed.
				val view = requireView().findViewById<View>(2131363496)
				view.applyWindowInsetPadding(519)
			}
			Unit
		}
		3 -> {
			val fragment = target as SignInNoAccessToPhoneFragment
			fragment.run {
				// Because the provider is keyed to this fragment, repeat calls return the same
				// AuthRecoverViewModel while the fragment's store lives.
				ViewModelProvider(this, viewModelFactory)[AuthRecoverViewModel::class.java]
			}
		}
		else -> {
			(target as SimpleRecoveryFragment).run {
				getString(2132018113)
			}
		}
	}
}
