/*
 * Builds a ButtonToolbarBinding from the fragment's view. It looks up five child views by id in a
 * fixed order but keeps only the button and the toolbar. The first lookup that finds nothing stops
 * the chain and throws, naming that view's resource.
 */
package pelderix.success

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.profile.binding.ButtonToolbarBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import androidx.viewbinding.ViewBindings as ViewLookup

class PeldeRixSuccessBindingFactory : (Fragment) -> ButtonToolbarBinding {

    override fun invoke(fragment: Fragment): ButtonToolbarBinding {
        // requireView throws IllegalStateException if the fragment has no view yet, so this must
        // run after the view is created.
        val view: View = fragment.requireView()
        // Id of the view currently being looked up, reported if it is missing
        var id = 2131362803
        val button = ViewLookup.findChildViewById<MaterialButton>(view, 2131362803)
        if (button != null) {
            id = 2131362804
            if (ViewLookup.findChildViewById<MaterialTextView>(view, 2131362804) != null) {
                id = 2131362805
                if (ViewLookup.findChildViewById<LottieAnimationView>(view, 2131362805) != null) {
                    id = 2131362806
                    if (ViewLookup.findChildViewById<MaterialTextView>(view, 2131362806) != null) {
                        id = 2131363726
                        val toolbar = ViewLookup.findChildViewById<MaterialToolbar>(view, 2131363726)
                        if (toolbar != null) {
                            // The root view must be a ConstraintLayout, otherwise this cast throws
                            // ClassCastException even when all five children exist.
                            return ButtonToolbarBinding(view as ConstraintLayout, button, toolbar)
                        }
                    }
                }
            }
        }
        // The id holds the last lookup tried: if the second text view is missing, it still holds
        // 2131362806's predecessor 2131362804, so that view's name is reported.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
