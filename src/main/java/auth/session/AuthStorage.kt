/*
 * Bundles a session storage, shared preferences and a Moshi instance, with no behavior of its own.
 */
package auth.session

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import app.loan2.SessionStorage

class AuthStorage(
    val accessTokenRepository: SessionStorage,
    val sharedPreferences: SharedPreferences,
    val moshi: Moshi
)
