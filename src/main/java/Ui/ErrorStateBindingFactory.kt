package Ui

import androidx.fragment.app.Fragment
import ui.binding2.ErrorStateBinding

class ErrorStateBindingFactory : kotlin.jvm.functions.Function1<Fragment, ErrorStateBinding> {
    /**
     * This binds the existing view and throws when called before onCreateView or after
     * onDestroyView.
     */
    override fun invoke(fragment: Fragment): ErrorStateBinding {
        val view = fragment.requireView()
        return ErrorStateBinding.bind(view)
    }
}
