/*
 * Builds an EmptyStateBinding from a fragment's view by finding three required child views in
 * turn, and throws if any of them is missing.
 */
package app.registration.ui

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import ui.binding2.EmptyStateBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.views.ErrorStateView
import androidx.viewbinding.ViewBindings as ViewFinder

internal class ScoringViewBinder: Function1<Fragment, EmptyStateBinding> {
    override fun invoke(p1: Fragment): EmptyStateBinding {
        val view = p1.requireView()
        // id always holds the id being looked up, so the exception names the first view not found.
        // If the error state view exists but the animation view does not, the message names
        // resource 2131364005.
        var id = 2131364003
        val errorStateView = ViewFinder.findChildViewById<ErrorStateView>(view, 2131364003)
        if (errorStateView != null) {
            id = 2131364005
            val lottieAnimationView = ViewFinder.findChildViewById<LottieAnimationView>(view, 2131364005)
            if (lottieAnimationView != null) {
                id = 2131364006
                val titleTextView = ViewFinder.findChildViewById<MaterialTextView>(view, 2131364006)
                if (titleTextView != null) {
                    // The root must be a LinearLayout, or this cast throws.
                    return EmptyStateBinding(view as LinearLayout, errorStateView, lottieAnimationView, titleTextView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
