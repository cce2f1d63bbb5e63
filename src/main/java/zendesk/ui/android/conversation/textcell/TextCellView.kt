// Stands in for zendesk.ui.android.conversation.textcell.TextCellView of the Zendesk messaging UI (zendesk-ui, not
// served), over the in-tree kit's TextCellRendering: a message bubble that draws the rendering's state (the text in
// its colours on its bubble drawable, its links as the kit's LinkSpan, one button per action item) and tells the
// rendering's handlers of a tap on the bubble or on an action; the kit's FocusChangeListener outlines it while it has
// focus. Under the R8 names the kit's files read: c the rendering, a the text view, a() the bubble put back.
package zendesk.ui.android.conversation.textcell

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import textcell.FocusChangeListener
import textcell.LinkSpan
import textcell.TextCellRendering
import zendesk.ui.android.R

class TextCellView(context: Context) : LinearLayout(context) {

    var c = TextCellRendering()
        private set

    val a = TextView(context).apply { setPadding(24, 12, 24, 12); isFocusable = true }

    init {
        orientation = VERTICAL
        addView(a)
        a.onFocusChangeListener = FocusChangeListener(this, ContextCompat.getColor(context, R.color.colorPrimary))
    }

    fun a() {
        c.state.backgroundDrawable?.let(a::setBackgroundResource)
        c.state.backgroundColor?.let { a.background?.mutate()?.setTint(it) }
    }

    fun render(renderingUpdate: (TextCellRendering) -> TextCellRendering) {
        c = renderingUpdate(c)
        val state = c.state
        val text = SpannableString(state.messageText)
        val links = Patterns.WEB_URL.matcher(text)
        while (links.find()) {
            text.setSpan(LinkSpan(this, links.group()), links.start(), links.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        a.text = text
        if (links.reset().find()) a.movementMethod = LinkMovementMethod.getInstance()
        state.textColor?.let(a::setTextColor)
        state.linkTextColor?.let(a::setLinkTextColor)
        a()
        a.setOnClickListener { c.onMessageClicked(state.messageText) }
        removeViews(1, childCount - 1)
        state.messageActionItems?.forEach { item ->
            addView(Button(context).apply {
                this.text = item.text
                isEnabled = item.uri != null && item.type != null
                setOnClickListener { c.onActionButtonClicked(item.uri.orEmpty(), item.type.orEmpty()) }
            })
        }
    }
}
