/*
 * Sets up the chat SDK and logs the user in. init takes the access token from the stored session
 * and initializes the SDK with zendeskToken and messagingSettings. Only on success does it
 * exchange the access token and language for a chat token through zendeskApi and pass that to
 * login. Failures are logged, never thrown. The four-argument constructor builds default settings
 * from the app label and one fixed colour theme.
 */
package app.provider.prefs

import android.content.Context
import app.zendesk.Zendesk
import app.zendesk.Result
import core.result.Either
import core.storage.LocaleManager
import app.loan2.SessionStorage
import app.logging.Logger
import app.session.ZendeskAuthApi
import app.messaging.theme.MessagingSettings
import app.messaging.theme.ColorTheme

class ZendeskJwtInitializer(
    private val context: Context,
    private val zendeskApi: ZendeskAuthApi,
    private val accessTokenRepository: SessionStorage,
    private val multiLanguage: LocaleManager,
    private val messagingSettings: MessagingSettings
) : ChatJwtInitializer {

    /** The four-argument form ChatHandlerProvider builds: the chat gets this app's plain settings (its label, the app's orange). */
    constructor(context: Context, zendeskApi: ZendeskAuthApi, accessTokenRepository: SessionStorage, multiLanguage: LocaleManager) :
        this(context, zendeskApi, accessTokenRepository, multiLanguage, plainSettings(context))

    private companion object {
        val appTheme = ColorTheme("#FFFF5A1E", "#FFFF5A1E", "#FFFF5A1E", null, null)
        fun plainSettings(context: Context): MessagingSettings {
            val label = context.applicationInfo.loadLabel(context.packageManager).toString()
            // The app label is passed in two positions, and the same appTheme object is used for
            // both theme arguments.
            return MessagingSettings(null, true, label, label, "", "", appTheme, appTheme, false, false)
        }
    }

    /**
     * Must be assigned before init runs with a stored session present. Reading it unassigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var zendeskToken: String

    override suspend fun init() {
        // Without a session or token, init returns before touching the SDK, so zendeskToken is not
        // read.
        val accessToken = accessTokenRepository.getSession()?.accessToken ?: return
        val language = multiLanguage.getLanguage().code
        when (val result = Zendesk.initialize(context, zendeskToken, messagingSettings)) {
            is Result.Success -> Logger.log("Zendesk success ${result.value}")
            is Result.Failure -> {
                Logger.log("Zendesk failure ${result.error}")
                // A failed SDK initialization skips the login entirely.
                return
            }
        }
        loginToZendesk(accessToken, language)
    }

    suspend fun loginToZendesk(accessToken: String, language: String) {
        // On success, the token from the response data is handed to the SDK instance. The outcome
        // of login is not checked here.
        when (val result = zendeskApi.requestChatAuth(accessToken, language, "widget")) {
            is Either.Success -> {
                Logger.log("Zendesk token success")
                val zendesk = Zendesk.getInstance()
                zendesk.login(result.data.token)
            }
            is Either.Failure -> Logger.log("Zendesk token failure ${result.error.message()}")
        }
    }
}
