package app.auth.token

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import app.local.tickets.AccountStore
import app.local.tickets.IdStore
import app.local.tickets.TicketStore
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.SdDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The desk's session (AppGlobals.injector): its credentials, its scope and preferences, the router its screens
 * navigate by, and the tickets cache. Written from its callers (AppGlobals, ResetStateRunnable, LiveUpdates,
 * SearchFragment; ServiceDeskInitializer builds it).
 */
class AppInjector internal constructor(
    private val app: Context,
    credentials: AuthCredentials,
    val sessionScope: CoroutineScope,
    val sharedPreferences: SharedPreferences,
) {
    private val cicerone = Cicerone.create()

    val router: Router = cicerone.router

    internal val accountStore = AccountStore(credentials)

    /** The cache opens on first use. */
    val ticketStore: TicketStore by lazy {
        val database = Room.databaseBuilder(app, SdDatabase::class.java, "service_desk_database").build()
        TicketStore(IdStore(), database.getCommentDao(), database.getTicketDao(), accountStore)
    }

    /** Set when the session's state is to be reset (ResetStateRunnable). */
    val resetState = ResetState()

    /** What refreshes the desk's data in its own scope; none until the sync sets one. */
    var refresher: Refresher? = null

    class ResetState {
        val flag = MutableStateFlow(false)
    }

    interface Refresher {
        val coreScope: CoroutineScope

        suspend fun refreshTokenSuspend()
    }
}
