package fenmevia

import androidx.recyclerview.widget.RecyclerView

/** Whether a divider goes below the first holder, given the holder that follows it (null past the end). */
fun interface DividerPredicate {
    fun invoke(current: RecyclerView.ViewHolder?, next: RecyclerView.ViewHolder?): Boolean
}
