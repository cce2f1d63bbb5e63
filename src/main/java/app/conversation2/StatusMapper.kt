package app.conversation2

import app.conversation2.ActionResult.StatusState
import app.lorlavex.Result

internal class StatusMapper(
    private val source: StatusState
) : Function1<EventsBuilder, Unit> {
    override fun invoke(builder: EventsBuilder) {
        // A failure is passed on unchanged; a success is reported without its value.
        val status = source.status as? Result.Failure ?: Result.Success(Unit)
        builder.addEvent(ConversationStatusSupplier(status))
    }
}
