package documents2

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.documents.DocumentType

/** One row a document: its name; a tap hands the document to [onClick]. */
class DocumentsAdapter(
    private val documents: List<DocumentType>,
    private val onClick: (DocumentType) -> Unit,
) : RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder>() {

    override fun getItemCount(): Int = documents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DocumentViewHolder(TextView(parent.context), onClick)

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val document = documents[position]
        holder.view.text = document.name
        holder.view.setOnClickListener(FunctionClickListener(holder, document))
    }

    class DocumentViewHolder(val view: TextView, @JvmField val itemClickListener: (DocumentType) -> Unit) : RecyclerView.ViewHolder(view)
}
