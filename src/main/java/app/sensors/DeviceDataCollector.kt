package app.sensors

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.briverio.core.domain.ScreenResolution
import ru.briverio.userdata.domain.AppInfo
import ru.briverio.userdata.domain.ConnectionInfo
import ru.briverio.userdata.domain.DeviceInfo
import ru.briverio.userdata.domain.MobileMetaInfo

/**
 * Collects the device data the scoring reads (MainViewModel.collectData sends it as the session's
 * mobile meta info): the device, its connection and the installed apps. The device id is made once
 * and kept in the app preferences.
 */
class DeviceDataCollector(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
) {

    suspend fun collect(): MobileMetaInfo = withContext(Dispatchers.IO) {
        MobileMetaInfo(deviceInfo(), connectionInfo(), installedApps())
    }

    private fun deviceInfo(): DeviceInfo {
        val metrics = context.resources.displayMetrics
        val runtime = Runtime.getRuntime()
        return DeviceInfo(
            model = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
            capacity = StatFs(Environment.getDataDirectory().path).totalBytes.toString(),
            appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "",
            deviceId = deviceId(),
            manufacturer = Build.MANUFACTURER,
            memoryUsage = (runtime.totalMemory() - runtime.freeMemory()).toString(),
            orientation = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait",
            screenResolution = ScreenResolution(metrics.widthPixels, metrics.heightPixels),
        )
    }

    private fun deviceId(): String = sharedPreferences.getString(DEVICE_ID_KEY, null)
        ?: UUID.randomUUID().toString().also { sharedPreferences.edit().putString(DEVICE_ID_KEY, it).apply() }

    private fun connectionInfo(): ConnectionInfo {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        val type = when {
            capabilities == null -> "none"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            else -> "other"
        }
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val ip = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }?.hostAddress ?: ""
        return ConnectionInfo(
            connectionType = type,
            networkName = connectivity.getLinkProperties(connectivity.activeNetwork)?.interfaceName ?: "",
            carrierName = telephony?.networkOperatorName ?: "",
            ip = ip,
        )
    }

    private fun installedApps(): List<AppInfo> = context.packageManager.getInstalledPackages(0)
        .map { AppInfo(name = it.packageName, installationDate = it.firstInstallTime) }

    private companion object {
        const val DEVICE_ID_KEY = "device_id"
    }
}
