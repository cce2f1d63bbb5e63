/*
 * Returns the given conversation rendering unchanged, for use where a mapping step is required.
 */
package conversation.screen

internal object IdentityFunction : (ConversationRendering) -> ConversationRendering {
    override fun invoke(it: ConversationRendering): ConversationRendering = it
}
