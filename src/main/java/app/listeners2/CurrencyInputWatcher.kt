/*
 * Sends the input's text to onValueCommitted once it repeats unchanged while the view lacks focus;
 * beforeTextChanged and afterTextChanged do nothing.
 */
package app.listeners2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ru.briverio.core.views.InputCurrencyView
import stretch.ui.FragmentInputHandler

class CurrencyInputWatcher(
  private val inputView: InputCurrencyView,
  private val onValueCommitted: FragmentInputHandler,
) : TextWatcher {

  private var changeReported = false

  /**
   * Seeded with the view's current text, so a first callback that repeats it can commit at once.
   */
  private var lastText: String = inputView.getText()

  override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
  }

  override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    val view: View = inputView
    val shouldPerformCommit = !view.hasFocus() && charSequence.toString().isNotEmpty()
    val isSameText =lastText == charSequence.toString()
    // Any new text rearms the single report. For example, "12" then "12" commits once, "13"
    // rearms, and a repeated "13" commits again.
    if (!isSameText) changeReported = false
    if (shouldPerformCommit && isSameText && !changeReported) {
      onValueCommitted(charSequence.toString())
      changeReported = true
    }
    lastText = charSequence.toString()
  }

  override fun afterTextChanged(editable: Editable?) {
  }
}
