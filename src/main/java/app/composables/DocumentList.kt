/*
 * Draws a divider and then a lazily built column of document rows, whose items and per-row
 * download callbacks come from ListItemsBuilder.
 */
package app.composables

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.documents3.DocumentUi

@Composable
fun DocumentList(modifier: Modifier, documents: List<DocumentUi>, onDownloadClick: (DocumentUi) -> Unit) {
    HorizontalDivider()
    LazyColumn(
        modifier = modifier,
        content = ListItemsBuilder(documents = documents, onDownloadClick = onDownloadClick)
    )
}
