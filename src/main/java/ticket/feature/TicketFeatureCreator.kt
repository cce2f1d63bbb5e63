/*
 * Builds the ticket screen's store for one ticket: it pulls dependencies from the global injector,
 * creates an audio recorder that writes into a Recordings folder under the drafts directory, wraps
 * a TicketActor with effect and message adapters, and creates a named store that starts with a
 * fixed list of effects. The store's state is then mapped by TicketStateMapper.
 */
package ticket.feature

import app.bootstrap.User2
import app.common3.AudioWrapper
import callbacks.StoreCancelCallback
import config.ServiceSettings
import mapping.mapStore
import app.bootstrap.AppGlobals
import store.adaptActor
import store.createStore
import java.io.File
import java.util.concurrent.Executors

private class TicketFeatureCreator(
    private val ticketId: Long,
    private val user: User2,
    private val source: String
) : () -> TicketStore {

    override fun invoke(): TicketStore {
        // Get components
        val appComponent = AppGlobals.requireInjector()
        val activityComponent = appComponent.ticketsFeatures
        val domain = ServiceSettings.current.domain

        // Audio Controller
        val audioRecordDirectory = File("${activityComponent.draftsDir.path}${File.separator}Recordings")
        // With a drafts path /d the recorder's folder is /d/Recordings; it gets a new
        // single-thread executor on every invoke, and the same recorder is passed to the cancel
        // callback below.
        val audioRecordController = AudioWrapper(audioRecordDirectory, Executors.newSingleThreadExecutor())

        val stateHandler = activityComponent.stateHandler
        val initialState = TicketFeatureState()
        val actor = TicketActor(
            activityComponent.accountStore,
            ticketId,
            user,
            activityComponent.repository,
            activityComponent.messagesCache,
            domain,
            activityComponent.draftRepository,
            activityComponent.fileManager,
            activityComponent.preferencesManager,
            audioRecordController,
            activityComponent.resourceProvider,
            activityComponent.ticketsStorage,
        )
        val adaptedActor = adaptActor(EffectAdapter, MessageAdapter, actor)

        // The store starts with these effects in order: init, opening and fetching the ticket,
        // listening to updates, commands, connection, draft and recordings, and applying the
        // source text.
        return mapStore(
            stateHandler.createStore(
                "TicketFeature",
                TicketReducers.Default,
                listOf<TicketEffect>(
                    TicketEffect.Init,
                    TicketEffect.OpenTicket(ticketId, false),
                    TicketEffect.FetchTicket(ticketId),
                    TicketEffect.ListenTicketUpdates,
                    TicketEffect.ListenCommands,
                    TicketEffect.ListenConnection,
                    TicketEffect.ListenDraft,
                    TicketEffect.ApplyInitialText(source),
                    TicketEffect.ListenAudioRecords,
                ),
                initialState,
                adaptedActor,
                StoreCancelCallback(5, audioRecordController),
                66,
            ),
            TicketStateMapper(0),
        )
    }
}
