/*
 * Builds a new avatar rendering for a message container holder: it starts from the incoming
 * rendering's state, then replaces the image URI and tint through ImageUriStateLambda.
 */
package app.quickreply.render

import avatar.AvatarRendering
import kotlin.jvm.internal.Lambda

class SecondaryImageUriRenderLambda(
    val imageUrl: String,
    val holder: MessageContainerDelegate.MessageContainerViewHolder,
) : Lambda<AvatarRendering>(1), kotlin.jvm.functions.Function1<AvatarRendering, AvatarRendering> {

    override fun invoke(rendering: AvatarRendering): AvatarRendering {
        val builder = AvatarRendering.Builder()
        // Only the state is carried over from the incoming rendering before it is rewritten.
        builder.state = rendering.state
        builder.state = ImageUriStateLambda(this.imageUrl, this.holder).invoke(builder.state)
        return AvatarRendering(builder)
    }
}
