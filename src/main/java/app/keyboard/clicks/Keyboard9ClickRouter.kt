/*
 * Routes a click by type to a keyboard key press or to a report holder's item callback with the
 * report id, casting the untyped owner and item to match.
 */
package app.keyboard.clicks

import android.view.View
import app.credit.model.CreditRatingDomain
import app.keyboard.binding.KeyboardBinding
import ru.briverio.pinkeyboard.KeyboardView
import ru.briverio.service.creditRating.presentation.CreditRatingAdapter

// Type 0 handles the keyboard key; any other type is a credit rating report click
internal class Keyboard9ClickRouter(private val owner: Any, private val type: Int, private val item: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // A mismatched owner or item type fails only at click time, with ClassCastException.
            0 -> (owner as KeyboardView).onKeyPressed((item as KeyboardBinding).keyboard9MaterialTextView)
            else -> (owner as CreditRatingAdapter.ReportViewHolder).onClickListener.onItemClick((item as CreditRatingDomain).id)
        }
    }
}
