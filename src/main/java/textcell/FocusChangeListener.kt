/*
 * Adds a stroke in clickColour to a TextCellView's background on focus, and calls its a() when
 * focus leaves.
 */
package textcell

import android.graphics.drawable.GradientDrawable
import android.view.View
import zendesk.ui.android.R
import zendesk.ui.android.conversation.textcell.TextCellView

/**
 * Listener for a focus change event
 */
public class FocusChangeListener(
    private val textCellView: TextCellView,
    private val clickColour: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // A missing drawable id or a non-gradient drawable leaves this null, so the background
            // then becomes null.
            val selectedBackground = textCellView.c.state.backgroundDrawable
                ?.let { textCellView.context.getDrawable(it) } as? GradientDrawable
            // mutate() stops the stroke and colour changes from reaching other users of the shared
            // drawable state.
            selectedBackground?.mutate()
            selectedBackground?.setStroke(
                textCellView.resources.getDimensionPixelSize(R.dimen.zma_rec_text_message_stroke),
                clickColour
            )
            textCellView.c.state.backgroundColor?.let {
                selectedBackground?.setColor(it)
            }
            textCellView.a.background = selectedBackground
        } else {
            textCellView.a()
        }
    }
}
