/*
 * Shows a non-cancelable dialog that explains a commission, with a main line built from the
 * commission text and amount and a sub line with the annual rate. onCreate inflates
 * frame_text_button and requires the barrier layout, both text views and the OK button to exist.
 * It wraps them in a binding and fills the texts after setContentView. The OK button's click goes
 * to ClickHandler with type 0, which casts its target back to this dialog and dismisses it.
 */
package app.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.binding2.FrameTextButtonBinding
import com.google.android.material.button.MaterialButton
import androidx.viewbinding.ViewBindings
import app.R

/**
 * The three constructor values are read only in onCreate, as format arguments, and amount is
 * passed as the second argument of stretch_details.
 */
class CommissionDialog(
    context: Context,
    val commission: String,
    val amount: Int,
    val rate: String,
) : AppCompatDialog(context, 0) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view: View = layoutInflater.inflate(R.layout.frame_text_button, null, false)
        // The barrier layout is checked only for presence; it is not passed to the binding or used
        // afterwards.
        if (ViewBindings.findChildViewById(
                view,
                R.id.card_adapter_barrier
            ) as LinearLayout? == null
        ) {
            throw NullPointerException(
                "Missing required view with ID: " +
                    view.getResources().getResourceName(R.id.card_adapter_barrier)
            )
        }
        val textView = ViewBindings.findChildViewById(view, R.id.dialog_message) as TextView?
        if (textView == null) {
            throw NullPointerException(
                "Missing required view with ID: " +
                    view.getResources().getResourceName(R.id.dialog_message)
            )
        }
        val textView2 = ViewBindings.findChildViewById(view, R.id.sub_message) as TextView?
        if (textView2 == null) {
            throw NullPointerException(
                "Missing required view with ID: " +
                    view.getResources().getResourceName(R.id.sub_message)
            )
        }
        val materialButton = ViewBindings.findChildViewById(view, R.id.ok_button) as MaterialButton?
        if (materialButton == null) {
            throw NullPointerException(
                "Missing required view with ID: " +
                    view.getResources().getResourceName(R.id.ok_button)
            )
        }
        val frameTextButtonBinding =
            FrameTextButtonBinding(
                view as FrameLayout,
                textView,
                textView2,
                materialButton,
            )
        setContentView(view)
        textView.text = context.getString(R.string.stretch_details, commission, amount)
        textView2.text = context.getString(R.string.annual_commission_rate, rate)
        // Passing this with type 0 is what lets ClickHandler's cast to CommissionDialog succeed.
        materialButton.setOnClickListener(ClickHandler(0, this))
    }
}
