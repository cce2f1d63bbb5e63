/*
 * With key 0 it builds a ButtonCardBinding from a fragment's root view by looking up
 * toolbar_image, text and touch_id_action in turn, and binds the first of these through
 * ToolbarImageBinding. With any other key it only casts its argument to Boolean and returns Unit.
 * scanBackTitle82 holds the ID being tried, so the thrown message names the first view that is
 * missing.
 */
package app.faceid.di

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import androidx.viewbinding.ViewBindings as ViewFinder
import ru.briverio.lorvarix.R
import ui.binding2.ButtonCardBinding
import ui.binding2.ToolbarImageBinding

class ViewBindingFactory(val key: Int) : (Any?) -> Any? {

    override fun invoke(fragment: Any?): Any {
        when (key) {
            0 -> {
                val containingFragment = fragment as Fragment
                val viewModel = containingFragment.requireView()
                // Example: if toolbar_image and text are found but touch_id_action is not,
                // scanBackTitle82 holds R.id.touch_id_action when the throw runs.
                var scanBackTitle82 = R.id.toolbar_image
                val child = ViewFinder.findChildViewById<android.view.View>(viewModel, R.id.toolbar_image)
                if (child != null) {
                    val viewModel1 = ToolbarImageBinding.bind(child)
                    scanBackTitle82 = R.id.text
                    val textView = ViewFinder.findChildViewById<android.view.View>(viewModel, R.id.text) as MaterialTextView?
                    if (textView != null) {
                        scanBackTitle82 = R.id.touch_id_action
                        val toolbar = ViewFinder.findChildViewById<android.view.View>(viewModel, R.id.touch_id_action) as MaterialButton?
                        if (toolbar != null) {
                            // The root must be a ConstraintLayout. Any other root type fails this
                            // cast with ClassCastException, not the missing-view error.
                            return ButtonCardBinding(viewModel as ConstraintLayout, viewModel1, textView, toolbar)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: ".plus(viewModel.getResources().getResourceName(scanBackTitle82)))
            }
            else -> {
                // The flag is ignored
                fragment as Boolean
                return Unit
            }
        }
    }
}
