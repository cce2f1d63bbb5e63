/*
 * Builds a view binding from a fragment's inflated view, or with kind 0 only checks that the
 * argument is a Boolean. The fragment path looks up each required child by id and stops with a
 * NullPointerException naming the first missing resource. Otherwise it returns a
 * LottieErrorBinding over the root and six of its children.
 */
package app.lambdas

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.views.ErrorStateView
import ui.binding2.LottieErrorBinding

internal class LambdaConsumer(private val kind: Int) : Function1<Any, Any> {
    override fun invoke(view: Any): Any {
        when (kind) {
            0 -> {
                // The cast is the only effect: a non-Boolean argument throws ClassCastException,
                // and anything else returns Unit.
                view as Boolean
                return Unit
            }
            else -> {
                // Binds the fragment's root view to its layout binding
                val v = view as Fragment
                // requireView throws IllegalStateException if the fragment has no view yet or its
                // view was already destroyed.
                val root = v.requireView()
                // getResourceName runs only on the failure path, so a view that is found costs a
                // single lookup.
                val appBar = ViewBindings.findChildViewById<AppBarLayout>(root, 2131363956) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363956)}")
                // This FrameLayout is only checked for presence and is not passed to the binding.
                ViewBindings.findChildViewById<FrameLayout>(root, 2131363957) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363957)}")
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, 2131363958) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363958)}")
                val errorGroup = ViewBindings.findChildViewById<Group>(root, 2131364355) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131364355)}")
                val errorState = ViewBindings.findChildViewById<ErrorStateView>(root, 2131364358) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131364358)}")
                val animation = ViewBindings.findChildViewById<LottieAnimationView>(root, 2131364359) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131364359)}")
                val errorMessage = ViewBindings.findChildViewById<MaterialTextView>(root, 2131364360) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131364360)}")
                // The root itself must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return LottieErrorBinding(root as ConstraintLayout, appBar, toolbar, errorGroup, errorState, animation, errorMessage)
            }
        }
    }
}
