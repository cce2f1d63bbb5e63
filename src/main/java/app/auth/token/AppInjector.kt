package app.auth.token

import android.content.Context
import android.content.SharedPreferences
import account.toAccount
import androidx.room.Room
import app.common3.AudioWrapper
import app.local.tickets.AccountStore
import app.local.tickets.CommandFactory
import app.local.tickets.MessageMapper
import app.local.tickets.UploadCommandSynchronizer
import com.zenviren.pyrusservicedesk.sdk.repositories.DraftRepository
import com.zenviren.pyrusservicedesk.sdk.web.ServiceDeskApi
import files.FileResolver
import upload.CacheCleaner
import app.local.tickets.IdStore
import app.local.tickets.TicketStore
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import navigation.Router
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.SdDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The desk's session (AppGlobals.injector): its credentials, its scope and preferences, the router its screens
 * navigate by, the tickets cache and its synchronizer. Written from its callers (AppGlobals, ResetStateRunnable,
 * LiveUpdates, SearchFragment, the tickets list; ServiceDeskInitializer and the desk's MainActivity build it).
 */
class AppInjector internal constructor(
    private val app: Context,
    credentials: AuthCredentials,
    val sessionScope: CoroutineScope,
    val sharedPreferences: SharedPreferences,
) {
    private val cicerone = Cicerone.create(Router())

    val router: Router = cicerone.router

    /** Where the desk's MainActivity attaches its navigator while it is resumed. */
    val navigatorHolder: NavigatorHolder = cicerone.getNavigatorHolder()

    val coreHandler = CoreHandler()

    internal val accountStore = AccountStore(credentials.toAccount())

    /** The cache opens on first use. */
    val database: SdDatabase by lazy { Room.databaseBuilder(app, SdDatabase::class.java, "service_desk_database").build() }

    /** The tickets cache, which syncs the account's users with the desk's server. */
    val ticketStore: TicketStore by lazy {
        val ticketsDao = database.getCommentDao()
        ticketsDao.api = ServiceDeskApi.create()
        ticketsDao.accountStore = accountStore
        TicketStore(IdStore(), ticketsDao, database.getTicketDao(), accountStore)
    }

    /** The tickets' unsent texts. */
    val draftRepository: DraftRepository by lazy { DraftRepository(ticketStore.idStore) }

    val commandsStore: CommandFactory by lazy { CommandFactory(ticketStore.idStore, database.getAttachmentDao(), database.getTicketDao()) }

    /** Sends the commands users make and loads the tickets the desk's screens show. */
    val synchronizer: UploadCommandSynchronizer by lazy {
        UploadCommandSynchronizer(
            commandsStore, MessageMapper(ticketStore, commandsStore), FileResolver(), CacheCleaner(ServiceDeskApi.create()),
            ticketStore.ticketsDao, ticketStore, sessionScope, accountStore, ticketStore.idStore,
        )
    }

    /** The desk's audio player, which ReviewBackStackListener frees once the desk's list is back on top. */
    val audio = AudioWrapper()

    /** Run in the session's scope when the desk's review screen is destroyed (ReviewFragment); no file says more. */
    suspend fun onScreenClosed() {}

    /** Set when the session's state is to be reset (ResetStateRunnable). */
    val resetState = ResetState()

    /** What refreshes the desk's data in its own scope; none until the sync sets one. */
    var refresher: Refresher? = null

    /** The session's clock: the add-ticket sheet names the ticket it opens by the time it is asked for. */
    class CoreHandler {
        fun timestamp(): Long = System.currentTimeMillis()
    }

    class ResetState {
        val flag = MutableStateFlow(false)
    }

    interface Refresher {
        val coreScope: CoroutineScope

        suspend fun refreshTokenSuspend()
    }
}
