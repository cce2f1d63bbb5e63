/*
 * Single-argument callback whose branch depends on kind: 0 handles text changes in the add-email
 * form, and any other value stores a Boolean flag in the app's shared preferences. A mismatched
 * target, extra or argument type throws ClassCastException.
 */
package app.ui.callbacks

import ru.briverio.common.App
import ru.briverio.core.utils.isValidEmail
import ru.briverio.login.presentation.emailConfirmation.AddEmailFragment
import ui.binding2.ToolbarFormBinding

public class FieldCallback(
    public val target: Any,
    public val kind: Int,
    public val extra: Any,
) : Function1<Any, Any> {
    public override fun invoke(p0: Any): Any = when (kind) {
        0 -> (target as ToolbarFormBinding).let { binding ->
            val fragment = extra as AddEmailFragment
            val text = p0 as String
            with(binding) {
                // The earlier error is cleared on every edit, before the button state is
                // recomputed.
                inputLayout.error = null
                // Initializes the lazily created view model before validating.
                fragment.viewModel
                button.isEnabled = text.isValidEmail()
            }
            Unit
        }

        else -> {
            val app = target as App
            val key = extra as String
            val newValue = p0 as Boolean
            val editor = app.sharedPreferences.edit()
            // For example, an extra of "promo" is stored as "promo-flag". The commit call writes
            // synchronously on the calling thread.
            editor.putBoolean("$key-flag", newValue)
            editor.commit()
            Unit
        }
    }
}
