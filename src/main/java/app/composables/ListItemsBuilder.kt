/*
 * Returns a LazyListScope block that emits one entry per document: the row between two 10f
 * spacers, followed by a divider.
 */
package app.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import app.documents3.DocumentUi
import app.ui.components.DefaultSpacer

fun ListItemsBuilder(documents: List<DocumentUi>, onDownloadClick: (DocumentUi) -> Unit): LazyListScope.() -> Unit = {
    items(documents) { documentUi ->
        DefaultSpacer(padding = 10f)
        // Wraps the callback so that a click on each row passes that row's own document.
        DocumentItem(modifier = Modifier, documentUi = documentUi, onDownloadClick = { onDownloadClick(documentUi) })
        DefaultSpacer(padding = 10f)
        HorizontalDivider()
    }
}
