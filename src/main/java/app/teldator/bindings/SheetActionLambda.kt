/*
 * Zero-argument action chosen by kind. A kind of 0 applies window-inset margins to the title text
 * of a create-card bottom sheet's binding and returns Unit; any other value returns whatever the
 * target's ValueProvider.provide yields.
 */
package app.teldator.bindings

import app.ui.binding2.ConstraintIconBinding
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.shops.presentation.traderSiteStore.help.TraderWebSiteCreateCardBottomSheet
import values.ValueProvider

class SheetActionLambda(
    val kind: Int,
    val target: Any?,
) : kotlin.jvm.functions.Function0<Any?> {

    /**
     * The target must match the chosen kind, or the cast throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val sheet = target as TraderWebSiteCreateCardBottomSheet
            val binding = sheet.binding
            applyWindowInsetMargins((binding as ConstraintIconBinding).titleText, 2)
            Unit
        }
        else -> (target as ValueProvider).provide()
    }
}
