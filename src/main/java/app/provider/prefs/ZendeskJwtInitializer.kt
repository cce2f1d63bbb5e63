package app.provider.prefs

import android.content.Context
import app.zendesk.b_2
import app.zendesk.f_2
import core.result.Either
import core.storage.LocaleManager
import app.loan2.SessionStorage
import app.logging.Logger
import app.session.ZendeskAuthApi
import zp.a_2

class ZendeskJwtInitializer(
    private val context: Context,
    private val zendeskApi: ZendeskAuthApi,
    private val accessTokenRepository: SessionStorage,
    private val multiLanguage: LocaleManager
) : ChatJwtInitializer {

    /**
     * Must be assigned before init(). Otherwise the read in init() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var zendeskToken: String

    override suspend fun init() {
        // Without a session token, init() returns before touching the chat.
        val accessToken = accessTokenRepository.getSession()?.sessionToken ?: return
        val language = multiLanguage.getLanguage().language
        // The login below runs only when this call reports success. A failure is logged and init()
        // stops.
        when (val result = b_2.b(context, zendeskToken, a_2())) {
            is f_2.b_2 -> Logger.log("Zendesk success ${result.a}")
            is f_2.a_2 -> {
                Logger.log("Zendesk failure ${result.a}")
                return
            }
        }
        loginToZendesk(accessToken, language)
    }

    /**
     * Failures are only logged, not thrown, so callers can't tell whether login succeeded.
     */
    suspend fun loginToZendesk(accessToken: String, language: String) {
        when (val result = zendeskApi.requestChatAuth(accessToken, language, "widget")) {
            is Either.Success -> {
                Logger.log("Zendesk token success")
                val zendesk = b_2.a()
                zendesk.a(result.data.token)
            }
            is Either.Failure -> Logger.log("Zendesk token failure ${result.error.describe()}")
        }
    }
}
