/*
 * Routes one click by type, either to a keyboard key press or once to a stored ClickListener,
 * casting the untyped constructor arguments to match.
 */
package app.keyboard.clicks

import android.view.View
import android.view.ViewGroup
import app.keyboard.binding.KeyboardBinding
import ru.briverio.pinkeyboard.KeyboardView

// Type 0 handles the keyboard key; any other type is a single-use click listener
internal class Keyboard4ClickRouter(private val view: ViewGroup, private val item: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> (view as KeyboardView).onKeyPressed((item as KeyboardBinding).keyboard4MaterialTextView)
            else -> {
                val listener = item as inapp.webview.ClickListener
                // Detaching first means later clicks on the held view no longer reach this router.
                view.setOnClickListener(null)
                listener.onClick(v)
            }
        }
    }
}
