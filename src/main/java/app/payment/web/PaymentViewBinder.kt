/*
 * Builds an OperationDetailsScreenBinding for a fragment's view by looking up each required child
 * view by resource id, in a fixed order. The lookups run inside a labelled run block. The first
 * one that returns null leaves the block, and the code after it turns the id of that failed lookup
 * into a NullPointerException naming the resource. Only when every lookup succeeds does the block
 * return the binding, with the root LinearLayout supplied both as the root and in the
 * paymentIntentRoot slot.
 */
package app.payment.web

import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import ui.binding4.OperationDetailsScreenBinding
import ru.briverio.core.views.ErrorStateView
import ru.briverio.core.views.InputCurrencyView
import ru.briverio.core.views.operationDetails.OperationDetailsView

/**
 * Binds the payment screen layout from a fragment's view; throws for the first required view that is missing.
 */
class PaymentViewBinder : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val fragment = input as Fragment
        // requireView throws if the fragment has no view yet, so this must run after the view is
        // created.
        val view = fragment.requireView()
        // id always holds the id of the lookup in progress, so it is updated before each find; on
        // failure it names the missing view.
        var id = 2131362174
        run lookup@{
            val checkBox = ViewBindings.findChildViewById<MaterialCheckBox>(view, id) ?: return@lookup
            id = 2131362175
            val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@lookup
            id = 2131362176
            val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@lookup
            id = 2131362228
            val secondTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@lookup
            id = 2131362229
            val secondImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@lookup
            id = 2131362230
            val secondCheckBox = ViewBindings.findChildViewById<MaterialCheckBox>(view, id) ?: return@lookup
            id = 2131363593
            val materialTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@lookup
            id = 2131363594
            val amountInput = ViewBindings.findChildViewById<InputCurrencyView>(view, id) ?: return@lookup
            id = 2131363617
            val paymentDataNestedScrollView =
                ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@lookup
            id = 2131363619
            val imageButton = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@lookup
            id = 2131363620
            val secondMaterialTextView =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@lookup
            // The root is cast, not looked up, so a root of another type throws ClassCastException
            // rather than the missing-view error.
            val paymentIntentRoot = view as LinearLayout
            id = 2131363622
            val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@lookup
            id = 2131363623
            val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: return@lookup
            id = 2131363624
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id) ?: return@lookup
            id = 2131363625
            val thirdMaterialTextView =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@lookup
            id = 2131363632
            val details = ViewBindings.findChildViewById<OperationDetailsView>(view, id) ?: return@lookup
            id = 2131363633
            val fourthMaterialTextView =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@lookup
            id = 2131363635
            val button = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@lookup
            id = 2131363636
            // This Space and the final MaterialTextView are checked for presence only, and a
            // missing one still fails the binding.
            ViewBindings.findChildViewById<Space>(view, id) ?: return@lookup
            id = 2131363659
            val secondButton = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@lookup
            id = 2131363722
            val errorStateView = ViewBindings.findChildViewById<ErrorStateView>(view, id) ?: return@lookup
            id = 2131363731
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@lookup
            // The argument order must match the binding's constructor, and the root appears twice:
            // first and thirteenth.
            return OperationDetailsScreenBinding(
                paymentIntentRoot, checkBox, imageView, textView,
                secondTextView, secondImageView, secondCheckBox, materialTextView, amountInput,
                paymentDataNestedScrollView, imageButton, secondMaterialTextView, paymentIntentRoot, frameLayout,
                animationView, toolbar, thirdMaterialTextView, details, fourthMaterialTextView,
                button, secondButton, errorStateView
            )
        }
        // This is reached only when a lookup returned null. getResourceName turns the saved id
        // into its resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
