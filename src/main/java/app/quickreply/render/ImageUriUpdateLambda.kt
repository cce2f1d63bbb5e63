/*
 * Copies an avatar image state, replacing its image URI with the parsed URL and its tint with a
 * colour resolved against the system message view's context, while every other field keeps its
 * value.
 */
package app.quickreply.render

import android.content.Context
import android.net.Uri
import avatar.AvatarImageState
import colors.ColorResolver
import kotlin.jvm.internal.Lambda

class ImageUriUpdateLambda(
    val imageUrl: String,
    val holder: SystemMessageDelegate.SystemMessageViewHolder,
) : Lambda<AvatarImageState>(1), kotlin.jvm.functions.Function1<AvatarImageState, AvatarImageState> {

    override fun invoke(state: AvatarImageState): AvatarImageState {
        val context: Context = holder.messageView.context
        return state.copy(
            imageUri = Uri.parse(this.imageUrl),
            tint = ColorResolver.getColor(2131100589, context),
        )
    }
}
