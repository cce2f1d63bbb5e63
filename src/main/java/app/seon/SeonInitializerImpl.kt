/*
 * Starts a SEON SDK data-collection session and later asks a repository for a fingerprint. start
 * runs only when the current language is not Russian. It keeps the first non-null session id it
 * receives and hands results to a ResultCallback built on this object. startSeon reads the
 * separate sessionId field, calls the repository on an IO coroutine and stores a successful
 * result. getFingerprint returns that stored result, so it returns null until a call has
 * succeeded.
 */
package app.seon

import android.content.Context
import android.util.Log
import app.di.providers4.SeonInitRepository
import core.result.Either
import core.storage.LocaleManager
import init.InitCallback
import io.seon.androidsdk.service.SdkSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.briverio.core.entity.ErrorReason
import timber.log.Timber

class SeonInitializerImpl(
    private val context: Context,
    private val seonInitializeRepository: SeonInitRepository,
    private val multiLanguage: LocaleManager,
) : SeonInitializer {

    /**
     * startSeon does nothing while this is null; it is read separately from pendingSessionId.
     */
    internal var sessionId: String? = null
    /**
     * Holds the first non-null id passed to start; later ids are ignored once it is set.
     */
    private var pendingSessionId: String? = null
    @Volatile
    private var fingerprint: String? = null

    override fun start(sessionId: String?) {
        val currentLanguage = multiLanguage.getLanguage()
        val isRussianLanguage = currentLanguage is LocaleManager.Language.RussianLanguage

        if (!isRussianLanguage) {
            // Example: start("a") then start("b") keeps "a"; start(null) then start("b") keeps
            // "b".
            if (pendingSessionId == null) {
                pendingSessionId = sessionId
            }

            // With no id received yet, no session is built.
            val id = pendingSessionId ?: return

            val initCallback = object : InitCallback {}

            if (context == null || id.isEmpty()) {
                Log.e("SEON", "Seon object should be configured first with a context and a session_id!")
            }

            val session = SdkSession(context, id, initCallback)

            log.Logger.enabled = true

            // Exceptions from collect are only printed and not rethrown to the caller.
            try {
                session.collect(ResultCallback(this))
            } catch (e: exception.SessionIdException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun startSeon() {
        val id = sessionId ?: return

        // The result arrives asynchronously, so right after this returns getFingerprint still
        // gives the previous value.
        CoroutineScope(Dispatchers.IO).launch {
            when (val result = seonInitializeRepository.initSeon(id)) {
                is Either.Failure<*> -> {
                    // On failure the reason is logged at debug level under the tag Seon, and
                    // fingerprint keeps its old value.
                    val reason = result.error as ErrorReason
                    val logger = Timber.Forest
                    logger.tag("Seon")
                    logger.d(reason.message())
                }
                is Either.Success<*> -> fingerprint = result.data as String?
            }
        }
    }

    override fun getFingerprint(): String? = fingerprint
}
