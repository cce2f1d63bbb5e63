/*
 * Dispatches on the constructor id to one of three unrelated actions behind a single Function1
 * signature. Id 0 turns a MeasureInput's end position into a horizontal pixel offset, and id 1
 * builds a ConstraintTextButtonBinding by looking up a fragment's child views one at a time. Every
 * other id hands the fragment's view to ToolbarFrameBinding.bind. The receiver must have the type
 * the chosen branch casts it to, or the cast throws.
 */
package ui.binding

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.binding2.ConstraintTextButtonBinding
import app.binding2.ToolbarFrameBinding
import app.textfield.MeasureInput
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import androidx.compose.ui.unit.IntOffset as PixelOffset

internal class EPinBinder(
    private val id: Int
) : Function1<Any?, Any?> {
  public override fun invoke(receiver: Any?): Any? {
    when (id) {
        0 -> {
            val measureInput = receiver as MeasureInput
            // A null end position skips the let block, so this branch returns null instead of an
            // offset.
            val constraints = measureInput.endPosition()
            val constraints_1 = constraints?.let {
                val width = it.toInt()
                // low 32 bits of the packed size
                val height = (measureInput.size and 0xffffffffL).toInt()
                // The x value is the low 32 bits of size minus the position, so low bits of 300
                // with a position of 120 give IntOffset(180, 0).
                PixelOffset(height - width, 0)
            }
            return constraints_1
        }
        1 -> {
            val fragment = receiver as Fragment
            // requireView throws when the fragment has no view, so this branch only works while
            // the fragment's view exists.
            val rootView = fragment.requireView()
            val secondTitle = ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131362429)
            return if (secondTitle != null) {
                if (ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131362430) != null) {
                    val toPinList = ViewBindings.findChildViewById<MaterialButton>(rootView, 2131362431)
                    if (toPinList != null) {
                        val root = rootView as ConstraintLayout
                        // The view checked here and the one at the next level must exist but are
                        // not passed to the binding; only root, secondTitle and toPinList are.
                        if (ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131362616) != null) {
                            if (ViewBindings.findChildViewById<LottieAnimationView>(rootView, 2131362618) != null) {
                                ConstraintTextButtonBinding(
                                root,
                                secondTitle,
                                toPinList,
                                )
                            } else {
                                // Lookups run in a fixed order and the first missing view aborts,
                                // so the message names only that ID even if later views are also
                                // absent.
                                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362618))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362616))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362431))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362430))
                }
            } else {
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362429))
            }
        }
        else -> {
            val fragment = receiver as Fragment
            val rootView = fragment.requireView()
            return ToolbarFrameBinding.bind(rootView)
        }
    }
  }
}
