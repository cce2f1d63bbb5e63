// Stands in for zendesk.ui.android.common.loadmore.LoadMoreView of the Zendesk messaging UI (zendesk-ui, not served),
// over the in-tree kit's LoadMoreRendering: the last row of the conversations list, which shows a progress bar while
// more conversations load, its text in the status colour, and, when loading failed, a retry action in the actions
// colour that tells the rendering of a tap.
package zendesk.ui.android.common.loadmore

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.conversationlist.LoadMoreCellState.LoadMoreStatusValue
import app.conversationlist.LoadMoreRendering
import ru.briverio.lorvarix.R

class LoadMoreView(context: Context) : LinearLayout(context) {

    var rendering = LoadMoreRendering()
        private set

    val progress = ProgressBar(context)
    val status = TextView(context)
    val retry = TextView(context).apply { setPadding(16, 0, 0, 0); setText(R.string.zma_conversations_list_retry) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setPadding(24, 16, 24, 16)
        addView(progress)
        addView(status)
        addView(retry)
        retry.setOnClickListener { rendering.onRetryClicked() }
    }

    fun render(renderingUpdate: (LoadMoreRendering) -> LoadMoreRendering) {
        rendering = renderingUpdate(rendering)
        val state = rendering.state
        status.text = state.text
        state.statusTextColor?.let(status::setTextColor)
        state.actionsTextColor?.let(retry::setTextColor)
        progress.visibility = if (state.statusValue == LoadMoreStatusValue.LOADING) View.VISIBLE else View.GONE
        retry.visibility = if (state.statusValue == LoadMoreStatusValue.FAILED) View.VISIBLE else View.GONE
    }
}
