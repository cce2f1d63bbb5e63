/*
 * Builds a SpannableString from a DocumentString by replacing each {{type}} placeholder with its
 * document's title and making that title clickable. Placeholders come from lowercased document
 * type names. Only placeholders found in the text are replaced and get a span.
 */
package document

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import app.strings.StringDesc
import documents4.Document
import documents4.DocumentString
import ui.spans.ActionClickableSpan

fun DocumentString.formatDocumentText(
    context: Context,
    linkColor: Int? = null,
    onClick: (document: Document) -> Unit
): SpannableString {
    val text = when (formatedStr) {
        is StringDesc.DynamicString -> (formatedStr as StringDesc.DynamicString).value
        is StringDesc.RString -> context.getString(0)
    }
    // If two documents share a type, associate keeps the last one.
    val documentsMap = this.documents.associate { "{{${it.type.name.lowercase()}}}" to it }
    val findReplacements: Map<String, Document> = documentsMap
        .filter { text.contains(it.key) }

    var newText = text
    findReplacements.forEach {
        newText = newText.replace(it.key, it.value.title)
    }

    val documents = findReplacements.values.map { doc ->
        val clickableSpan = ActionClickableSpan({
            onClick(doc)
        }, linkColor)
        // The span covers the first occurrence of the title. For example, a title of length 5
        // found at index 10 spans 10 to 15.
        val start = newText.indexOf(doc.title)
        val end = start + doc.title.length
        clickableSpan to (start to end)
    }

    return SpannableString(newText)
        .apply {
            documents.forEach {
                setSpan(it.first, it.second.first, it.second.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
}
