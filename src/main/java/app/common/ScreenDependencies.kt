/*
 * Dependencies a screen needs beyond the app-wide set: a session storage and a chat session.
 */
package app.common

import dependencies.AppDependencies
import app.loan2.SessionStorage
import chat.ChatSession

interface ScreenDependencies : AppDependencies {
    /** Session storage. */
    val cryptoProvider: SessionStorage

    val scope: ChatSession
}
