/*
 * Collects the pin view's input flow, and each text outcome reports the current text, with null as
 * empty. A non-empty message emits IntOutcome(code + 1), so code 3 gives 4.
 */
package pinview

import app.outcome.Outcome
import kotlinx.coroutines.flow.collectLatest
import ru.briverio.pInEditText.PinView

class PinStateObserver(private val view: PinView) {
    suspend fun observe() {
        view.inputChannel.collectLatest { outcome ->
            if (outcome is Outcome.IntTextOutcome) {
                view.getOnTextChangedListener()?.invoke(view.getText().orEmpty())
                if (!outcome.message.isNullOrEmpty()) {
                    view.inputChannel.emit(Outcome.IntOutcome(outcome.code + 1))
                }
            }
        }
    }
}
