// Stands in for the core of zendesk.conversationkit.android of the Zendesk SDK v2 (conversationkit-android, not
// served): the client of the messaging REST host at the app's URL (<host>/v2/apps/<appId>). It signs a user in by
// a chat token, lists the user's conversations, finds the user's conversation or opens one, lists a conversation's messages (so receives what
// support wrote: texts, images and files), sends a text and tells the user's activity (typing, read). Each call blocks on the network: callers run it off the main thread.
package zendesk.conversationkit.android

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import org.json.JSONArray
import org.json.JSONObject
import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.Participant
import zendesk.conversationkit.android.model.User

class ConversationKit(private val appUrl: String) {

    /** The user signed in by the last loginUser, else null. */
    @Volatile
    var currentUser: User? = null
        private set

    fun loginUser(jwt: String): User {
        val user = call("POST", "$appUrl/appusers", JSONObject().put("jwt", jwt), null).getJSONObject("appUser")
        return User(user.getString("_id"), user.optString("userId").ifEmpty { null }, jwt).also { currentUser = it }
    }

    /** The signed-in user's first conversation, opened on the host when the user has none yet. */
    fun conversation(): Conversation {
        val user = checkNotNull(currentUser) { "No user is signed in" }
        val list = call("GET", "$appUrl/appusers/${user.id}/conversations", null, user).getJSONArray("conversations")
        val id = if (list.length() > 0) {
            list.getJSONObject(0).getString("id")
        } else {
            call("POST", "$appUrl/appusers/${user.id}/conversations", JSONObject().put("type", "personal"), user)
                .getJSONObject("conversation").getString("id")
        }
        return Conversation(id, messages(id))
    }

    /** The signed-in user's conversations, as the host lists them (their ids; messages are read by [messages]). */
    fun conversations(): List<Conversation> {
        val user = checkNotNull(currentUser) { "No user is signed in" }
        val list = call("GET", "$appUrl/appusers/${user.id}/conversations", null, user).getJSONArray("conversations")
        return (0 until list.length()).map { Conversation(list.getJSONObject(it).getString("id"), myself = Participant(user.id)) }
    }

    fun messages(conversationId: String): List<Message> =
        call("GET", "$appUrl/conversations/$conversationId/messages", null, currentUser).getJSONArray("messages").toMessages()

    fun send(conversationId: String, text: String): Message {
        val user = checkNotNull(currentUser) { "No user is signed in" }
        val body = JSONObject()
            .put("author", JSONObject().put("type", "user").put("userId", user.id))
            .put("content", JSONObject().put("type", "text").put("text", text))
        return call("POST", "$appUrl/conversations/$conversationId/messages", body, user).getJSONArray("messages")
            .toMessages().first()
    }

    /** Tells the conversation the user's activity, by its realtime event type ("typing:start", "conversation:read"). */
    fun activity(conversationId: String, type: String) {
        val user = checkNotNull(currentUser) { "No user is signed in" }
        call("POST", "$appUrl/conversations/$conversationId/activity", JSONObject().put("type", type).put("userId", user.id), user)
    }

    private fun JSONArray.toMessages(): List<Message> = (0 until length()).map { index ->
        val json = getJSONObject(index)
        val content = json.getJSONObject("content")
        val received = LocalDateTime.ofInstant(
            Instant.ofEpochMilli((json.getDouble("received") * 1000).toLong()), ZoneId.systemDefault(),
        )
        Message(
            json.getString("id"),
            Author(json.getString("authorId"), json.getString("role"), json.optString("name")),
            null,
            received,
            received,
            when (content.optString("type")) {
                "text" -> MessageContent.Text(content.getString("text"))
                "image" -> MessageContent.Image(
                    content.optString("text"), content.getString("mediaUrl"), null,
                    content.optString("mediaType"), content.optLong("mediaSize"),
                )
                "file" -> MessageContent.File(
                    content.optString("text"), content.optString("altText"), content.getString("mediaUrl"),
                    content.optString("mediaType"), content.optLong("mediaSize"),
                )
                else -> MessageContent.Unsupported()
            },
            null,
            null,
            json.getString("id"),
        )
    }

    private fun call(method: String, url: String, body: JSONObject?, user: User?): JSONObject {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.setRequestProperty("Content-Type", "application/json")
            user?.authToken?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            if (body != null) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
            }
            val code = connection.responseCode
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            if (code !in 200..299) throw IOException("$method $url: HTTP $code $text")
            return JSONObject(text)
        } finally {
            connection.disconnect()
        }
    }
}
