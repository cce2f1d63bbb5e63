package ticket.feature

import app.common3.DisplayText
import com.zenviren.pyrusservicedesk.sdk.data.intermediate.FileData

/** What the ticket screen is told to do, as MappedFlow makes it of the store's events. */
sealed class TicketViewEffect {
    class ShowText(val text: String) : TicketViewEffect()
    class ShowResText(val text: DisplayText.Res) : TicketViewEffect()
    class ShowKey(val key: String) : TicketViewEffect()
    class OpenAttachment(val key: String, val id: Long) : TicketViewEffect()
    class OpenUser(val id: Long, val userId: Long, val userName: String) : TicketViewEffect()
    class SendAudio(val segments: ShortArray) : TicketViewEffect()
    object Dismiss : TicketViewEffect()
    object Exit : TicketViewEffect()
    class OpenPreview(val fileData: FileData) : TicketViewEffect()
    class OpenRatingComment(val rateUsText: String?) : TicketViewEffect()
}
