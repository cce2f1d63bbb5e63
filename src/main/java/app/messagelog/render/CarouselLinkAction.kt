package app.messagelog.render

import app.action.ActionType
import app.conversation.UrlHandler
import app.messagelog.model.CarouselLink
import zendesk.conversationkit.android.model.MessageAction

/**
 * An action which handles a link click on a carousel item
 */
internal class CarouselLinkAction(
    private val actionHandler: UrlHandler,
    private val link: MessageAction.Link
) : (CarouselLink) -> Unit {
    /**
     * The clicked CarouselLink is not read. The URL always comes from the link given at
     * construction and is reported as a carousel action.
     */
    override fun invoke(carouselLink: CarouselLink) {
        actionHandler.handleUrl(link.d, ActionType.CAROUSEL)
    }
}
