package app.login

import android.content.SharedPreferences
import app.loan2.SessionMapper
import app.loan2.SessionStorage

/**
 * The sign-up repository's state that saves the token of a registration answer
 * (see AuthActionHandler kind 0).
 */
class RegistrationRepositoryImpl(
    val sharedPreferences: SharedPreferences,
    val accessTokenRepository: SessionStorage,
    var authorization: String = "",
) {
    val sessionMapper = SessionMapper
}
