/*
 * Supplies a value for a BaseNavigationFragment chosen by caseId. It returns the viewModelFactory
 * for GiftMoneyDetailsFragment and RegistrationSuccessFragment, or a string resource for the two
 * recovery fragments.
 */
package app.gift

import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.recovery.SignInNoAccessToPhoneFragment
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryFragment
import ru.briverio.login.presentation.signUp.registration.RegistrationSuccessFragment

class ViewModelFactorySupplier(
	val target: BaseNavigationFragment,
	val caseId: Int
) : () -> Any? {
	/**
	 * Any caseId other than 0 to 2 takes the else branch, so a wrong target type fails only at the
	 * cast.
	 */
	override fun invoke(): Any? = when (caseId) {
		0 -> {
			(target as GiftMoneyDetailsFragment).run {
				viewModelFactory
			}
		}
		1 -> {
			(target as SignInNoAccessToPhoneFragment).run {
				getString(2132017253)
			}
		}
		2 -> {
			(target as SimpleRecoveryFragment).run {
				getString(2132017705)
			}
		}
		else -> {
			(target as RegistrationSuccessFragment).run {
				viewModelFactory
			}
		}
	}
}
