/*
 * Builds a ProgressOverlayBinding by finding five required child views of the fragment's root in a
 * fixed order. The lookups are nested, so each one runs only if the previous view was found.
 * Success wraps the root, cast to FrameLayout, together with the five views. The first missing
 * view ends the chain with an exception that names its resource.
 */
package tormezo

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import ru.briverio.service.R
import app.binding2.ProgressOverlayBinding

class ProtectDialogBindingFactory : (Fragment) -> ProgressOverlayBinding {
    override fun invoke(fragment: Fragment): ProgressOverlayBinding {
        // Throws if the fragment has no view yet, so this must be called after onCreateView.
        val view = fragment.requireView()
        // id always holds the ID currently being looked up; if content is found but loading is
        // missing, it still holds cert_protection_dialog_loading when control reaches the throw.
        var id = R.id.cert_protection_dialog_content
        val tormeZoDialogContent = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (tormeZoDialogContent != null) {
            id = R.id.cert_protection_dialog_loading
            val tormeZoDialogLoading = ViewBindings.findChildViewById<LottieAnimationView>(view, id)
            if (tormeZoDialogLoading != null) {
                id = R.id.cert_protection_dialog_primary_button
                val tormeZoDialogPrimaryButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                if (tormeZoDialogPrimaryButton != null) {
                    id = R.id.cert_protection_dialog_loading_status
                    val tormeZoDialogLoadingStatus = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tormeZoDialogLoadingStatus != null) {
                        id = R.id.protect_dialog_description
                        val protectDialogDescription = ViewBindings.findChildViewById<TextView>(view, id)
                        if (protectDialogDescription != null) {
                            // The cast fails with ClassCastException if the root is not a
                            // FrameLayout.
                            return ProgressOverlayBinding(
                                view as FrameLayout,
                                tormeZoDialogContent,
                                tormeZoDialogLoading,
                                tormeZoDialogPrimaryButton,
                                tormeZoDialogLoadingStatus,
                                protectDialogDescription
                            )
                        }
                    }
                }
            }
        }
        // Turns the failing ID into its full resource name so the message identifies the missing
        // view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
