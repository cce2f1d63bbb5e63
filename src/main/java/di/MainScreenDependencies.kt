package di

import android.content.SharedPreferences
import app.config.AppType
import app.login.api.AuthApi
import app.navigation.DeeplinkHandler
import app.navigation.Navigator
import app.provider.prefs.ChatJwtInitializer
import app.sensors.DeviceDataCollector
import app.util.format.ImageCellClickHandler
import debug.DebugDrawerFlavor
import ru.briverio.core.utils.ViewGroupFactory

/**
 * What the main screen's component takes from the application; looked up by class in its
 * dependency map.
 */
interface MainScreenDependencies {
    fun getNavigator(): Navigator
    fun getSessionUseCase(): ImageCellClickHandler
    val sharedPreferences: SharedPreferences
    fun getDeviceDataCollector(): DeviceDataCollector
    fun getAuthApi(): AuthApi
    fun getMessaging(): DeeplinkHandler
    fun getChatJwtInitializer(): ChatJwtInitializer
    fun getDebugDrawerFlavor(): DebugDrawerFlavor
    fun getLocalStorage(): AppType
    fun getViewFactory(): ViewGroupFactory
}
