/*
 * Builds the onboarding view binding from a fragment's view, so it can be passed wherever a
 * function from Fragment to binding is expected. It looks up seven children by numeric id, binds
 * the included controls layout from the last one, and throws NullPointerException naming the first
 * child that is missing. The fragment must already have its view when this is called.
 */
package ui.signup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import android.view.View
import android.widget.ImageView

import ui.binding2.ToolbarImageBinding as IncludedControlsBinding
import ui.binding2.OnboardingBinding
import androidx.viewbinding.ViewBindings as ViewFinder

import com.google.android.material.button.MaterialButton

import ru.briverio.core.views.CircleIndicator

class SignUpViewBinder : Function1<Fragment, OnboardingBinding> {
    override fun invoke(
        receiver: Fragment
    ): OnboardingBinding {
        // requireView throws IllegalStateException if the fragment has no view yet or it was
        // destroyed.
        val view = receiver.requireView()
        // Id of the child view reported when it is missing from the layout
        var missingId = 2131364295
        // Each lookup is nested in the previous null check and sets missingId first, so the error
        // always names the first absent view.
        val image = ViewFinder.findChildViewById(view, 2131364295) as ImageView?
        if (image != null) {
            missingId = 2131364296
            val indicator = ViewFinder.findChildViewById(view, 2131364296) as CircleIndicator?
            if (indicator != null) {
                missingId = 2131364321
                val nextButton = ViewFinder.findChildViewById(view, 2131364321) as MaterialButton?
                if (nextButton != null) {
                    // The root cast happens only after three children are found; a root that is
                    // not a ConstraintLayout fails here with ClassCastException, not the
                    // missing-view message.
                    val layout = view as ConstraintLayout
                    missingId = 2131364354
                    val pager = ViewFinder.findChildViewById(view, 2131364354) as ViewPager2?
                    if (pager != null) {
                        missingId = 2131364432
                        val firstView = ViewFinder.findChildViewById(view, 2131364432) as View?
                        if (firstView != null) {
                            missingId = 2131364433
                            val secondView = ViewFinder.findChildViewById(view, 2131364433) as View?
                            if (secondView != null) {
                                missingId = 2131364567
                                val controlsView = ViewFinder.findChildViewById(view, 2131364567) as View?
                                if (controlsView != null) {
                                    // The included controls layout is bound from its own view, so
                                    // any missing child inside it is reported by that binding's
                                    // bind, not here.
                                    val controls = IncludedControlsBinding.bind(controlsView)
                                    return OnboardingBinding(layout, image, indicator, nextButton, pager, firstView, secondView, controls)
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is not a known resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
