/*
 * Shows a non-cancelable dialog whose only button closes it. onCreate inflates the frame_button
 * layout and checks that both the button and the message text view exist before using the view. It
 * then sets the view as content over a transparent window background, so only the layout's own
 * shapes show.
 */
package app.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.binding2.FrameButtonBinding
import com.google.android.material.button.MaterialButton
import androidx.viewbinding.ViewBindings
import app.R

class ButtonDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close it; the button click is the one dismissal
        // path wired here.
        setCancelable(false)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view: View = layoutInflater.inflate(R.layout.frame_button, null, false)
        val materialButton = ViewBindings.findChildViewById(view, R.id.btn) as MaterialButton?
        if (materialButton == null) {
            throw NullPointerException(
                "Missing required view with ID: " +
                    view.getResources().getResourceName(R.id.btn)
            )
        }
        // The message view is only checked for presence and is never given text here, so whatever
        // text the layout holds is what shows.
        if (ViewBindings.findChildViewById(view, R.id.dialog_message) as TextView? == null) {
            throw NullPointerException(
                "Missing required view with ID: " +
                    view.getResources().getResourceName(R.id.dialog_message)
            )
        }
        val frameButtonBinding = FrameButtonBinding(view as FrameLayout, materialButton)
        setContentView(view)
        materialButton.setOnClickListener {
            dismiss()
        }
    }
}
