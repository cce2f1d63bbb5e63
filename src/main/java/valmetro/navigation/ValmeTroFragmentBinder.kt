/*
 * Builds an AppBarFormBinding from a fragment's existing view by looking up each required child by
 * id and failing fast when one is missing. The lookups run in a fixed order, so the first absent
 * view is the one named in the exception. The found views are passed by position to the binding
 * constructor, and the root itself must be a RelativeLayout.
 */
package valmetro.navigation

import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.binding2.AppBarFormBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.core.views.InputCurrencyView

/**
 * A function object, so it can be passed wherever a (Fragment) -> AppBarFormBinding is expected.
 */
internal class ValmeTroFragmentBinder : (Fragment) -> AppBarFormBinding {
    override fun invoke(f: Fragment): AppBarFormBinding {
        // requireView throws IllegalStateException if called before the fragment's view exists or
        // after it is destroyed.
        val root = f.requireView()
        // Checked only for presence; the result is not kept, but a missing view still aborts
        // binding.
        ViewBindings.findChildViewById<MaterialTextView>(root, 2131363112)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(
                        2131363112,
                    ),
                ),
            )
        // Each failure message appends the resource name resolved from the same id, so the log
        // identifies which view is missing.
        val header =
            ViewBindings.findChildViewById<AppBarLayout>(root, 2131363113)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            2131363113,
                        ),
                    ),
                )
        // Presence check only, like the first text view.
        ViewBindings.findChildViewById<MaterialTextView>(root, 2131363114)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(
                        2131363114,
                    ),
                ),
            )
        // If the view at an id has another class, the typed assignment fails with
        // ClassCastException instead of the NullPointerException used for absence.
        val valueTextView =
            ViewBindings.findChildViewById<MaterialTextView>(root, 2131363115)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            2131363115,
                        ),
                    ),
                )
        // Another presence-only check.
        ViewBindings.findChildViewById<MaterialTextView>(root, 2131363116)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(
                        2131363116,
                    ),
                ),
            )
        val statusErrorStateView =
            ViewBindings.findChildViewById<ErrorStateView>(root, 2131363118)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            2131363118,
                        ),
                    ),
                )
        // This is the input that ValmeTroClickListener reads the amount from through
        // binding.currencyInput.
        val currencyInput =
            ViewBindings.findChildViewById<InputCurrencyView>(root, 2131363120)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            2131363120,
                        ),
                    ),
                )
        val imageHolder =
            ViewBindings.findChildViewById<FrameLayout>(root, 2131363121)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            2131363121,
                        ),
                    ),
                )
        val imageView =
            ViewBindings.findChildViewById<LottieAnimationView>(root, 2131363122)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            2131363122,
                        ),
                    ),
                )
        val actionButton =
            ViewBindings.findChildViewById<MaterialButton>(root, 2131363123)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            2131363123,
                        ),
                    ),
                )
        val toolbar =
            ViewBindings.findChildViewById<MaterialToolbar>(root, 2131363124)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            2131363124,
                        ),
                    ),
                )
        // Last required view; the binding is created only after every lookup succeeds, so a
        // partial binding is never returned.
        val scrollView =
            ViewBindings.findChildViewById<ScrollView>(root, 2131363125)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            2131363125,
                        ),
                    ),
                )

        // Argument order must match the AppBarFormBinding constructor; the root cast throws
        // ClassCastException if the layout's root is another view type.
        return AppBarFormBinding(
            root as RelativeLayout,
            header,
            valueTextView,
            statusErrorStateView,
            currencyInput,
            imageHolder,
            imageView,
            actionButton,
            toolbar,
            scrollView,
        )
    }
}
