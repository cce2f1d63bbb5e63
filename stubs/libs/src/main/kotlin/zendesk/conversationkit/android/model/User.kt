// Stands in for zendesk.conversationkit.android.model.User of the Zendesk SDK v2 (conversationkit-android,
// not served): the fields the app reads, and the kit's R8 names of them: a (the id) and b() (the user's auth
// token, the kit's AuthToken, typed Any? here since the stand-in is built before the app).
package zendesk.conversationkit.android.model

class User(val id: String, val externalId: String?, val authToken: Any? = null) {
    val a: String get() = id

    fun b(): Any? = authToken
}
