// Stands in for the media cell's state of the Zendesk messaging UI (zendesk-ui, not served), with the fields the
// kit's image and upload updates set.
package app.mediacell

import android.net.Uri
import app.messagelog.model.ActionItem
import app.messagelog.model.BubbleShape

data class MediaCellState(
    val imageUri: Uri? = null,
    val thumbnailUri: Uri? = null,
    val fileName: String? = null,
    val mimeType: String? = null,
    val contentDescription: String? = null,
    val bubbleShape: BubbleShape? = null,
    val messageActionButtons: List<ActionItem>? = null,
    val fillColor: Int? = null,
    val strokeColor: Int? = null,
    val width: Int? = null,
    val height: Int? = null,
    val isOverlayVisible: Boolean = false,
    val isProgressVisible: Boolean = false,
)
