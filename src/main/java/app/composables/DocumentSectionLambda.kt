/*
 * Returns, rather than draws, a composable block that places a document section and a caller-given
 * footer in a full-size column with 16 dp padding, spread evenly from top to bottom.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.documents3.DocumentUi

@Composable
fun DocumentSectionLambda(title: String, documents: List<DocumentUi>, onDownloadClick: (DocumentUi) -> Unit, footer: @Composable () -> Unit): @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        DocumentSection(modifier = Modifier, title = title, documents = documents, onDownloadClick = onDownloadClick)
        // The footer comes after the section, so it sits below it, with the column's free space
        // split evenly around the two.
        footer()
    }
}
