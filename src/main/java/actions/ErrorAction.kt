package actions

import app.login.ui.BaseViewModel
import core.result.Titled
import ru.briverio.core.entity.ErrorReason

/**
 * Failure callback shared by screens, written from its one caller (RegistrationErrorHandler, kind 1):
 * the PIN screen's view model shows why the server refused the PIN, as BaseViewModel.savePin does.
 */
class ErrorAction(private val kind: Int, private val target: Any) : (ErrorReason?) -> Unit {

    override fun invoke(reason: ErrorReason?) {
        when (kind) {
            1 -> (target as BaseViewModel).stateEvents.value =
                BaseViewModel.Event.PinSubmitted((reason as? Titled)?.title.orEmpty())
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
