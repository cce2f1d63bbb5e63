package ru.briverio.userdata.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MobileMetaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MobileMetaInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("device_info", "connection_info", "installed_apps")
    private val deviceInfoAdapter: JsonAdapter<DeviceInfo> = moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")
    private val connectionInfoAdapter: JsonAdapter<ConnectionInfo> =
        moshi.adapter(ConnectionInfo::class.java, emptySet(), "connectionInfo")
    private val listOfAppInfoAdapter: JsonAdapter<List<AppInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AppInfo::class.java), emptySet(), "installedApps")

    override fun fromJson(reader: JsonReader): MobileMetaInfo {
        var deviceInfo: DeviceInfo? = null
        var connectionInfo: ConnectionInfo? = null
        var installedApps: List<AppInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deviceInfo = deviceInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceInfo", "device_info", reader)
                1 -> connectionInfo = connectionInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("connectionInfo", "connection_info", reader)
                2 -> installedApps = listOfAppInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("installedApps", "installed_apps", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MobileMetaInfo(
            deviceInfo ?: throw Util.missingProperty("deviceInfo", "device_info", reader),
            connectionInfo ?: throw Util.missingProperty("connectionInfo", "connection_info", reader),
            installedApps ?: throw Util.missingProperty("installedApps", "installed_apps", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MobileMetaInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_info")
        deviceInfoAdapter.toJson(writer, value_.deviceInfo)
        writer.name("connection_info")
        connectionInfoAdapter.toJson(writer, value_.connectionInfo)
        writer.name("installed_apps")
        listOfAppInfoAdapter.toJson(writer, value_.installedApps)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MobileMetaInfo)"
}
