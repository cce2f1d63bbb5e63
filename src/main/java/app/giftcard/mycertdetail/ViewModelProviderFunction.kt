/*
 * Supplies a value according to kind. Kind 0 returns the MyCertDetailFragment's view model
 * factory. Other kinds fetch a SmsCodeVerificationViewModel scoped to the
 * SmsCodeVerificationErrorFragment. A fragment of the wrong type for its kind fails the cast.
 */
package app.giftcard.mycertdetail

import androidx.lifecycle.ViewModelProvider
import app.login.smscode.SmsCodeVerificationViewModel
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.signIn.smscode.SmsCodeVerificationErrorFragment
import ru.briverio.service.giftCard.presentation.detail.my.MyCertDetailFragment

class ViewModelProviderFunction(
        val fragment: BaseNavigationFragment,
        val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> (fragment as MyCertDetailFragment).viewModelFactory
            else -> {
                val errorFragment = fragment as SmsCodeVerificationErrorFragment
                val factory = errorFragment.viewModelFactory
                // ViewModelProvider returns the instance already stored for this fragment if there
                // is one, so repeated calls share one view model.
                ViewModelProvider(errorFragment, factory).get(SmsCodeVerificationViewModel::class.java)
            }
        }
    }
}
