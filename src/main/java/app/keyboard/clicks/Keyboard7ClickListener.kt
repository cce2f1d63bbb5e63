/*
 * Forwards a click to the keyboard view as a key press, passing the binding's keyboard7 text view.
 */
package app.keyboard.clicks

import android.view.View
import app.keyboard.binding.KeyboardBinding
import ru.briverio.pinkeyboard.KeyboardView

internal class Keyboard7ClickListener(private val keyboardView: KeyboardView,
                                      private val binding: KeyboardBinding,) : View.OnClickListener {
    override fun onClick(v: View?) { keyboardView.onKeyPressed(binding.keyboard7MaterialTextView) }
}
