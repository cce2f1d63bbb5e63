package conversation.screen

import app.functions.ImageViewerRenderer
import app.imageviewer.ImageViewerRendering
import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity

/**
 * Arguments for the image viewer.
 */
internal class ImageViewerArguments(
    val imageUri: String,
    val index: Int?,
    val onBackButtonClicked: ImageViewerActivity.a.a,
    val imageViewerRenderer: ImageViewerRenderer<ImageViewerRendering>,
    val conversationScreenViewModel: ConversationScreenViewModel,
)
