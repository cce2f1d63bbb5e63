package search

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.search.SearchResultEntry
import app.common3.asString

/** The search results: each row shows the ticket's subject and the matched text; a click opens the hit. */
class ImageCellClickHandler(
    private val onSubmit: (Long, Long?, String) -> Unit
) : ListAdapter<SearchResultEntry, ImageCellClickHandler.Holder>(Diff) {

    class Holder(val row: LinearLayout, val subject: TextView, val text: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
        val subject = TextView(parent.context)
        val text = TextView(parent.context)
        row.addView(subject)
        row.addView(text)
        return Holder(row, subject, text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entry = getItem(position)
        holder.subject.text = entry.subject
        holder.text.text = entry.fullText?.asString(holder.row.context)
        holder.row.setOnClickListener { onSubmit(entry.id, entry.commentId, entry.userId) }
    }

    private object Diff : DiffUtil.ItemCallback<SearchResultEntry>() {
        override fun areItemsTheSame(oldItem: SearchResultEntry, newItem: SearchResultEntry) =
            oldItem.id == newItem.id && oldItem.commentId == newItem.commentId

        override fun areContentsTheSame(oldItem: SearchResultEntry, newItem: SearchResultEntry) = oldItem == newItem
    }
}
