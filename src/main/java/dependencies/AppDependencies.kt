/*
 * Declares twelve getters through which a dependency component hands out shared app objects, from
 * the Android Context to navigation, analytics and localization helpers. Callers rely on each
 * getter's declared return type, not on its name.
 */
package dependencies

import android.content.Context
import app.contract.Labeled
import app.loan2.UserProfileStore
import app.navigation.DeeplinkHandler
import app.navigation.Navigator
import app.ui.bridges.ListenerRegistry
import analytics.AnalyticsTracker
import core.storage.LocaleManager
import document.urls.DocumentUrlProvider
import app.config.AppType
import ru.briverio.core.utils.MultiLanguageStringProvider
import ru.briverio.core.utils.ViewGroupFactory

interface AppDependencies {
    fun getContext(): Context
    fun getLocalStorage(): AppType
    fun getMessaging(): DeeplinkHandler
    fun getEventBus(): ViewGroupFactory
    fun getMultiLanguage(): LocaleManager
    fun getDatabase(): DocumentUrlProvider
    fun getImageLoader(): AnalyticsTracker
    fun getTracker(): Labeled
    fun getNavigator(): Navigator
    fun getRouter(): ListenerRegistry
    fun getTranslator(): MultiLanguageStringProvider
    fun getConfig(): UserProfileStore
}
