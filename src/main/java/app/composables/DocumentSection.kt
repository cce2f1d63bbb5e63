/*
 * Wraps a document list in a titled, shadowed white card: a heading, a 20 dp gap, the list, then
 * 35 dp of space at the bottom.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.documents3.DocumentUi
import app.ui.components.Text
import app.ui.components.HeightSpacer

@Composable
fun DocumentSection(modifier: Modifier, title: String, documents: List<DocumentUi>, onDownloadClick: (DocumentUi) -> Unit) {
    // Modifier order matters here: the shadow and white background are applied before padding, so
    // the 15 dp padding lies inside the card surface.
    Column(
        modifier = modifier
            .shadow(1.dp, shape = MaterialTheme.shapes.medium)
            .background(Color.White)
            .padding(15.dp)
    ) {
        Text(text = title, color = Color.Black, fontSize = 20.sp)
        HeightSpacer(20.dp)
        DocumentList(modifier = Modifier, documents = documents, onDownloadClick = onDownloadClick)
        HeightSpacer(35.dp)
    }
}
