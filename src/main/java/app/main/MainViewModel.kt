package app.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.login.api.AuthApi
import app.navigation.DeeplinkHandler
import app.provider.prefs.ChatJwtInitializer
import app.sensors.DeviceDataCollector
import app.util.format.ImageCellClickHandler
import ru.briverio.login.data.source.remote.entity.MobileMetaRequest
import screens.AppScreen

/**
 * The main screen's view model: sends the device data the scoring reads once the permissions were
 * asked for.
 */
class MainViewModel(
    private val sessionUseCase: ImageCellClickHandler,
    private val deviceDataCollector: DeviceDataCollector,
    private val authApi: AuthApi,
    val deepLinkHandler: DeeplinkHandler,
    private val chatJwtInitializer: ChatJwtInitializer,
) : ViewModel() {

    /** Signs the session in to the support chat once the main screen is up. */
    init {
        viewModelScope.launch { chatJwtInitializer.init() }
    }

    /** Sends the collected device data as the session's mobile meta info. */
    suspend fun collectData() {
        authApi.sendMobileMeta(MobileMetaRequest(deviceDataCollector.collect()))
    }

    /** The section a tab screen reports as shown. */
    val screen = MutableLiveData<AppScreen>()

    fun setScreen(value: AppScreen) {
        screen.value = value
    }
}
