/*
 * Builds a binding object from a fragment's current view: each required child is looked up by
 * resource id in a fixed order, and the first one not found aborts with a NullPointerException
 * naming it. The root is then cast to the layout type the binding expects, and the found views are
 * passed positionally. The result is typed Any, so callers cast it to the binding they need.
 */
package app.recovery.ui

import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone
import ui.binding2.AutocompleteFormBinding
import ui.binding6.ErrorListBinding

// kind 0 binds the recovery quiz screen, any other kind the notifications screen
class ViewBindingFactory(val kind: Int) : (Fragment) -> Any {
    /**
     * Nothing is cached: every call repeats the lookups on the view the fragment has at that
     * moment, so a recreated view needs a new call.
     */
    override fun invoke(fragment: Fragment): Any = when (kind) {
        0 -> {
            // requireView throws IllegalStateException when the fragment has no view, so this only
            // works between view creation and view destruction.
            val view = fragment.requireView()
            // Lookups search the views below the root, including nested ones, and return null
            // rather than throwing when the id is absent.
            val topGuideline = ViewBindings.findChildViewById<Guideline>(view, 2131363302)
            if (topGuideline == null) {
                // getResourceName turns the numeric id into its package:type/entry name, so a
                // layout that drops or renames this view fails with a readable message instead of
                // a bare number.
                val missingId = view.resources.getResourceName(2131363302)
                // Nothing in this method catches the exception, so it reaches the caller of invoke
                // and no partial binding is returned.
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            // The checks run strictly in sequence, so when several views are missing only the
            // first in this order is reported.
            val textViewTop = ViewBindings.findChildViewById<Guideline>(view, 2131363303)
            if (textViewTop == null) {
                val missingId = view.resources.getResourceName(2131363303)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val animationGroup = ViewBindings.findChildViewById<Group>(view, 2131363897)
            if (animationGroup == null) {
                val missingId = view.resources.getResourceName(2131363897)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val backgroundLight = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131363898)
            if (backgroundLight == null) {
                val missingId = view.resources.getResourceName(2131363898)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val buttonNext = ViewBindings.findChildViewById<MaterialButton>(view, 2131363899)
            if (buttonNext == null) {
                val missingId = view.resources.getResourceName(2131363899)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val officeAppBar = ViewBindings.findChildViewById<AppBarLayout>(view, 2131363900)
            if (officeAppBar == null) {
                val missingId = view.resources.getResourceName(2131363900)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            // The type argument only sets the static type of the result; the match is made by id
            // alone.
            val autocompleteField = ViewBindings.findChildViewById<TextInputEditTextAutofillTypeNone>(view, 2131363901)
            if (autocompleteField == null) {
                val missingId = view.resources.getResourceName(2131363901)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val autocompleteLayout = ViewBindings.findChildViewById<TextInputLayout>(view, 2131363902)
            if (autocompleteLayout == null) {
                val missingId = view.resources.getResourceName(2131363902)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val descriptionTitle = ViewBindings.findChildViewById<TextView>(view, 2131363903)
            if (descriptionTitle == null) {
                val missingId = view.resources.getResourceName(2131363903)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            // Both layouts need an ErrorStateView, each under its own id.
            val errorState = ViewBindings.findChildViewById<ErrorStateView>(view, 2131363904)
            if (errorState == null) {
                val missingId = view.resources.getResourceName(2131363904)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val inputField = ViewBindings.findChildViewById<AutoCompleteTextView>(view, 2131363905)
            if (inputField == null) {
                val missingId = view.resources.getResourceName(2131363905)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val inputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, 2131363906)
            if (inputLayout == null) {
                val missingId = view.resources.getResourceName(2131363906)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val tvDescription = ViewBindings.findChildViewById<TextView>(view, 2131363907)
            if (tvDescription == null) {
                val missingId = view.resources.getResourceName(2131363907)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val autocompleteAppBar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131363908)
            if (autocompleteAppBar == null) {
                val missingId = view.resources.getResourceName(2131363908)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val title = ViewBindings.findChildViewById<TextView>(view, 2131363909)
            if (title == null) {
                val missingId = view.resources.getResourceName(2131363909)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val etQuiz = ViewBindings.findChildViewById<AutoCompleteTextView>(view, 2131363910)
            if (etQuiz == null) {
                val missingId = view.resources.getResourceName(2131363910)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val quizInputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, 2131363911)
            if (quizInputLayout == null) {
                val missingId = view.resources.getResourceName(2131363911)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val tvText = ViewBindings.findChildViewById<TextView>(view, 2131363912)
            if (tvText == null) {
                val missingId = view.resources.getResourceName(2131363912)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val svQuiz = ViewBindings.findChildViewById<ScrollView>(view, 2131363913)
            if (svQuiz == null) {
                val missingId = view.resources.getResourceName(2131363913)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            // This is reached only when all 19 lookups succeeded. The root must be a LinearLayout
            // or the cast throws ClassCastException, and the arguments are positional, so their
            // order has to follow the AutocompleteFormBinding constructor.
            AutocompleteFormBinding(
                (view as LinearLayout),
                animationGroup, backgroundLight, buttonNext, officeAppBar, autocompleteField,
                autocompleteLayout, errorState, inputField, autocompleteAppBar, etQuiz
            )
        }
        else -> {
            // The same requireView precondition and fail-fast checks apply here, over six views in
            // their own order.
            val view = fragment.requireView()
            val emptyText = ViewBindings.findChildViewById<MaterialTextView>(view, 2131363475)
            if (emptyText == null) {
                val missingId = view.resources.getResourceName(2131363475)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val errorState = ViewBindings.findChildViewById<ErrorStateView>(view, 2131363476)
            if (errorState == null) {
                val missingId = view.resources.getResourceName(2131363476)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val contentContainer = ViewBindings.findChildViewById<FrameLayout>(view, 2131363478)
            if (contentContainer == null) {
                val missingId = view.resources.getResourceName(2131363478)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val loadingAnimation = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131363479)
            if (loadingAnimation == null) {
                val missingId = view.resources.getResourceName(2131363479)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131363480)
            if (toolbar == null) {
                val missingId = view.resources.getResourceName(2131363480)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131363481)
            if (recyclerView == null) {
                val missingId = view.resources.getResourceName(2131363481)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            // The root of this layout must be a RelativeLayout, and all six views found above are
            // passed in the order the ErrorListBinding constructor takes them.
            ErrorListBinding(
                (view as RelativeLayout),
                emptyText, errorState, contentContainer, loadingAnimation, toolbar, recyclerView
            )
        }
    }
}
