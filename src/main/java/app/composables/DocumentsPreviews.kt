/*
 * Holds preview data for the document list. A helper builds DocumentUi items whose id becomes the
 * url, and a preview renders three of them with a download callback that does nothing.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.documents3.DocumentUi

object DocumentsPreviews {

    /** The empty button slot of a documents screen that has no button. */
    val preview: @Composable () -> Unit = {}

    /**
     * Only the title and the id reach DocumentUi, and the id is stored as its url.
     */
    private fun getViewDocument(id: String, title: String, content: String = "") = DocumentUi(title = title, url = id)

    @Preview
    @Composable
    internal fun DocumentListPreview() {
        DocumentList(
            modifier = Modifier,
            documents = listOf(
                getViewDocument(
                    id = "0",
                    title = "Дополнительное соглашение к договору ипотечного кредитования №777/ИК-6 от 10.10.2010",
                    content = "Content"
                ),
                getViewDocument(id = "1", title = "Запрос на получение информации по договору"),
                getViewDocument(id = "2", title = "Третей документ"),
            ),
            onDownloadClick = {}
        )
    }
}
