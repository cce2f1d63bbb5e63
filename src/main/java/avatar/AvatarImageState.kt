// Stands in for the avatar image state of the Zendesk messaging UI (zendesk-ui, not served), with the fields the kit's
// conversations list sets through its builder: the picture's address, whether it animates, its size (a dimension
// resource), its background colour and its shape.
package avatar

import android.net.Uri

data class AvatarImageState(
    val imageUri: Uri? = null,
    val shouldAnimate: Boolean = false,
    val avatarSize: Int = 0,
    val backgroundColor: Int? = null,
    val mask: AvatarShape? = null,
) {
    class Builder {
        var state = AvatarImageState()
    }
}
