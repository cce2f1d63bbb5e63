/*
 * Renders one document row: the title takes the leftover width and a clickable download icon sits
 * at its right end. DocumentItem only takes the title out of DocumentUi and passes it, with the
 * click callback, to DocumentTitle.
 */
package app.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.documents3.DocumentUi
import app.ui.components.Text
import app.R

@Composable
fun DocumentItem(modifier: Modifier, documentUi: DocumentUi, onDownloadClick: () -> Unit) {
    DocumentTitle(modifier = modifier, title = documentUi.title, onDownloadClick = onDownloadClick)
}

@Composable
fun DocumentTitle(modifier: Modifier, title: String, onDownloadClick: () -> Unit) {
    // Row height follows its tallest child so the download icon box can fill it
    Row(modifier = modifier.height(IntrinsicSize.Min), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f gives the title all width left after the icon, so a long title wraps instead
        // of pushing the icon out of the row.
        Text(modifier = Modifier.weight(1f), text = title, color = Color.Black)
        Box(modifier = Modifier.fillMaxHeight()) {
            // The click callback takes no argument; the caller has already bound it to this
            // document.
            Image(
                painter = painterResource(id = R.drawable.ic_download),
                contentDescription = stringResource(R.string.download),
                modifier = Modifier.clickable(onClick = { onDownloadClick() })
            )
        }
    }
}
