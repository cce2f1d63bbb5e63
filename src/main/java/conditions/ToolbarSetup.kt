/*
 * Applies window inset margins to the conditions screen's toolbar and confirm button. It reads the
 * fragment's binding, so it needs an existing view.
 */
package conditions

import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment

class ToolbarSetup(
    private val fragment: ConditionsVirtualCardFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.binding.toolbar.applyWindowInsetMargins(1)
        fragment.binding.conditionsVirtualCardConfirmMaterialButton.applyWindowInsetMargins(2)
    }
}
