/*
 * Builds a view binding for a fragment whose view already exists, chosen by kind. Kind 0 finds
 * each required child of the scroll layout by id and builds a ScrollContentBinding from the root
 * and the children it keeps. Any other kind treats the root itself as an ErrorStateView and wraps
 * it in an ErrorStatesBinding. Both paths call requireView, so they must run after the fragment's
 * view is created.
 */
package app.giftcard.mycertdetail

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import ru.briverio.core.views.ErrorStateView
import app.binding2.ScrollContentBinding
import ui.binding2.ErrorStatesBinding

class ViewBindingFunction(
        val kind: Int
) : (Fragment) -> Any {
    override fun invoke(p1: Fragment): Any {
        return when (this.kind) {
            0 -> {
                val view = p1.requireView()
                // Id of the required child view checked last, reported if it is missing
                var missingId = 2131361859
                // Each lookup sets missingId before it runs. On the first null, the value left is
                // the id that failed, and the nested ifs fall through to the throw.
                val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131361859)
                if (button != null) {
                    missingId = 2131362393
                    // The FrameLayout and LinearLayout are only checked for presence; the binding
                    // does not keep them.
                    if (ViewBindings.findChildViewById<FrameLayout>(view, 2131362393) != null) {
                        missingId = 2131362394
                        if (ViewBindings.findChildViewById<LinearLayout>(view, 2131362394) != null) {
                            // If the root is not a NestedScrollView, this cast throws
                            // ClassCastException instead of the missing-view error.
                            val root = view as NestedScrollView
                            missingId = 2131362420
                            val firstTextView = ViewBindings.findChildViewById<TextView>(view, 2131362420)
                            if (firstTextView != null) {
                                missingId = 2131363081
                                val firstImageView = ViewBindings.findChildViewById<ImageView>(view, 2131363081)
                                if (firstImageView != null) {
                                    missingId = 2131363252
                                    if (ViewBindings.findChildViewById<CardView>(view, 2131363252) != null) {
                                        missingId = 2131363253
                                        val secondImageView = ViewBindings.findChildViewById<ImageView>(view, 2131363253)
                                        if (secondImageView != null) {
                                            missingId = 2131364559
                                            val secondTextView = ViewBindings.findChildViewById<TextView>(view, 2131364559)
                                            if (secondTextView != null) {
                                                return ScrollContentBinding(root, button, firstTextView, firstImageView, secondImageView, secondTextView)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the id into its resource name, so the message names the
                // view rather than a number.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> {
                // No child lookups are done here; the same view is passed as both the root and the
                // error view.
                val view = p1.requireView() as ErrorStateView
                ErrorStatesBinding(view, view)
            }
        }
    }
}
