/*
 * Binds CardDocumentType entries to icon-and-text rows inflated from IconTextItemBinding. Each
 * holder receives the adapter's openDocument callback when it is created and keeps it for all
 * later binds.
 */
package conditions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.IconTextItemBinding
import ru.briverio.service.virtualCard.data.entity.CardDocumentType

/**
 * Shows one row per document; tapping a row's icon button passes that document's kind (resolved to its url) to
 * openDocument.
 */
class DocumentsAdapter(
    private val documents: List<CardDocumentType>,
    private val openDocument: (String) -> Unit
) :
    RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder>() {
    override fun getItemCount(): Int {
        return documents.size
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val document = documents[position]
        holder.binding.titleText.text = document.name
        // The listener is replaced on every bind, so a recycled holder opens the document now at
        // its position, not the one it showed before.
        holder.binding.iconButton.setOnClickListener { holder.openDocument(document.kind) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = IconTextItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DocumentViewHolder(binding, openDocument)
    }

    inner class DocumentViewHolder(
        val binding: IconTextItemBinding,
        val openDocument: (String) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.rootView)
}
