package usecase

import android.content.Context
import app.contract.Labeled
import profile.storage.ProfileStore

/**
 * The customer-care hub's use case: the context, the signed-in client (the stored profile) and the
 * service desk's remote settings (ZenvirenSdkConfig: isReady is the SDK switch, label the greeting).
 */
class DependencyContainer(val context: Context, val sessionStorage: SessionStorage, val zenvirenSettings: Labeled) {

    class Session(val userName: String)

    class SessionStorage(private val profileStore: ProfileStore) {
        fun getSession(): Session? = profileStore.profile?.let { Session(it.fullName) }
    }
}
