/*
 * Builds an OperationDetailsBinding for the operation details screen. It finds each required view
 * by ID in the fragment's root view and passes them by position to the binding's constructor.
 * Lookups run top to bottom and stop at the first absent ID with a NullPointerException naming
 * that resource. Any layout used with this binder must therefore contain every ID listed here. An
 * instance acts as a factory function from Fragment to binding.
 */
package payment.actions

import androidx.fragment.app.Fragment
import app.ui.binding3.OperationDetailsBinding
import ru.briverio.core.views.ErrorStateView
import ru.briverio.core.views.InputCurrencyView

class TelvaVexFragmentBinder : (Fragment) -> OperationDetailsBinding {
    override fun invoke(fragment: Fragment): OperationDetailsBinding {
        // requireView throws IllegalStateException unless the fragment currently has a view, so
        // the binder must be invoked between onCreateView and onDestroyView.
        val rootView = fragment.requireView()

        // Some local names differ from their IDs: backBtn, captionTv and toolbar come from
        // payRouBackBtn, payRouCaptionTv and payRouToolbar. Renaming an ID means changing both
        // R.id references in the statement, so the error message still names the right resource.
        val backBtn = rootView.findViewById<com.google.android.material.textview.MaterialTextView?>(R.id.payRouBackBtn)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.payRouBackBtn)}")
        // InputCurrencyView and ErrorStateView are custom views from the core views package. The
        // layout must declare these classes, or subclasses of them, at these IDs.
        val amountInputView = rootView.findViewById<InputCurrencyView?>(R.id.amountInputView)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.amountInputView)}")
        val toolbarBlock = rootView.findViewById<android.widget.FrameLayout?>(R.id.toolbarBlock)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.toolbarBlock)}")
        val captionTv = rootView.findViewById<com.google.android.material.textview.MaterialTextView?>(R.id.payRouCaptionTv)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.payRouCaptionTv)}")
        val content = rootView.findViewById<android.widget.FrameLayout?>(R.id.content)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.content)}")
        // progressIndicator is a Lottie animation view held as the screen's progress display.
        val progressIndicator = rootView.findViewById<com.airbnb.lottie.LottieAnimationView?>(R.id.progressIndicator)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.progressIndicator)}")
        val toolbar = rootView.findViewById<com.google.android.material.appbar.MaterialToolbar?>(R.id.payRouToolbar)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.payRouToolbar)}")
        val toolbarTitle = rootView.findViewById<com.google.android.material.textview.MaterialTextView?>(R.id.toolbarTitle)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.toolbarTitle)}")
        // payCsV is typed as OperationDetailsView from the core operationDetails package. This is
        // the view the binding type is named after.
        val payCsV = rootView.findViewById<ru.briverio.core.views.operationDetails.OperationDetailsView?>(R.id.payCsV)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.payCsV)}")
        val balanceTv = rootView.findViewById<com.google.android.material.textview.MaterialTextView?>(R.id.balanceTv)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.balanceTv)}")
        val bankCardBtn = rootView.findViewById<com.google.android.material.button.MaterialButton?>(R.id.bankCardBtn)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.bankCardBtn)}")
        val buttonsSpace = rootView.findViewById<android.widget.Space?>(R.id.buttonsSpace)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.buttonsSpace)}")
        val sbpBtn = rootView.findViewById<com.google.android.material.button.MaterialButton?>(R.id.sbpBtn)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.sbpBtn)}")
        val errorStateView = rootView.findViewById<ErrorStateView?>(R.id.errorStateView)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.errorStateView)}")
        val typePaymentTv = rootView.findViewById<com.google.android.material.textview.MaterialTextView?>(R.id.typePaymentTv)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.typePaymentTv)}")
        // autoPayCb is the MaterialCheckBox itself, while autoPayCheckBox, despite its name, is
        // typed as an AppCompatTextView. Keep the two apart when editing the auto-pay views.
        val autoPayCb = rootView.findViewById<com.google.android.material.checkbox.MaterialCheckBox?>(R.id.autoPayCb)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.autoPayCb)}")
        val autoPayCheckBox = rootView.findViewById<androidx.appcompat.widget.AppCompatTextView?>(R.id.autoPayCheckBox)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.autoPayCheckBox)}")
        // A ConstraintLayout Group draws nothing itself. Setting its visibility applies to all
        // views it references, so autoPayGroup shows or hides its referenced views together.
        val autoPayGroup = rootView.findViewById<androidx.constraintlayout.widget.Group?>(R.id.autoPayGroup)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.autoPayGroup)}")
        // Each payment type pairs a MaterialRadioButton with a plain View: bankCardRb with
        // bankCardV, sbpRb with sbpV, and virtualCardRb with virtualCardV.
        val bankCardRb = rootView.findViewById<com.google.android.material.radiobutton.MaterialRadioButton?>(R.id.bankCardRb)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.bankCardRb)}")
        val bankCardV = rootView.findViewById<android.view.View?>(R.id.bankCardV)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.bankCardV)}")
        val sbpRb = rootView.findViewById<com.google.android.material.radiobutton.MaterialRadioButton?>(R.id.sbpRb)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.sbpRb)}")
        val sbpV = rootView.findViewById<android.view.View?>(R.id.sbpV)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.sbpV)}")
        val virtualCardRb = rootView.findViewById<com.google.android.material.radiobutton.MaterialRadioButton?>(R.id.virtualCardRb)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.virtualCardRb)}")
        val virtualCardV = rootView.findViewById<android.view.View?>(R.id.virtualCardV)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.virtualCardV)}")
        // A RadioGroup enforces single selection only among RadioButtons that are its direct
        // children. It keeps at most one of those checked at a time.
        val typeRg = rootView.findViewById<android.widget.RadioGroup?>(R.id.typeRg)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.typeRg)}")
        val warningIv = rootView.findViewById<androidx.appcompat.widget.AppCompatImageView?>(R.id.warningIv)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.warningIv)}")

        // The root must be a LinearLayout or this cast throws ClassCastException. The arguments
        // are positional, so their order must match OperationDetailsBinding's constructor.
        // Swapping two of the same type, such as bankCardRb and sbpRb, or bankCardV and sbpV,
        // still compiles but binds the wrong view.
        return OperationDetailsBinding(
            rootView as android.widget.LinearLayout,
            backBtn,
            amountInputView,
            toolbarBlock,
            captionTv,
            content,
            progressIndicator,
            toolbar,
            toolbarTitle,
            payCsV,
            balanceTv,
            bankCardBtn,
            sbpBtn,
            errorStateView,
            autoPayCb,
            autoPayCheckBox,
            autoPayGroup,
            bankCardRb,
            bankCardV,
            sbpRb,
            sbpV,
            virtualCardRb,
            virtualCardV,
            typeRg,
            warningIv,
        )
    }
}
