/*
 * Error callback that shows the reason's title as a toast, using the setup fragment's context.
 */
package app.virtualcard.ui

import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.showToast
import ru.briverio.service.virtualCard.presentation.SetupVirtualCardFragment

internal class SetupVirtualCardErrorHandler(@JvmField val fragment: SetupVirtualCardFragment) : Function1<Any?, Unit> {
    override fun invoke(error: Any?)  : Unit {
        // Any argument that is not an ErrorReason, null included, makes this cast throw.
        val s =  error as ErrorReason
        val context = fragment.requireContext()
        context.showToast(s.title)
    }
}
