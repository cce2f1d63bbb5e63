/*
 * Builds an ErrorListBinding from a fragment's existing view by looking up five required children
 * in a fixed order and casting the root to ConstraintLayout. Each lookup runs only after the one
 * before it succeeds. The id variable is set just before each lookup, so when the chain stops, the
 * exception names the first child that was not found. The Lottie child is wrapped in its own
 * LottieBinding before the final list lookup.
 */
package app.home.di

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding2.ErrorListBinding
import app.binding2.LottieBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.views.ErrorStateView

internal class ErrorViewBinder : (Fragment) -> ErrorListBinding {
    override fun invoke(fragment: Fragment): ErrorListBinding {
        // requireView throws IllegalStateException if this runs before the fragment's view is
        // created or after it is destroyed.
        val view = fragment.requireView()
        // Holds the id of the child view being looked up, reported when it is missing
        var id = 2131363070
        val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363070)
        if (imageView != null) {
            id = 2131363071
            val errorStateView = ViewBindings.findChildViewById<ErrorStateView>(view, 2131363071)
            if (errorStateView != null) {
                id = 2131363072
                val textView = ViewBindings.findChildViewById<MaterialTextView>(view, 2131363072)
                if (textView != null) {
                    id = 2131363073
                    val lottieView = ViewBindings.findChildViewById<View>(view, 2131363073)
                    if (lottieView != null) {
                        // The child is found as a plain View and cast here, so a child of another
                        // type throws ClassCastException instead of the missing-view error.
                        val lottieBinding = LottieBinding(lottieView as LottieAnimationView)
                        id = 2131363074
                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131363074)
                        if (recyclerView != null) {
                            return ErrorListBinding(
                                view as ConstraintLayout,
                                imageView,
                                errorStateView,
                                textView,
                                lottieBinding,
                                recyclerView
                            )
                        }
                    }
                }
            }
        }
        // Here id holds the first id that was not found. getResourceName throws
        // Resources.NotFoundException if that id has no resource entry.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
