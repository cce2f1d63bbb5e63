package ru.briverio.userdata.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The mobile meta info sent under mobile_meta_info (MobileMetaRequest, ClientInfoRequest,
 * ProviderDataRequest): the device, its connection and the apps installed on it.
 */
@JsonClass(generateAdapter = true)
class MobileMetaInfo(
    @Json(name = "device_info") val deviceInfo: DeviceInfo,
    @Json(name = "connection_info") val connectionInfo: ConnectionInfo,
    @Json(name = "installed_apps") val installedApps: List<AppInfo>,
)
