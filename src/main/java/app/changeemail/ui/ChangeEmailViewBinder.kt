/*
 * Creates view-binding objects for two fragment layouts from the fragment's inflated view: variant
 * 0 builds a TextInputFormBinding and any other variant builds a ShimmerListBinding. Each branch
 * looks up required children by resource id one after another. A local id is updated before each
 * lookup, so when a child is absent the NullPointerException names the resource that was missing.
 * The second branch also binds an included layout, whose children are looked up inside that
 * included view and reported against its resources through a separate id variable.
 */
package app.changeemail.ui

import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.profile.binding.LinearContainersBinding
import app.profile.binding.ShimmerListBinding
import app.profile.binding.TextInputFormBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone

internal class ChangeEmailViewBinder(private val variant: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        // The cast happens before the variant is checked, so both branches need a Fragment whose
        // view already exists, since requireView throws otherwise.
        val fragment = value as Fragment
        when (variant) {
            0 -> {
                val view = fragment.requireView()
                // Id of the view being looked up, reported if it is missing
                var id = 2131362435
                // This text view is required but not stored; only the button, toolbar, edit text
                // and input layout are kept alongside the root.
                if (ViewBindings.findChildViewById<MaterialTextView>(view, 2131362435) != null) {
                    id = 2131362437
                    val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131362437)
                    if (button != null) {
                        id = 2131362438
                        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131362438)
                        if (toolbar != null) {
                            id = 2131362439
                            val editText = ViewBindings.findChildViewById<TextInputEditTextAutofillTypeNone>(view, 2131362439)
                            if (editText != null) {
                                id = 2131362440
                                val inputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, 2131362440)
                                if (inputLayout != null) {
                                    // Casting the root to ConstraintLayout throws
                                    // ClassCastException if the layout root has another type.
                                    return TextInputFormBinding(
                                        view as ConstraintLayout,
                                        button,
                                        toolbar,
                                        editText,
                                        inputLayout
                                    )
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> {
                val view = fragment.requireView()
                // The root is cast before any lookup, so a wrong root type fails before any
                // missing child can be reported.
                val layout = view as ConstraintLayout
                // Id of the view being looked up, reported if it is missing
                var id = 2131362903
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362903)
                // The labelled run block lets the inner branch jump to the shared throw below,
                // with the outer id still naming the failed lookup.
                run missingView@{
                    if (recyclerView != null) {
                        id = 2131362904
                        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131362904)
                        if (toolbar != null) {
                            id = 2131362905
                            val includedView = ViewBindings.findChildViewById<View>(view, 2131362905)
                            if (includedView != null) {
                                // Lookups inside the included view use their own id because they
                                // are resolved against that view, not the fragment root.
                                var includedId = 2131363961
                                val firstContainer = ViewBindings.findChildViewById<LinearLayout>(includedView, 2131363961)
                                if (firstContainer != null) {
                                    includedId = 2131363962
                                    val secondContainer = ViewBindings.findChildViewById<LinearLayout>(includedView, 2131363962)
                                    if (secondContainer != null) {
                                        val containers = LinearContainersBinding(
                                            includedView as LinearLayout,
                                            firstContainer,
                                            secondContainer
                                        )
                                        id = 2131362906
                                        val errorStateView = ViewBindings.findChildViewById<ErrorStateView>(view, 2131362906)
                                        if (errorStateView != null) {
                                            id = 2131362908
                                            val shimmerLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, 2131362908)
                                            if (shimmerLayout != null) {
                                                // The root layout is passed twice, filling two
                                                // constructor parameters with the same view.
                                                return ShimmerListBinding(
                                                    layout,
                                                    layout,
                                                    recyclerView,
                                                    toolbar,
                                                    containers,
                                                    errorStateView,
                                                    shimmerLayout
                                                )
                                            }
                                        }
                                        // Reached when the error view or shimmer layout is
                                        // missing. For example, if the error view is absent, id
                                        // was last set to its resource just before the lookup, so
                                        // the throw below reports it.
                                        return@missingView
                                    }
                                }
                                // Reached only when one of the two containers inside the included
                                // view is missing, and includedId names whichever lookup failed.
                                val resourceName = includedView.resources.getResourceName(includedId)
                                throw NullPointerException("Missing required view with ID: " + resourceName)
                            }
                        }
                    }
                }
                // Reached when the recycler view, toolbar or included view is missing, or through
                // the early exit from the run block.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
