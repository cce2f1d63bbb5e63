/*
 * For kind 0, builds an IconTextButtonBinding from a fragment's view by looking up the icon,
 * guideline, title, message and button children in that order. It stops at the first one missing.
 * Any other kind returns Unit.
 */
package app.ui.actions

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import binding.IconTextButtonBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

internal class ResultPassportBinder(private val kind: Int) : (Any?) -> Any {
  override fun invoke(p1: Any?): Any {
    when (kind) {
      0 -> {
        val fragment = p1 as Fragment
        val view = fragment.requireView()
        // Tracks the id of the view being looked up, reported if it is missing.
        var id = 2131362465
        val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362465)
        if (icon != null) {
          id = 2131362467
          // The guideline only has to be present. It is not passed to the binding.
          if (ViewBindings.findChildViewById<Guideline>(view, 2131362467) != null) {
            id = 2131362469
            val title = ViewBindings.findChildViewById<MaterialTextView>(view, 2131362469)
            if (title != null) {
              id = 2131362756
              val message = ViewBindings.findChildViewById<MaterialTextView>(view, 2131362756)
              if (message != null) {
                id = 2131363559
                val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131363559)
                if (button != null) {
                  // The root view is cast to ConstraintLayout, so a root of another type throws
                  // ClassCastException.
                  return IconTextButtonBinding(view as ConstraintLayout, icon, title, message, button)
                }
              }
            }
          }
        }
        // id still holds the first lookup that failed. For example, if the title is missing, id
        // stays 2131362469 and that resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
      }

      else -> {
        val viewBinding = p1 as String
        return Unit
      }
    }
  }
}
