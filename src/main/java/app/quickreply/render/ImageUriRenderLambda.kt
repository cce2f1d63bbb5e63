/*
 * Builds a new avatar rendering for a system message holder: it starts from the incoming
 * rendering's state, then replaces the image URI and tint through ImageUriUpdateLambda.
 */
package app.quickreply.render

import avatar.AvatarRendering
import kotlin.jvm.internal.Lambda

class ImageUriRenderLambda(
    val imageUrl: String,
    val holder: SystemMessageDelegate.SystemMessageViewHolder,
) : Lambda<AvatarRendering>(1), kotlin.jvm.functions.Function1<AvatarRendering, AvatarRendering> {

    override fun invoke(rendering: AvatarRendering): AvatarRendering {
        val builder = AvatarRendering.Builder()
        // Only the state is carried over from the incoming rendering before it is rewritten.
        builder.state = rendering.state
        builder.state = ImageUriUpdateLambda(this.imageUrl, this.holder).invoke(builder.state)
        return AvatarRendering(builder)
    }
}
