/*
 * Shows a dialog that cannot be cancelled, with its title and message taken from string resources
 * and a custom layout as its content. The OK button is the only shown way to close it. All three
 * views are looked up before the content is set. If the layout lacks one of them, onCreate throws
 * a NullPointerException that names the missing resource.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.button.MaterialButton
import app.R

class MessageDialog(context: Context, @StringRes val titleRes: Int, @StringRes val messageRes: Int) : AlertDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelling turned off, the back key and taps outside the dialog do not dismiss it,
        // so the OK listener below must stay in place.
        setCancelable(false)

        // A transparent window background means only the inflated layout's own background is drawn
        // around the content.
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = layoutInflater.inflate(R.layout.dialog_message, null, false)
        val messageTv = view.findViewById<TextView?>(R.id.messageTv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.messageTv)}")
        val okBtn = view.findViewById<MaterialButton?>(R.id.okBtn)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.okBtn)}")
        val titleTv = view.findViewById<TextView?>(R.id.titleTv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.titleTv)}")

        // The cast requires the root of dialog_message to be a FrameLayout; any other root type
        // throws ClassCastException at this point.
        setContentView(view as FrameLayout)
        titleTv.text = context.getString(titleRes)
        messageTv.text = context.getString(messageRes)
        okBtn.setOnClickListener {
            dismiss()
        }
    }
}
