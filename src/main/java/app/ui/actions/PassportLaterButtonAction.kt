package app.ui.actions

import ru.briverio.core.utils.applyWindowInsetMargin
import ru.briverio.passport.presentation.PassportBottomSheetFragment

class PassportLaterButtonAction(
    val fragment: PassportBottomSheetFragment,
) : () -> Unit {

    override fun invoke() {
        // Adjusts the later button's margin for window insets.
        applyWindowInsetMargin(fragment.binding.laterMaterialButton, 2)
    }
}
