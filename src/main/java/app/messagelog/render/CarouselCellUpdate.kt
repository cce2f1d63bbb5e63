/*
 * Builds a new CarouselState for one carousel message and ignores the state it is given. It picks
 * the inbound cell background color and turns each carousel item into a cell with at most one
 * link. It adds a circular avatar only when the message has an avatar URL. A tap on a link goes
 * through CarouselLinkAction to the shared UrlHandler held by this update.
 */
package app.messagelog.render

import android.net.Uri
import android.view.ViewGroup
import app.chat.model.ChatItem
import app.chat.model.MessagePosition
import app.conversation.UrlHandler
import app.messagelog.model.CarouselCellData
import app.messagelog.model.CarouselLink
import app.messagelog.model.CarouselRendering
import app.messagelog.model.CarouselState
import avatar.AvatarImageState
import avatar.AvatarShape
import colors.ColorUtils
import zendesk.conversationkit.android.model.MessageAction
import zendesk.conversationkit.android.model.MessageContent

/**
 * A function which updates a [CarouselState] with the given configuration
 */
internal class CarouselCellUpdate(
    private val container: ViewGroup,
    private val cellMargin: Int,
    private val accentColor: Int?,
    private val message: ChatItem.MessageContainer,
    private val carousel: MessageContent.Carousel,
    private val actionHandler: UrlHandler
) : (CarouselState) -> CarouselState {
    /**
     * The incoming state is never read, so the result depends only on the constructor values.
     */
    override fun invoke(state: CarouselState): CarouselState {
        val cellBackgroundColor = ColorUtils.getColor(
            R.color.zma_chat_item_message_background_inbound,
            container.context
        )

        val userAvatarUrl = message.avatarUrl
        // The read receipt shows only for the bottom message of a group or a standalone message;
        // any other position gives false.
        val showReadReceipt = message.position.let {
            it == MessagePosition.GROUP_BOTTOM || it == MessagePosition.STANDALONE
        }
        val carouselRendering = CarouselRendering(
            backgroundColor = cellBackgroundColor,
            cellMargin = cellMargin,
            accentColor = accentColor,
            showReadReceipt = showReadReceipt
        )

        // An empty carousel.b gives an empty cell list. In each item only the first
        // MessageAction.Link becomes the cell's link, other action types are dropped, and an item
        // with no link action gets a null action.
        val cells = carousel.b.map { item ->
            val action = item.c
                .filterIsInstance<MessageAction.Link>()
                .firstOrNull()
                ?.let { messageAction ->
                    CarouselLink(
                        messageAction.a,
                        messageAction.c,
                        CarouselLinkAction(actionHandler, messageAction)
                    )
                }

            CarouselCellData.Cell(
                item.a,
                item.b,
                item.f,
                item.g,
                action
            )
        }

        // A null avatar URL gives a null avatar, and the avatar background color is looked up only
        // when a URL exists.
        val userAvatar = userAvatarUrl?.let { url ->
            val avatarBackground = ColorUtils.getColor(
                R.color.zma_chat_item_message_avatar_background_inbound,
                container.context
            )

            AvatarImageState.Builder()
                .setBackgroundColor(avatarBackground)
                .setShape(AvatarShape.CIRCLE)
                .setUrl(Uri.parse(url))
                .build()
        }

        return CarouselState(cells, userAvatar, carouselRendering)
    }
}
