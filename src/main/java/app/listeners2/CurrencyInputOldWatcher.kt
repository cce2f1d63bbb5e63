/*
 * Reports the input's text to onValueCommitted once the text has settled while the view is
 * unfocused; the before and after callbacks do nothing.
 */
package app.listeners2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.gift.RegistrationEventConsumer
import ru.briverio.core.views.InputCurrencyOldView

class CurrencyInputOldWatcher(
  private val inputView: InputCurrencyOldView,
  private val onValueCommitted: RegistrationEventConsumer,
) : TextWatcher {

  private var changeReported = false

  private var lastText: String = inputView.getText()

  override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
  }

  override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    val view: View = inputView
    val shouldPerformCommit = !view.hasFocus() && charSequence.toString().isNotEmpty()
    val isSameText =lastText == charSequence.toString()
    if (!isSameText) changeReported = false
    // A commit needs a second callback with unchanged, non-empty text while unfocused. A new "500"
    // only records lastText, the next "500" commits it, and further "500" calls stay silent until
    // the text changes.
    if (shouldPerformCommit && isSameText && !changeReported) {
      onValueCommitted(charSequence.toString())
      changeReported = true
    }
    lastText = charSequence.toString()
  }

  override fun afterTextChanged(editable: Editable?) {
  }
}
