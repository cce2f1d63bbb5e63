/*
 * Kind 0 turns an ErrorReason into a pair of ConfirmationErrorMapper's result and statusCode; kind
 * 1 builds a RecyclerListBinding over a fragment's existing view, and other kinds return Unit. The
 * binding path looks up each required child in a fixed order, stopping at the first one that is
 * absent and reporting its resource name.
 */
package app.login

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import app.error.ConfirmationErrorMapper
import ui.binding4.RecyclerListBinding
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.views.ErrorStateView

class ScreenBindingMapper(private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val p0 = p0 as ErrorReason
            Pair(ConfirmationErrorMapper.map(p0), p0.statusCode)
        }
        1 -> {
            val fragment = p0 as Fragment
            // requireView throws IllegalStateException when the fragment has no view yet or any
            // more, so kind 1 only works between view creation and destruction.
            val root = fragment.requireView()
            // Tracks the id of the first required view that is missing
            var missingId = 2131363419
            // Stays null unless every lookup succeeds; the throw below relies on that.
            var binding: RecyclerListBinding? = null
            val viewsList = ViewBindings.findChildViewById<RecyclerView>(root, 2131363419)
            if (viewsList != null) {
                // missingId is advanced before each lookup, so on failure it names the view that
                // was not found: if the first two lookups succeed and the third returns null, it
                // still holds the third id.
                missingId = 2131363420
                if (ViewBindings.findChildViewById<ImageView>(root, 2131363420) != null) {
                    missingId = 2131363421
                    val brokenLayer = ViewBindings.findChildViewById<RelativeLayout>(root, 2131363421)
                    if (brokenLayer != null) {
                        missingId = 2131363422
                        val errorStateView = ViewBindings.findChildViewById<ErrorStateView>(root, 2131363422)
                        if (errorStateView != null) {
                            missingId = 2131363425
                            val successLayer = ViewBindings.findChildViewById<RelativeLayout>(root, 2131363425)
                            if (successLayer != null) {
                                missingId = 2131363426
                                val animFailure = ViewBindings.findChildViewById<LottieAnimationView>(root, 2131363426)
                                if (animFailure != null) {
                                    missingId = 2131363427
                                    val topAppBar = ViewBindings.findChildViewById<MaterialToolbar>(root, 2131363427)
                                    if (topAppBar != null) {
                                        missingId = 2131363429
                                        val tvAddRecipient = ViewBindings.findChildViewById<MaterialButton>(root, 2131363429)
                                        if (tvAddRecipient != null) {
                                            // The root is cast to FrameLayout, so a root of any
                                            // other type throws ClassCastException even when all
                                            // children are found.
                                            binding = RecyclerListBinding(
                                                root as FrameLayout,
                                                viewsList,
                                                brokenLayer,
                                                errorStateView,
                                                successLayer,
                                                animFailure,
                                                topAppBar,
                                                tvAddRecipient,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric id into its package:type/entry name for the
            // message; it throws Resources.NotFoundException if the id is not among the app's
            // resources.
            binding ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(missingId)}",
            )
        }
        else -> Unit
    }

}
