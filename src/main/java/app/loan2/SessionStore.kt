package app.loan2

import ru.briverio.core.domain.model.Session

interface SessionStore {

    fun getSession(): Session?

    fun getToken(): String?

    fun saveSession(session: Session?)

    fun saveToken(token: String?)

    fun clear()
}
