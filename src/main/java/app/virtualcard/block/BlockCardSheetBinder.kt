/*
 * Function object whose behaviour depends on kind. Kind 0 takes a Fragment and checks four child
 * views of its root in a fixed order. When all four are present it returns a ButtonPairBinding of
 * the root and the two buttons. Any other kind only casts its argument to Boolean and returns
 * Unit.
 */
package app.virtualcard.block

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.binding2.ButtonPairBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class BlockCardSheetBinder(val kind: Int) : Function1<Any, Any?> {
  override fun invoke(p1: Any): Any? {
      return when (kind) {
          0 -> {
              // Binds the block card sheet layout, failing on the first missing child view.
              val view = (p1 as Fragment).requireView()
              // id always holds the view currently being looked up, so the error below names the
              // first one that was missing.
              var id = 2131362320
              val cancelButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131362320)
              if (cancelButton != null) {
                  id = 2131362321
                  val actionButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131362321)
                  if (actionButton != null) {
                      id = 2131362322
                      // This text view and the next are checked for presence only and are not
                      // passed to the binding.
                      if (ViewBindings.findChildViewById<MaterialTextView>(view, 2131362322) != null) {
                          id = 2131362535
                          if (ViewBindings.findChildViewById<MaterialTextView>(view, 2131362535) != null) {
                              // The root view must be a LinearLayout, or the cast throws.
                              return ButtonPairBinding(view as LinearLayout, cancelButton, actionButton)
                          }
                      }
                  }
              }
              // Reached only when a lookup returned null.
              val resourceName = view.resources.getResourceName(id)
              throw NullPointerException("Missing required view with ID: " + resourceName)
          }
          else -> {
              // The flag is ignored.
              p1 as Boolean
              // A non-Boolean argument makes the cast above throw, and the result is always Unit.
              Unit
          }
      }
  }
}
