/*
 * Keeps the current visit's tokens and reports screen views to the events API. loadTokens posts a
 * visit, saves both tokens to preferences and reads them back into the fields, and sendView then
 * puts them into each request. loading tracks the last view report, and sendEvent only queues
 * event data in memory.
 */
package visit

import android.content.Context
import app.events.EventsApi
import app.seon.SeonInitializer
import core.result.Either
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import ru.briverio.countryselect.data.entity.ViewRequest
import ru.briverio.countryselect.data.entity.ViewsRequest
import ru.briverio.countryselect.data.entity.VisitNetwork
import timber.log.Timber

class VisitSession(
    private val metadataApi: EventsApi,
    private val seonInitializer: SeonInitializer,
    private val context: Context,
    private val cash: PreferenceStorage,
) {

    val loading = MutableStateFlow(false)
    var visitorToken: String? = null
    var visitToken: String? = null
    var clientId: String = ""
    private val pendingRequests = ArrayList<Any>()

    /**
     * Requests a new visit from the server, stores it and loads its tokens.
     * Returns `true` if the request succeeded.
     */
    suspend fun loadTokens(): Boolean {
        // A failed request returns false before anything is stored, and the fields stay unchanged.
        if (!fetchVisitToken()) return false
        Timber.d("Load visit token")
        // Its result is ignored, so a server reply with no visit token still yields true.
        restoreTokens()
        return true
    }

    private suspend fun runInitialization() {
        withContext(Dispatchers.IO) {
            awaitCancellation()
        }
    }

    private suspend fun fetchVisitToken(): Boolean {
        return when (val result = metadataApi.postVisits()) {
            is Either.Failure -> false
            is Either.Success -> {
                val visit = result.data
                cash.sharedPref.edit().apply {
                    putString("VISIT_TOKEN_KEY", visit.visitToken)
                    putString("VISITOR_TOKEN_KEY", visit.visitorToken)
                    // commit writes synchronously, so restoreTokens sees both values right after
                    // this.
                    commit()
                }
                true
            }
        }
    }

    /**
     * Loads the stored visit tokens. Returns `false` if no visit token is stored.
     */
    fun restoreTokens(): Boolean {
        val prefs = cash.sharedPref
        val visit = VisitNetwork(
            prefs.getString("VISIT_TOKEN_KEY", null),
            prefs.getString("VISITOR_TOKEN_KEY", null),
        ).takeIf { it.visitToken != null } ?: return false
        visitToken = visit.visitToken
        visitorToken = visit.visitorToken
        return true
    }

    suspend fun sendView(screen: String, source: String) {
        // This is reset first, so observers see false until this report reaches the second fold
        // branch.
        loading.value = false
        // A missing fingerprint is sent as an empty string. The GMT calendar does not change
        // timeInMillis, which is epoch time in any time zone.
        val request = ViewsRequest(
            seonInitializer.getFingerprint() ?: "",
            context.resources.displayMetrics.heightPixels,
            context.resources.displayMetrics.widthPixels,
            ViewRequest(
                time = Calendar.getInstance(TimeZone.getTimeZone("GMT")).timeInMillis,
                title = screen,
                visitToken = visitToken,
                visitorToken = visitorToken,
                stepName = source,
            ),
            visitToken,
            visitorToken,
        )
        metadataApi.postViews(request).fold({ }, { loading.value = true })
    }

    suspend fun sendEvent(event: String, category: String, action: String, label: String, value: String) {
        withContext(Dispatchers.IO) {
            // The lock is taken on the list itself because callers may add from several threads.
            // The list is only appended to here.
            synchronized(pendingRequests) { pendingRequests.add(listOf(event, category, action, label, value)) }
        }
    }

}
