package auth.session

import android.content.SharedPreferences
import app.loan2.SessionStorage
import com.squareup.moshi.Moshi
import javax.inject.Provider

class AuthStorageProvider(
    private val sessionStorage: Provider<SessionStorage>,
    private val preferences: Provider<SharedPreferences>,
    private val moshi: Provider<Moshi>
) : Provider<AuthStorage> {
    override fun get(): AuthStorage = AuthStorage(sessionStorage.get(), preferences.get(), moshi.get())
}
