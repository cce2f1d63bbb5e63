/*
 * Builds a YandexMetricaTracker from the init API and the app type. On each get() call it also
 * gives the tracker a new coroutine scope running on Dispatchers.Default.
 */
package di.analytics

import api3.AppInitApi
import app.config.AppType
import app.telemetry.YandexMetricaTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class GalvenorInitializerProvider(
    private val initApiProvider: f_2<AppInitApi>,
    private val appTypeProvider: f_2<AppType>,
) : c_2<YandexMetricaTracker> {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings in this scope.
     * Each tracker instance gets its own scope.
     */
    override fun get(): YandexMetricaTracker = YandexMetricaTracker(
        initApi = initApiProvider.get(),
        coroutineScope = CoroutineScope(Dispatchers.Default) + SupervisorJob(),
        appType = appTypeProvider.get(),
    )
}
