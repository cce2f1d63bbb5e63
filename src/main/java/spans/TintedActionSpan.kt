package spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import payment.PaymentAction

/** A clickable span drawn in the given colour, without underline, that runs the action on tap. */
class TintedActionSpan(
    private val action: PaymentAction,
    @ColorInt private val color: Int
) : ClickableSpan() {
    override fun onClick(widget: View) = action.onAction()

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
