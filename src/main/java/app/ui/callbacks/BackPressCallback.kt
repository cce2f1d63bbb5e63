/*
 * Shows an alert dialog built from two of the fragment's string resources; its callback is
 * SwitchSupplier selector 0, which sends a Back navigation command. The argument is ignored.
 */
package app.ui.callbacks

import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailFragment

class BackPressCallback(val factory: ConfirmEmailFragment) : Function1<Any?, Any?> {
    /** Handles the back button callback. */
    override fun invoke(p1: Any?): Any? {
        val fragment = factory
        fragment.showAlertDialogFragment(
            fragment.getString(2132017554),
            fragment.getString(2132018265),
            onBackPressed = SwitchSupplier(0, fragment),
        )
        return Unit
    }
}
