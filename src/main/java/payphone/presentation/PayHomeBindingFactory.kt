/*
 * Builds an ErrorFormBinding from a fragment's existing view by looking up six required child
 * views by id in a fixed order. Each lookup first stores its id in missingId. When any lookup
 * returns null, control falls out of the nested checks and reports that id's resource name. The
 * root must be a ConstraintLayout and the loading view a LottieAnimationView, or the casts throw
 * ClassCastException.
 */
package payphone.presentation

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.binding2.ErrorFormBinding
import app.binding2.LottieBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone
import ru.briverio.service.R
import androidx.viewbinding.ViewBindings as ViewLookup

internal class PayHomeBindingFactory : (Fragment) -> ErrorFormBinding {

    override fun invoke(fragment: Fragment): ErrorFormBinding {
        // requireView throws IllegalStateException when the fragment has no view, before creation
        // or after destruction.
        val rootView = fragment.requireView()
        val layout = rootView as ConstraintLayout
        // Holds the id of the view being looked up, for the error message below
        var missingId = R.id.error_view
        val errorView = ViewLookup.findChildViewById<ErrorStateView>(rootView, missingId)
        if (errorView != null) {
            missingId = R.id.action_button
            val actionButton = ViewLookup.findChildViewById<MaterialButton>(rootView, missingId)
            if (actionButton != null) {
                missingId = R.id.error_text
                val errorText = ViewLookup.findChildViewById<MaterialTextView>(rootView, missingId)
                if (errorText != null) {
                    missingId = R.id.loading_animation
                    val loadingView = ViewLookup.findChildViewById<View>(rootView, missingId)
                    if (loadingView != null) {
                        // The loading view is looked up as a plain View and then cast. A wrong
                        // type fails at this cast instead of yielding null.
                        val loadingBinding = LottieBinding(loadingView as LottieAnimationView)
                        missingId = R.id.input_field
                        val inputField =
                            ViewLookup.findChildViewById<TextInputEditTextAutofillTypeNone>(rootView, missingId)
                        if (inputField != null) {
                            missingId = R.id.input_layout
                            val inputLayout = ViewLookup.findChildViewById<TextInputLayout>(rootView, missingId)
                            if (inputLayout != null) {
                                // The root layout fills two separate constructor slots.
                                return ErrorFormBinding(
                                    layout,
                                    layout,
                                    errorView,
                                    actionButton,
                                    errorText,
                                    loadingBinding,
                                    inputField,
                                    inputLayout,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Example: if error_text is absent, missingId still holds R.id.error_text, so the
        // exception message names that id.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
