/*
 * Uses the same row layout for CardDocumentTypeV2 entries. Each row shows the document's title,
 * falling back to its name and then to empty text, and a tap on the icon sends the document's url
 * to openDocument.
 */
package conditions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.IconTextItemBinding
import ru.briverio.service.virtualCard.data.entity.CardDocumentTypeV2

class DocumentsV2Adapter(
    private val documents: List<CardDocumentTypeV2>,
    private val openDocument: (String) -> Unit
) : RecyclerView.Adapter<DocumentsV2Adapter.DocumentV2ViewHolder>() {

    override fun getItemCount(): Int {
        return documents.size
    }

    override fun onBindViewHolder(holder: DocumentV2ViewHolder, position: Int) {
        val document = documents[position]
        // For example, a null title with name "Tariffs" shows "Tariffs", and both null leave the
        // label empty.
        holder.binding.titleText.text = document.title ?: document.name ?: ""
        // The listener is set anew on each bind, so a recycled holder always opens the url of its
        // current position.
        holder.binding.iconButton.setOnClickListener { holder.openDocument(document.url) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentV2ViewHolder {
        val binding = IconTextItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DocumentV2ViewHolder(binding, openDocument)
    }

    inner class DocumentV2ViewHolder(
        val binding: IconTextItemBinding,
        val openDocument: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.rootView)
}
