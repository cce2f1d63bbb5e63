/*
 * Describes the device and app as strings plus a ScreenResolution, each mapped to a snake_case
 * JSON key.
 */
package ru.briverio.userdata.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.briverio.core.domain.ScreenResolution

/**
 * os, appName and isRooted have Kotlin defaults, so a constructor call may leave them out.
 * isRooted is a String, so its default is the text "false", not a boolean.
 */
@JsonClass(generateAdapter = true)
data class DeviceInfo(
    @Json(name = "model") val model: String,
    @Json(name = "os") val os: String = "Android",
    @Json(name = "os_version") val osVersion: String,
    @Json(name = "capacity") val capacity: String,
    @Json(name = "app_name") val appName: String = "Kestrel",
    @Json(name = "app_version") val appVersion: String,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "manufacturer") val manufacturer: String,
    @Json(name = "is_rooted") val isRooted: String = "false",
    @Json(name = "memory_usage") val memoryUsage: String,
    @Json(name = "orientation") val orientation: String,
    @Json(name = "screen_resolution") val screenResolution: ScreenResolution
)
