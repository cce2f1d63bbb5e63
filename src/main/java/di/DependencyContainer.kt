package di

import android.webkit.CookieManager
import android.webkit.WebStorage
import com.google.gson.Gson

/**
 * The messaging SDK's dependencies: its Gson and the in-app repository, reached through [appModule].
 */
object DependencyContainer {
    val appModule = AppModule()

    class AppModule {
        val gson = Gson()
        val galvenorDiManager = GalvenorDiManager()
    }

    class GalvenorDiManager {
        val inappRepository = InAppRepository()
    }

    class InAppRepository {
        /** Drops what the in-app pages left in the web view: their cookies and stored data. */
        fun clearWebviewSession() {
            CookieManager.getInstance().removeAllCookies(null)
            WebStorage.getInstance().deleteAllData()
        }
    }
}

/** A dependency of the SDK, taken from its [DependencyContainer.AppModule] when first read. */
fun <T> inject(get: DependencyContainer.AppModule.() -> T): Lazy<T> = lazy { DependencyContainer.appModule.get() }
