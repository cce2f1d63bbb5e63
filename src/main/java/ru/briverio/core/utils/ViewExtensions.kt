/*
 * View helpers. They reroute URLSpan taps to a listener, hide the keyboard and set view size. They
 * also build an amount line: the formatted amount is colored and bolded inside a template, with an
 * optional tappable arrow at the end.
 */
package ru.briverio.core.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.textview.MaterialTextView
import core.storage.LocaleManager
import java.math.BigDecimal
import payment.PaymentAction
import ru.briverio.core.R
import spans.TintedActionSpan
import androidx.core.content.ContextCompat
import timber.log.Timber

fun TextView.setUrlClickListener(listener: ((String) -> Unit)?) {
    // valueOf reuses the text if it is already a SpannableStringBuilder and otherwise copies it,
    // so its spans can be edited.
    val spannable = SpannableStringBuilder.valueOf(text)
    val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)

    spans.forEach { urlSpan ->
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // With a null listener a tap does nothing, because the URLSpan that would open the
                // link is removed.
                listener?.invoke(urlSpan.url)
            }
        }
        // The new span is set while the URLSpan is still attached, because its start and end are
        // read from it.
        spannable.setSpan(
            clickableSpan,
            spannable.getSpanStart(urlSpan),
            spannable.getSpanEnd(urlSpan),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.removeSpan(urlSpan)
    }

    text = spannable
    // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans.
    movementMethod = LinkMovementMethod.getInstance()
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so the view must be attached to a window.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.setViewSize(dimens: Pair<Int, Int>) {
    val params = layoutParams
    params.width = dimens.first
    params.height = dimens.second
    // Assigning the params back makes the view request a new layout with the new size.
    layoutParams = params
}

fun MaterialTextView.setAmountText(
    context: Context,
    multiLanguage: LocaleManager,
    amount: BigDecimal,
    @StringRes template: Int,
    onAction: PaymentAction?
) {
    this.showView()
    val formattedAmount = amount.formatDecimal(multiLanguage.getLanguage())
    // The amount is wrapped by R.string.amount first, and the result is then put into the
    // template.
    val amountText = context.getString(R.string.amount, formattedAmount)
    val text = context.getString(template, amountText)
    Timber.d(context.getString(template))
    // Example: text "Pay 100 ₽" with amountText "100 ₽" gives firstPart 4 and secondPart 9 as the
    // styled range.
    val firstPart = text.indexOf(amountText)
    val secondPart = firstPart + amountText.length
    val spannable = context.colorAndBoldSpan(text, firstPart, secondPart)
    if (onAction != null) {
        // The arrow image takes the place of the text's last character.
        spannable.setSpan(
            ImageSpan(context, R.drawable.ic_arrow_forward),
            spannable.length - 1,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Covers the same last character as the arrow, so tapping the arrow runs onAction, tinted
        // in the primary color.
        spannable.setSpan(
            TintedActionSpan(
                onAction,
                ContextCompat.getColor(context, R.color.primary)
            ),
            spannable.length - 1,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.setText(spannable)
}
