package ticket.feature

import app.common3.DisplayText
import logic.MessageHandler
import ticket.model.FullTicket

/** The ticket store's reducer: what each message makes of the screen's state, and the effects it starts. */
internal class TicketMessageHandler : MessageHandler<TicketFeatureState, StateObserver, TicketEffect>() {

    override fun HandlerContext.handle(message: StateObserver) {
        when (message) {
            is StateObserver.Update.Loaded -> apply {
                state.copy(
                    ticket = message.value as FullTicket, isLoading = false, isError = false,
                    draft = message.draftText ?: state.draft, userName = message.userName ?: state.userName,
                )
            }
            // A ticket already shown stays; only a screen with nothing to show offers to retry.
            is StateObserver.Update.Failed -> apply { state.copy(isLoading = false, isError = state.ticket == null) }
            is StateObserver.Listener.Changed -> Unit
            is StateObserver.Action.OpenFile -> emitEffect { TicketEffect.Event.OpenPreview(message.file) }
            is StateObserver.AudioRecorded -> emitEffect { TicketEffect.Action.DownloadFile(message.file.path) }
            is StateObserver.ShowText -> emitEffect { TicketEffect.Event.SendRecording(DisplayText.Res(message.text)) }
            StateObserver.Closed -> emitEffect { TicketEffect.Event.Exit }
            is StateObserver.Ui.SendClick -> emitEffect { TicketEffect.Action.ShowText(message.text) }
            StateObserver.Ui.RetryClick -> {
                apply { state.copy(isLoading = true, isError = false) }
                emitEffect { TicketEffect.Action.Retry }
            }
            StateObserver.Ui.BackClick -> emitEffect { TicketEffect.Action.Back }
        }
    }
}
