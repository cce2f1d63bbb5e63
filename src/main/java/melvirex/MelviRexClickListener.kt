package melvirex

import android.view.View
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryFragment

/**
 * Click listeners merged in one class, chosen by kind; fragment must be the type its kind casts to.
 * Kind 1, the one a file constructs, is the passport recovery's Next button: the photos are sent.
 */
class MelviRexClickListener(private val fragment: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> (fragment as PassportRecoveryFragment).viewModel.onNextButtonClicked()
        }
    }
}
