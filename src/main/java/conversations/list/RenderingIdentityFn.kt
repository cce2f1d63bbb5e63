/*
 * Update function that returns the rendering it is given, unchanged.
 */
package conversations.list

object RenderingIdentityFn : (ConversationsListRendering) -> ConversationsListRendering {
    override fun invoke(it: ConversationsListRendering): ConversationsListRendering = it
}
