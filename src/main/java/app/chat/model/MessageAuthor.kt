/*
 * Identifies who wrote a message: a user, who carries an avatar URL, or the single shared system
 * author.
 */
package app.chat.model

sealed class MessageAuthor {
    data class User(val avatarUrl: String) : MessageAuthor()
    object SystemAuthor : MessageAuthor()
}
