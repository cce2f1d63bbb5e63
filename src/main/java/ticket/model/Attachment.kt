package ticket.model

import android.net.Uri
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.Status

/**
 * A file attached to a ticket comment; one still on the device has its file's uri, its upload's progress and status,
 * and the guid the server gave it once uploaded.
 */
data class Attachment(
    val attachmentId: Long,
    val name: String,
    val bytesSize: Int,
    val uri: Uri = Uri.EMPTY,
    val guid: String? = null,
    val progress: Int? = null,
    val status: Status = Status.Completed,
) {
    val id: Long get() = attachmentId
}
