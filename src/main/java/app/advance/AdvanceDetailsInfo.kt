package app.advance

import android.net.Uri
import app.message3.HintMessage

/** One loan as the advance details screen shows it. */
data class AdvanceDetailsInfo(
    val title: String?,
    val label: String,
    val amount: String,
    val description: String?,
    val status: String?,
    val rate: Float?,
    val timeDate: String?,
    val iconUri: Uri?,
    val list: List<HintMessage?>,
    val operation: DocumentGroup,
    val hasDocuments: Boolean,
    val stretchId: Int?
)

/** The loan's documents under their header. */
data class DocumentGroup(val header: String, val operations: List<HintMessage>)
