/*
 * Turns navigation commands into listener events. A screen command gets its destination's activity
 * class set; Close becomes a login screen command and Finish a PIN code screen command, each sent
 * through a recursive call. The command finally sent is recorded as the last one and handed to at
 * most one registered listener.
 */
package app.navigation6

import android.content.Context
import android.content.SharedPreferences
import app.navigation.DeeplinkHandler
import app.navigation.Destination
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.ListenerRegistry
import ru.briverio.core.utils.StringProvider
import app.logging.Logger
import ru.briverio.login.presentation.LoginActivity
import com.effective.versionUpdateScreen.UpdateActivity
import ru.briverio.common.MainActivity
import ru.briverio.login.presentation.pincode.PinCodeActivity

class AppNavigator(
    private val screenMapper: ScreenMapper,
    private val sharedPreferences: SharedPreferences,
    private val stringResolver: StringProvider,
    context: Context
) : Navigator {
    override val navigationState =
        DeeplinkHandler(stringResolver = stringResolver, context, sharedPreferences)

    override val screenState: ListenerRegistry =
        ListenerRegistry()

    override fun navigate(command: NavigationCommand) {
        Logger.debug("NavigateTo $command")

        when (command) {
            is NavigationCommand.ScreenNavigation -> {
                val screensEnum = command.screenEnum
                // The when is an expression, so it must cover every destination; a new destination
                // won't compile until it is added here.
                screensEnum.activityClass = when (screensEnum) {
                    Destination.MAIN_ACTIVITY -> MainActivity::class.java
                    Destination.LOGIN_ACTIVITY -> LoginActivity::class.java
                    Destination.PIN_CODE_ACTIVITY -> PinCodeActivity::class.java
                    Destination.UPDATE_ACTIVITY -> UpdateActivity::class.java
                }
            }

            is NavigationCommand.Close -> {
                // The inner call records and delivers the login command; returning stops Close
                // itself from being recorded or sent.
                navigate(NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY))
                return
            }

            is NavigationCommand.Finish -> {
                val pinCode = Destination.PIN_CODE_ACTIVITY
                // With the demoToken preference true, Finish does nothing; a missing key reads as
                // false.
                if (sharedPreferences.getBoolean("demoToken", false)) return
                // Compares with ==, so Finish is skipped when the last recorded command equals a
                // new PIN code screen command.
                if (lastCommand == NavigationCommand.ScreenNavigation(pinCode)) return
                else navigate(NavigationCommand.ScreenNavigation(pinCode))
                return
            }

            else -> {}
        }

        // Recorded before delivery, even when no listener is registered.
        lastCommand = command
        // Hands the command to the listener picked from the registered ones, if any: the last one on
        // screen (the tabs' hosts stay started while hidden), else the last one. A screen in the tab that
        // the main screen has just selected counts as on screen before the tab's switch has run.
        val listeners = screenState.listeners
        // A fragment with a hidden view still counts when its activity is MainActivity and its nav
        // controller is that activity's navController; findNavController throws outside a NavHost,
        // which runCatching turns into null. Anything not a fragment never counts.
        val onScreen = { listener: Any? ->
            (listener as? androidx.fragment.app.Fragment)?.let { fragment ->
                fragment.view?.isShown == true || (fragment.activity as? MainActivity)?.navController?.let { selected ->
                    runCatching { androidx.navigation.fragment.NavHostFragment.findNavController(fragment) }.getOrNull() === selected
                } == true
            } == true
        }
        ((listeners.lastOrNull(onScreen) ?: listeners.lastOrNull()) as ListenerRegistry.Listener?)?.onEvent(command)
    }

    /**
     * Starts null, so the first Finish without the demo flag always opens the PIN code screen.
     */
    private var lastCommand: NavigationCommand? = null
}
