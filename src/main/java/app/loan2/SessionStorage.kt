/*
 * Contract for keeping the current session and token, and for clearing them.
 */
package app.loan2

import ru.briverio.core.domain.model.Session

interface SessionStorage {

    fun getSession(): Session?

    fun getToken(): String?

    fun saveToken(token: String?)

    fun saveSession(session: Session?)

    fun clear()
}
