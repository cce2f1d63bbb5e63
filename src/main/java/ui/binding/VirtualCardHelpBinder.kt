/*
 * Id 0 turns a MeasureInput's top position into a vertical pixel offset. Any other id falls past
 * the when, which has no else branch, and builds a TextButtonBinding from three required child
 * views of a fragment's view, throwing for the first one that is missing.
 */
package ui.binding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.binding2.TextButtonBinding
import app.textfield.MeasureInput
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import androidx.compose.ui.unit.IntOffset as PixelOffset

internal class VirtualCardHelpBinder(
    private val id: Int
) : Function1<Any?, Any?> {
  public override fun invoke(receiver: Any?): Any? {
    when (id) {
        0 -> {
            val measureInput = receiver as MeasureInput
            // A null top position makes this branch return null.
            val constraints = measureInput.topPosition()
            val constraints_1 = constraints?.let {
                val width = it.toInt()
                // low 32 bits of the packed size
                val height = (measureInput.size and 0xffffffffL).toInt()
                // The y value is the position minus the low 32 bits of size, so a position of 50
                // with low bits of 200 gives IntOffset(0, -150).
                PixelOffset(
                    0,
                    width - height
                )
            }
            return constraints_1
        }
    }
    val dialog = receiver as Fragment
    val rootView = dialog.requireView()
    val title = ViewBindings.findChildViewById<MaterialTextView>(rootView, 2131364852)
    return if (title != null) {
      val ok = ViewBindings.findChildViewById<MaterialButton>(rootView, 2131364854)
      if (ok != null) {
        val subtitle = ViewBindings.findChildViewById<MaterialTextView>(rootView, 2131364858)
        if (subtitle != null) {
          // The cast runs only after all three views are found, so a missing view is reported
          // before a root of the wrong type.
          val root = rootView as ConstraintLayout
          return TextButtonBinding(
              root,
              title,
              ok,
              subtitle,
          )
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131364858))
      }
      throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131364854))
    } else {
      // Only the first missing ID is reported, checked in the order title, ok, subtitle.
      throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131364852))
    }
  }
}
