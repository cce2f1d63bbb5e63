/*
 * Builds an ErrorStateBinding from a fragment's root view, which must be an ErrorStateView; that
 * one view fills both slots.
 */
package app.service

import androidx.fragment.app.Fragment
import ru.briverio.core.views.ErrorStateView
import ui.binding5.ErrorStateBinding

class BindingFactory : (Fragment) -> ErrorStateBinding {
    override fun invoke(fragment: Fragment): ErrorStateBinding {
        val errorView = fragment.requireView() as ErrorStateView
        return ErrorStateBinding(errorView, errorView)
    }
}
