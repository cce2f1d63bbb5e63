/*
 * Waits for one message on a Faye connection and passes it to a suspended coroutine. onMessage
 * converts the first event of the payload into a WsFayeMessageDto with the client's JSON
 * converter. A matching "message" action or an "upload:failed" action detaches the listener from
 * the shared Faye client and resumes the continuation with the mapped message or an exception. The
 * other callbacks do nothing.
 */
package app.realtime

import app.conversation.integration.mapToMessageDefaultLocalId
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import md.EmptyAnnotations
import org.json.JSONException
import org.json.JSONObject
import wp.FayeClientError
import wp.FayeClientListener
import zendesk.conversationkit.android.internal.faye.WsFayeMessageDto
import zendesk.conversationkit.android.model.Message

class FayeMessageListener(
    val client: SunCoFayeClient,
    val expectedChannel: String,
    val continuation: Continuation<Message>
) : FayeClientListener {

    override fun onMessage(channel: String, message: String) {
        val events = JSONObject(message).getJSONArray("events")

        try {
            // Only the first event is read; an empty array throws JSONException, which the catch
            // below swallows.
            val event = events.getJSONObject(0)
            val wsFayeMessageDto = client.jsonConverterFactory
                .adapter(WsFayeMessageDto::class.java, EmptyAnnotations.NONE, null)
                .fromJson(event.toString())

            wsFayeMessageDto?.let {
                val danglerMessage = it.c
                val action = it.a
                // The nested message's field is compared with expectedChannel; a null nested
                // message never matches.
                if (action == "message" && danglerMessage?.a == expectedChannel) {
                    // Stop listening once the expected message has arrived
                    val fayeClient = client.fayeClient
                    // The listener list is changed while holding the Faye client's monitor.
                    synchronized(fayeClient) {
                        fayeClient.listeners.remove(this)
                    }
                    // Removing the listener before resuming keeps later events from reaching it,
                    // since a continuation may be resumed only once.
                    continuation.resume(mapToMessageDefaultLocalId(danglerMessage))
                } else if (action == "upload:failed") {
                    // The failure goes to the waiting caller, and listening stops as for a message.
                    val fayeClient = client.fayeClient
                    synchronized(fayeClient) {
                        fayeClient.listeners.remove(this)
                    }
                    continuation.resumeWithException(UnsupportedOperationException("Failed to upload file"))
                }
            }
        } catch (e: JSONException) {
            // Events in an unexpected format are ignored
        }
    }

    override fun onFayeClientError(fayeClientError: FayeClientError) {
        // no-op
    }

    override fun onUnknownMessage() {
        // no-op
    }

    override fun onConnected() {
        // no-op
    }

    override fun onSubscribed(channel: String) {
        // no-op
    }

    override fun onUnsubscribed(channel: String) {
        // no-op
    }

    override fun onDisconnected() {
        // no-op
    }
}
