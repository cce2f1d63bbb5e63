/*
 * On each click, sends a back command to the navigator of the fragment's router, because the
 * target is fixed to BackTarget.
 */
package pelderix.success

import android.view.View
import app.navigation.NavigationCommand
import ru.briverio.profile.paymentsSchedule.presentation.PeldeRixFromWalletSuccessFragment
import ru.briverio.profile.paymentsSchedule.presentation.PeldeRixRouter

class PeldeRixFragmentFirstClickListener(val fragment:PeldeRixFromWalletSuccessFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The router comes through the fragment's lazyDependency delegate and is read when the
        // navigate call below uses it.
        val dependency: PeldeRixRouter by fragment.lazyDependency
        val target: PeldeRixRouter.NavigationTarget = PeldeRixRouter.NavigationTarget.BackTarget
        dependency.navigator.navigate(
            when (target) {
                is PeldeRixRouter.NavigationTarget.BackTarget -> NavigationCommand.Back
            }
        )
    }
}
