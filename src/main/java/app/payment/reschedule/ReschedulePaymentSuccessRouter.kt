/*
 * Fragment whose goHome sends a screen-navigation command for MAIN_ACTIVITY through the inherited
 * navigator.
 */
package app.payment.reschedule

import app.navigation.Destination
import app.navigation.NavigationCommand
import app.service.NavigatedFragment

class ReschedulePaymentSuccessRouter : NavigatedFragment() {
    override fun goHome() {
        navigator.navigate(NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY))
    }
}
