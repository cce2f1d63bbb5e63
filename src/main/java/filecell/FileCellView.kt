// Stands in for the file cell of the Zendesk messaging UI (zendesk-ui, not served): a bubble that shows a file's icon,
// name and size in the colours of its rendering's state and tells the rendering of a tap.
package filecell

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.format.Formatter
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class FileCellView(context: Context) : LinearLayout(context) {

    var rendering = FileRendering()
        private set

    val icon = View(context)
    val name = TextView(context)
    val size = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(24, 12, 24, 12)
        addView(icon, LayoutParams(48, 60).apply { marginEnd = 16 })
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(name)
            addView(size)
        })
        setOnClickListener { rendering.onCellClicked() }
    }

    fun render(renderingUpdate: (FileRendering) -> FileRendering) {
        rendering = renderingUpdate(rendering)
        val state = rendering.state
        name.text = state.fileName
        size.text = Formatter.formatShortFileSize(context, state.fileSize)
        state.textColor?.let { name.setTextColor(it); size.setTextColor(it) }
        icon.background = GradientDrawable().apply { cornerRadius = 6f; setColor(state.iconColor ?: state.textColor ?: 0) }
        state.backgroundDrawable?.let(::setBackgroundResource)
        state.backgroundColor?.let { background?.mutate()?.setTint(it) }
    }
}
