/*
 * Supplies a value from a fragment on demand, chosen by an integer code: 0 reads a string resource
 * from a BaseEmailConfirmationFragment, 1 returns the view-model factory of a
 * ChangeEPinSuccessFragment, and any other code returns that of a SmsConfirmationPayPhoneFragment.
 */
package Ui

import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.service.phone.presentation.sms.SmsConfirmationPayPhoneFragment
import ru.briverio.service.virtualCard.presentation.ePin.ChangeEPinSuccessFragment

class ArgumentProvider(
    val fragment: BaseNavigationFragment,
    val constantArgument2: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // The fragment must be the type its code expects, or the cast throws ClassCastException.
        when (constantArgument2) {
            0 -> {
                val recoverEmailFragment = fragment as BaseEmailConfirmationFragment
                return recoverEmailFragment.getString(2132017705)
            }

            1 -> {
                val changeEPinSuccessFragment = fragment as ChangeEPinSuccessFragment
                return changeEPinSuccessFragment.viewModelFactory
            }

            else -> {
                val smsConfirmationPayPhoneFragment = fragment as SmsConfirmationPayPhoneFragment
                return smsConfirmationPayPhoneFragment.viewModelFactory
            }
        }
    }
}
