/*
 * For kind 0, builds a ButtonBarBinding from a fragment's root view; any other kind returns Unit.
 * It checks four child views in a fixed order: image, guideline, save button, then title. At the
 * first one that is missing, it throws NullPointerException naming that view's resource, so a
 * binding exists only when all four are present.
 */
package app.changepin

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.profile.binding.ButtonBarBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class ViewBinder(val kind: Int) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        return when (kind) {
            0 -> {
                // requireView throws if the fragment has no view yet, so kind 0 must run after the
                // view is created.
                val view = (it as Fragment).requireView()
                // Id of the required child view reported when it is missing
                var id = R.id.change_pin_code_information_image_view
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                    id = R.id.change_pin_code_information_guideline
                    if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                        id = R.id.change_pin_code_information_save_button
                        val saveButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                        if (saveButton != null) {
                            // A root of any other type throws ClassCastException here, not the
                            // missing-view error.
                            val root = view as ConstraintLayout
                            if (ViewBindings.findChildViewById<MaterialTextView>(
                                    view,
                                    R.id.change_pin_code_information_title_text_view
                                ) != null
                            ) {
                                return ButtonBarBinding(root, saveButton)
                            }
                            // This line is reached only when the title is missing, so the error
                            // names the title view.
                            id = R.id.change_pin_code_information_title_text_view
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> Unit
        }
    }
}
