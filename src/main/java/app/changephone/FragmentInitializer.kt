/*
 * Lazy initializer shared by two fragments, with data choosing the branch. With 0, the
 * confirmation view model is fetched or created through the fragment's ViewModelProvider with its
 * factory. Any other value applies window inset padding to the passport recovery views and returns
 * Unit. Both branches fit one Function0 because the return type is Any.
 */
package app.changephone

import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryFragment
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneConfirmationFragment
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneConfirmationViewModel

class FragmentInitializer(
    val `this`: BaseNavigationFragment,
    val data: Int
) : Function0<Any> {
    override fun invoke(): Any = when (data) {
        0 -> {
            val t = `this` as ChangePhoneConfirmationFragment
            ViewModelProvider(
                t,
                t.viewModelFactory
            )[ChangePhoneConfirmationViewModel::class.java]
        }
        else -> {
            val t = `this` as PassportRecoveryFragment
            // App bar takes inset side 1, the root inset side 2
            t.binding.appBar.applyWindowInsetPadding(1)
            t.binding.root.applyWindowInsetPadding(2)
            Unit
        }
    }
}
