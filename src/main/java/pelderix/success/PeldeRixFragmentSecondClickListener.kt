/*
 * Sends a back command through the fragment's router navigator on each click, exactly as the first
 * listener does.
 */
package pelderix.success

import android.view.View
import app.navigation.NavigationCommand
import ru.briverio.profile.paymentsSchedule.presentation.PeldeRixFromWalletSuccessFragment
import ru.briverio.profile.paymentsSchedule.presentation.PeldeRixRouter

class PeldeRixFragmentSecondClickListener(val fragment:PeldeRixFromWalletSuccessFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val dependency: PeldeRixRouter by fragment.lazyDependency
        val target: PeldeRixRouter.NavigationTarget = PeldeRixRouter.NavigationTarget.BackTarget
        // The single when branch covers the only target assigned above, so any new target type
        // must add its own command mapping here.
        dependency.navigator.navigate(
            when (target) {
                is PeldeRixRouter.NavigationTarget.BackTarget -> NavigationCommand.Back
            }
        )
    }
}
