/*
 * Kind 0 maps an ErrorReason to a pair of confirmation error and status code. Kind 1 unpacks a
 * PackedOffset into an Offset or Unspecified. Any other kind builds a LinearActionBinding from a
 * fragment's view, finding each required child in turn through ViewFinder. It stops at the first
 * missing child and throws NullPointerException naming it.
 */
package app.login

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import animation.Offset
import app.error.ConfirmationErrorMapper
import app.textfield.Unspecified
import app.ui.binding2.LinearActionBinding
import app.datastore.ViewFinder
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import geometry.PackedOffset
import ru.briverio.core.entity.ErrorReason

class ErrorBindingLambda(
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val receiver = p1 as ErrorReason
                Pair(ConfirmationErrorMapper.map(receiver), receiver.statusCode)
            }

            1 -> {
                val fragment = p1 as PackedOffset
                val packed = fragment.packedValue
                // Both coordinates are packed as float bits; the NaN pattern marks an unspecified offset
                if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    // The high 32 bits become the first coordinate and the low 32 bits the second,
                    // and each is read back with Float.fromBits.
                    Offset(
                        Float.fromBits((packed shr 32).toInt()),
                        Float.fromBits((fragment.packedValue and 0xffffffffL).toInt()),
                    )
                } else {
                    // Only a value that matches the marker pattern after masking yields
                    // Unspecified.
                    Unspecified
                }
            }

            else -> {
                val fragment = p1 as Fragment
                // requireView throws IllegalStateException when the fragment has no view.
                val view = fragment.requireView()
                // id tracks the lookup in progress, so on failure it names the first missing view;
                // for example, if layout and button exist but content does not, it stays
                // 2131363865.
                var id = 2131363862
                val layout = ViewFinder.findChildViewById(view, 2131363862) as LinearLayout?
                if (layout != null) {
                    id = 2131363864
                    val button = ViewFinder.findChildViewById(view, 2131363864) as MaterialButton?
                    if (button != null) {
                        id = 2131363865
                        val content = ViewFinder.findChildViewById(view, 2131363865) as ConstraintLayout?
                        if (content != null) {
                            id = 2131363866
                            val secondButton = ViewFinder.findChildViewById(view, 2131363866) as MaterialButton?
                            if (secondButton != null) {
                                id = 2131363867
                                val title = ViewFinder.findChildViewById(view, 2131363867) as MaterialTextView?
                                if (title != null) {
                                    id = 2131363868
                                    val subtitle = ViewFinder.findChildViewById(view, 2131363868) as MaterialTextView?
                                    if (subtitle != null) {
                                        id = 2131363869
                                        // This view must be present, though it is not passed to
                                        // the binding.
                                        if (ViewFinder.findChildViewById(view, 2131363869) as LinearLayout? != null) {
                                            // The root is cast to ConstraintLayout only here,
                                            // after every child is found, so a different root type
                                            // fails with ClassCastException instead of the
                                            // missing-view message.
                                            return LinearActionBinding(
                                                view as ConstraintLayout,
                                                layout,
                                                button,
                                                content,
                                                secondButton,
                                                title,
                                                subtitle,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null, and the message carries the resource
                // name of the id recorded last.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }
}
