/*
 * Builds a SliderBinding from a fragment's view, requiring one CompoundSliderView child.
 */
package app.profile.screens

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.profile.binding.SliderBinding
import androidx.viewbinding.ViewBindings
import ru.briverio.core.views.CompoundSliderView

class LimitIncreaseBindingFactory : (Fragment) -> SliderBinding {
    override fun invoke(fragment: Fragment): SliderBinding {
        val view = fragment.requireView()
        // The cast runs before the lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when the slider exists.
        val root = view as ConstraintLayout
        val slider: CompoundSliderView? = ViewBindings.findChildViewById(view, 2131363212)
        if (slider == null) {
            // The same id is used for the lookup and for the message, so the exception names the
            // missing slider's resource.
            val resourceName = view.resources.getResourceName(2131363212)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return SliderBinding(root, slider)
    }
}
