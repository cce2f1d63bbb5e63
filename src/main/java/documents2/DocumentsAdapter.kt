package documents2

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.documents.DocumentType

/** One row a document: its name; a tap hands the document to [onClick]. */
class DocumentsAdapter(
    private val documents: List<DocumentType>,
    private val onClick: (DocumentType) -> Unit,
) : RecyclerView.Adapter<DocumentsAdapter.Holder>() {

    override fun getItemCount(): Int = documents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val document = documents[position]
        holder.view.text = document.name
        holder.view.setOnClickListener { onClick(document) }
    }

    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)
}
