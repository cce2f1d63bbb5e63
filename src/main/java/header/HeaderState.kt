// Stands in for the header's state of the Zendesk messaging UI (zendesk-ui, not served): what the conversations
// list's header shows (title, description, logo) and its colours (null: the view's own).
package header

import android.net.Uri

data class HeaderState(
    val title: String = "",
    val description: String = "",
    val logoUrl: Uri? = null,
    val avatarBackgroundColor: Int? = null,
    val titleColor: Int? = null,
    val iconColor: Int? = null,
)
