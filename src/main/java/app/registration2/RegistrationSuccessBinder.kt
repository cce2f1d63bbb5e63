/*
 * Builds a ScrollButtonBinding from a fragment's existing view by looking up child views by id.
 * All eight lookups must succeed, or binding stops with a NullPointerException naming the missing
 * resource, though only some of the views are passed on.
 */
package app.registration2

import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ui.binding2.ScrollButtonBinding

class RegistrationSuccessBinder : (Fragment) -> ScrollButtonBinding {
    override fun invoke(it: Fragment): ScrollButtonBinding {
        // requireView throws if the fragment has no view yet, so this can only run after the view
        // is created and before it is destroyed.
        val view = it.requireView()
        val scrollView = view.required<ConstraintLayout>(2131364007)
        val topLayout = view.required<LinearLayout>(2131364008)
        val continueButton = view.required<MaterialButton>(2131364010)
        val confetti = view.required<LottieAnimationView>(2131364011)
        val infoTitle = view.required<MaterialTextView>(2131364012)
        val info = view.required<MaterialTextView>(2131364013)
        // phoneFix and the other views not passed below are looked up only so that a missing one
        // fails the binding.
        val phoneFix = view.required<MaterialTextView>(2131364092)
        val emailFix = view.required<MaterialTextView>(2131364093)
        // The root must be a NestedScrollView, or the cast throws ClassCastException; the
        // ConstraintLayout is passed as the binding's second view.
        return ScrollButtonBinding(
            view as NestedScrollView,
            scrollView,
            continueButton,
            emailFix
        )
    }

    // Looks the id up among the root's children; a missing view fails the whole binding.
    private inline fun <reified T : View> View.required(id: Int) = ViewBindings.findChildViewById<T>(this, id) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
}
