/*
 * When invoked, applies window-inset margins with argument 2 to the bottom sheet fragment's
 * button.
 */
package app.ui.actions

import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.passport.presentation.PassportBottomSheetFragment

class PassportLaterButtonAction(
    val fragment: PassportBottomSheetFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.binding.button.applyWindowInsetMargins(2)
    }
}
