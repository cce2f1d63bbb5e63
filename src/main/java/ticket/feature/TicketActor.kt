/*
 * Turns ticket-screen actions into flows of StateObserver values for the actor framework to
 * collect. Most branches wrap one effect object, built with this actor as its argument, in a flow.
 * A few use callbackFlow, FlowBuilders.singleFlow or emptyFlow instead. The Send branch picks a
 * ticket id, stores it in the ticketId field, and merges the account, ticket, pending-command and
 * feed flows into one that it passes to SendFlow. Effects built after Send read the updated
 * ticketId through the actor reference.
 */
package ticket.feature

import android.net.Uri
import app.audio.ActorHolder
import account.getUsers
import app.bootstrap.User2 as BootstrapUser
import app.common3.AudioWrapper
import app.common3.FlowBuilders
import app.files.FileManager
import app.local.tickets.AccountStore
import app.local.tickets.ActiveTicketFlow
import app.local.tickets.CommandsFlow
import app.local.tickets.GetFeedFlowContinuation
import app.local.tickets.TicketStore
import app.local.tickets.TicketWithCommentsFlowFunction
import app.local.tickets.UploadCommandSynchronizer
import arch.Actor
import navigation.Router
import com.zenviren.pyrusservicedesk._ref.utils.RequestUtils
import com.zenviren.pyrusservicedesk.sdk.data.intermediate.FileData
import com.zenviren.pyrusservicedesk.sdk.repositories.DraftRepository
import com.zenviren.pyrusservicedesk.sdk.updates.PreferencesManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

/**
 * ticketId is a var because the Send branch overwrites it. Effects that receive this read the
 * actor's fields at run time rather than a copy taken at construction.
 */
internal class TicketActor(
    val accountStore: AccountStore,
    var ticketId: Long,
    val user: BootstrapUser,
    val repository: UploadCommandSynchronizer,
    router: Router,
    val draftKey: String?,
    val draftRepository: DraftRepository,
    val fileManager: FileManager,
    val preferencesManager: PreferencesManager,
    val audioRecordController: ActorHolder,
    val audioWrapper: AudioWrapper,
    val localTicketsStore: TicketStore,
): Actor<TicketEffect.Action, StateObserver> {

    /**
     * Because Action is sealed and this when is an expression, adding a new Action subtype will
     * not compile until a branch is added here.
     */
    override fun handleEffect(effect: TicketEffect.Action): Flow<StateObserver> {
        return when (effect) {

            // Back is built without the actor reference, so it cannot see the actor's stores or
            // ticket id.
            TicketEffect.Action.Back -> FlowBuilders.singleFlow(BackEffect())
            TicketEffect.Action.Close -> flow(StartRecordingEffect(this))
            TicketEffect.Action.ClearDraft -> flow(ClearDraftEffect(this))
            is TicketEffect.Action.ShowText -> flow(ShowTextEffect(this, effect))
            is TicketEffect.Action.ShowError -> flow(ShowErrorEffect(this, effect))
            is TicketEffect.Action.AttachFile -> attachmentFlow(accountStore, effect)
            is TicketEffect.Action.DownloadFile -> flow(SendAudioEffect(this, effect))
            is TicketEffect.Action.SaveDraft -> flow(SaveDraftEffect(this, effect))
            is TicketEffect.Action.OpenFile -> flow(OpenFileEffect(effect))
            is TicketEffect.Action.OpenUrl -> flow(UploadUriEffect(this, effect))
            is TicketEffect.Action.SetRecording -> FlowBuilders.singleFlow(TicketDetailsEffect(this, effect))
            is TicketEffect.Action.ShareFile -> flow(ShareFileEffect(this, effect))
            TicketEffect.Action.UpdateAudioData -> flow(UpdateAudioEffect(this))
            is TicketEffect.Action.RunAction -> flow(ReactionEffect(this, effect))
            is TicketEffect.Action.DeleteMessage -> flow(TicketLoadEffect(this, effect))
            is TicketEffect.Action.ItemRange -> flow(CancelUploadEffect(this, effect))
            TicketEffect.Action.Reopen -> callbackFlow(AudioRecordingEffect(this))
            TicketEffect.Action.Clear -> callbackFlow(TicketEffectCoroutine(this))
            TicketEffect.Action.Logout -> flow(StopRecordEffect(this))
            TicketEffect.Action.Refresh -> flow(CancelRecordEffect(this))
            TicketEffect.Action.Retry -> flow(RetryEffect(this))

            TicketEffect.Action.Reload -> callbackFlow(ReloadEffect(this))
            is TicketEffect.Action.Update -> emptyFlow()
            TicketEffect.Action.Send -> {

                // The first locally stored ticket takes precedence over the current id.
                val ticketId1 = localTicketsStore.ticketsDao.getTicketEntities().firstOrNull()?.ticketId ?: ticketId
                // The flows below use the local ticketId1, so they all agree on one id even if the
                // field changes later.
                ticketId = ticketId1

                val accountState = repository.accountStore.accountFlow
                val ticketStore = repository.ticketsStore
                // ticketCache refers to the same store as ticketStore.
                val ticketCache = ticketStore
                // combine emits only once both ticket sources have produced a value. It then emits
                // again on each new value from either source, passing both to the transform.
                val ticketFlow = combine(
                    ActiveTicketFlow(ticketCache.ticketsDao.observeTickets(), ticketCache, ticketId1),
                    ticketStore.ticketsDao.getTicketFlow(ticketId1),
                    TicketWithCommentsFlowFunction(ticketStore)
                )
                val commandStore = repository.pendingCommands
                val commandsFlow = CommandsFlow(commandStore.state, commandStore, ticketId1)
                val processPreviousCommandsCoroutine = GetFeedFlowContinuation(ticketId1, repository, user)
                // The merged flow stays silent until all four sources have emitted at least once.
                val zip = combine(
                    accountState,
                    ticketFlow,
                    commandsFlow,
                    processPreviousCommandsCoroutine
                )
                SendFlow(zip)
            }
        }
    }

    /**
     * The accountStore parameter receives the same instance as the field of the same name.
     */
    private fun attachmentFlow(
        accountStore: AccountStore,
        effect: TicketEffect.Action.AttachFile
    ): Flow<StateObserver.Action.OpenFile> = FlowBuilders.singleFlow {
        // The account lookup runs inside the single-value builder, so it happens only when the
        // flow is collected.
        val account = accountStore.getAccount()
        // The user is matched by comparing userId with effect.caption. If none matches, null is
        // passed on to getFileUrl.
        val user: BootstrapUser? = account.getUsers().find { user -> user.userId == effect.caption }
        val file = FileData(
            effect.attachment.name,
            effect.attachment.bytesSize,
            Uri.parse(RequestUtils.getFileUrl(effect.attachment.attachmentId, account, user)),
            false
        )

        StateObserver.Action.OpenFile(file)
    }
}
