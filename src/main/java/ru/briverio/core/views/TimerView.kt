/*
 * Shows a resend countdown. Assigning time rebuilds the text as the title plus a plural phrase for
 * that count, and a span colors only the phrase, while the title keeps the color set in init. When
 * title is empty, it falls back to a lazily loaded resource string.
 */
package ru.briverio.core.views

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.widget.TextViewCompat
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.R
import ru.briverio.core.utils.getColorFromRes
import ru.briverio.core.utils.getPluralText

class TimerView(context: Context, attrs: AttributeSet?) : MaterialTextView(
    context,
    attrs, 0
) {

    private val baseText by lazy {
        context.getString(R.string.resend_label)
    }

    /**
     * The text is rebuilt only in this setter, so a new title appears only after the next
     * assignment to time.
     */
    var time = DEFAULT_TIME
        set(value) {
            field = value
            val accent = context.getPluralText(R.plurals.accent_textTiming, value)
            val message = "$title $accent"
            val spannableMessage = SpannableString(message)
            val color = context.getColorFromRes(R.color.chat_gray)
            // The span starts at title.length + 1 to skip the title and the joining space; for a
            // 10-character title, the color runs from index 11 to the end.
            spannableMessage.setSpan(
                ForegroundColorSpan(color),
                title.length + 1,
                message.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spannableMessage
        }

    var title = ""
        get() {
            if (field.isEmpty()) {
                return baseText
            }
            return field
        }

    companion object {
        const val DEFAULT_TIME = 0
    }

    init {
        val attribute = TypedValue()
        context.theme.resolveAttribute(R.attr.textAppearanceBody1, attribute, true)
        TextViewCompat.setTextAppearance(this, attribute.resourceId)
        setTextColor(context.getColorFromRes(R.color.poker))
    }
}
