/*
 * Shows a list of documents in a RecyclerView, with one row per entry of documents.documents. Each
 * row gets a fixed title chosen by its position and a click listener built from its view holder
 * and that position's document. The click callback given to the adapter is handed on to every view
 * holder the adapter creates.
 */
package app.documents2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.TextOnlyBinding
import ru.briverio.core.domain.DocumentUrl
import ru.briverio.service.common.dialogs.DialogDocumentsUI

class DocumentsAdapter(
    val documents: DialogDocumentsUI,
    val onItemClick: (DocumentUrl) -> Unit
) : RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder>() {

    /**
     * Titles are matched to documents by index only, so the n-th document is shown under the n-th
     * title here, and the document list's order must follow this one.
     */
    val titles: List<String> = listOf(
        "Оферта «Мгновенный перевод»",
        "Договор потребительского займа",
        "Оферта «Дополнительное информирование»",
        "Оферта «Страхование»",
        "Пользовательское соглашение"
    )

    override fun getItemCount(): Int = documents.documents.size

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val title: String = titles[position]
        val document: DocumentUrl = documents.documents[position] as DocumentUrl

        holder.binding.titleView.apply {
            text = title
            setOnClickListener(DocumentClickListener(holder, document))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        return DocumentViewHolder(
            TextOnlyBinding.inflate(LayoutInflater.from(parent.context), parent),
            onItemClick
        )
    }

    class DocumentViewHolder(
        val binding: TextOnlyBinding,
        onItemClick: (DocumentUrl) -> Unit
    ) : RecyclerView.ViewHolder(binding.rootLayout) {
        // The handler is invoked with the clicked document only
        @Suppress("UNCHECKED_CAST")
        @JvmField val onItemClick: (DocumentUrl) -> Unit = onItemClick as (DocumentUrl) -> Unit
    }
}
