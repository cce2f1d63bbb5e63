/*
 * Acts as a function object whose mode, fixed at construction, decides how the single argument is
 * read. Mode 0 returns a comment's creation time, and mode 1 builds an OperationFormBinding from a
 * fragment's root view. Any other mode only checks that the argument is a Boolean and returns
 * Unit. The binding path looks up each child view in turn with ViewBindings.findChildViewById. It
 * either returns the full binding or throws with the name of the first id that was missing.
 */
package app.local.tickets

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Space
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.core.views.InputCurrencyView
import ru.briverio.core.views.operationDetails.OperationDetailsView
import ticket.model.Comment
import app.ui.binding.OperationFormBinding

/**
 * Mode 1 is matched explicitly, so any value other than 0 or 1 lands in the Boolean branch.
 */
class BindingFactory2(private val commandId: Int) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        return when (commandId) {
            0 -> (p1 as Comment).creationTime
            // requireView throws IllegalStateException when the fragment has no view, so this mode
            // must run while the fragment's view exists.
            1 -> bindViews((p1 as Fragment).requireView())
            else -> {
                // The cast is the branch's only effect: a non-Boolean argument throws
                // ClassCastException, and a Boolean is dropped and Unit returned.
                p1 as Boolean
                Unit
            }
        }
    }

    // Looks up every required child view; the id of the first missing one is reported
    private fun bindViews(view: View): OperationFormBinding {
        // id always holds the id being looked up, so after an early exit the code below the block
        // reports that exact id.
        var id = 2131363595
        // Each "?: return@run" leaves the block at the first missing view, skipping the later
        // lookups and the return inside.
        run {
            val textView = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = 2131363596
            val currencyInput = ViewBindings.findChildViewById<InputCurrencyView>(view, id) ?: return@run
            id = 2131363597
            val firstFrame = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = 2131363599
            val secondFrame = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = 2131363600
            val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: return@run
            id = 2131363602
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id) ?: return@run
            id = 2131363603
            val secondTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = 2131363604
            val detailsView = ViewBindings.findChildViewById<OperationDetailsView>(view, id) ?: return@run
            id = 2131363605
            val thirdTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = 2131363606
            val firstButton = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = 2131363607
            ViewBindings.findChildViewById<Space>(view, id) ?: return@run
            id = 2131363608
            val secondButton = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = 2131363609
            val errorStateView = ViewBindings.findChildViewById<ErrorStateView>(view, id) ?: return@run
            id = 2131363611
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = 2131363743
            val firstRadioButton = ViewBindings.findChildViewById<MaterialRadioButton>(view, id) ?: return@run
            id = 2131363744
            // The lookup is typed as plain View, so whatever view sits at this id is accepted.
            val firstRadioView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = 2131363747
            val secondRadioButton = ViewBindings.findChildViewById<MaterialRadioButton>(view, id) ?: return@run
            id = 2131363748
            val secondRadioView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = 2131363749
            val radioGroup = ViewBindings.findChildViewById<RadioGroup>(view, id) ?: return@run
            // This is reached only when every lookup succeeded. The root is cast to LinearLayout,
            // so a root of another type throws ClassCastException instead of the missing-view
            // error.
            return OperationFormBinding(
                view as LinearLayout, textView,
                currencyInput, firstFrame, secondFrame, animationView, toolbar,
                secondTextView, detailsView, thirdTextView, firstButton, secondButton,
                errorStateView, firstRadioButton, firstRadioView, secondRadioButton, secondRadioView,
                radioGroup
            )
        }
        // The message uses the id's name from the view's resources rather than the number.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
