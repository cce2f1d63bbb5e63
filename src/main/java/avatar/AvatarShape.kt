// Stands in for the avatar shape of the Zendesk messaging UI (zendesk-ui, not served): the round mask an avatar is
// cut to.
package avatar

enum class AvatarShape {
    CIRCLE,
}
