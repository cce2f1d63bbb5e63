/*
 * Lists the navigation requests a Navigator accepts, as one sealed hierarchy. Variants that carry
 * a payload hold a destination, a deep link target, generated directions, a result map or a
 * back-stack id. Objects are commands with no payload.
 */
package app.navigation

import android.app.Activity
import androidx.navigation.NavDirections
import ru.briverio.login.presentation.LoginActivity
import ru.briverio.lorvarix.R

sealed class NavigationCommand {
    class ScreenNavigation(val screenEnum: Destination): NavigationCommand()
    /**
     * The target is always LoginActivity, since this class takes no constructor arguments.
     */
    class ActivityNavigation: NavigationCommand() {
        val activityClass: Class<out Activity> = LoginActivity::class.java
    }
    data class DeepLink(
        val deepLinkTarget: DeepLinkTarget,
    ): NavigationCommand()
    /**
     * Only UriDeepLink targets are accepted here, unlike the general DeepLink command.
     */
    data class DeepLinkWithOutBottomNavigation(
        val deepLinkTarget: DeepLinkTarget.UriDeepLink,
    ): NavigationCommand()
    data class BackDeeplink(
        val deepLinkTarget: DeepLinkTarget,
    ): NavigationCommand()
    data class To(val directions: NavDirections): NavigationCommand()
    /**
     * Every value in the map must share the one type T.
     */
    data class BackWithArgs<T>(val args: Map<String, T>): NavigationCommand()
    /**
     * Equality is written by hand on destinationId, and that id is fixed, so any two BackTo
     * instances compare equal.
     */
    class BackTo: NavigationCommand() {
        val destinationId = R.id.navigation_dashboard

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BackTo) return false
            return destinationId == other.destinationId
        }

        override fun hashCode(): Int {
            // Returning the id itself keeps hashCode consistent with equals.
            return destinationId
        }
        override fun toString(): String = "BackTo(destinationId=$destinationId)"
    }
    object Restart : NavigationCommand()
    object Back : NavigationCommand()
    object PopToRoot : NavigationCommand()
    object Close : NavigationCommand()
    object Finish : NavigationCommand()
    object Up : NavigationCommand()
    /** Pops the back stack: to the destination given (itself too when inclusive), else one screen. */
    data class PopBackStack(val destinationId: Int? = null, val inclusive: Boolean = false) : NavigationCommand()
    /** Opens the deep link whose address is the string resource given. */
    data class Deeplink(val uriRes: Int) : NavigationCommand()
}
