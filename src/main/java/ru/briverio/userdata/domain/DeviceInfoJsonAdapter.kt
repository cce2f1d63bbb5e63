package ru.briverio.userdata.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.briverio.core.domain.ScreenResolution

class DeviceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfo>() {
    private val names = arrayOf(
        "model", "os", "os_version", "capacity", "app_name", "app_version", "device_id", "manufacturer",
        "is_rooted", "memory_usage", "orientation",
    )
    private val options: JsonReader.Options = JsonReader.Options.of(*names, "screen_resolution")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "model")
    private val screenResolutionAdapter: JsonAdapter<ScreenResolution> =
        moshi.adapter(ScreenResolution::class.java, emptySet(), "screenResolution")

    override fun fromJson(reader: JsonReader): DeviceInfo {
        val strings = arrayOfNulls<String>(names.size)
        var screenResolution: ScreenResolution? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (val index = reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                names.size -> screenResolution = screenResolutionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenResolution", "screen_resolution", reader)
                else -> strings[index] = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(names[index], names[index], reader)
            }
        }
        reader.endObject()
        val value = { i: Int -> strings[i] ?: throw Util.missingProperty(names[i], names[i], reader) }
        return DeviceInfo(
            model = value(0), os = value(1), osVersion = value(2), capacity = value(3), appName = value(4),
            appVersion = value(5), deviceId = value(6), manufacturer = value(7), isRooted = value(8),
            memoryUsage = value(9), orientation = value(10),
            screenResolution = screenResolution ?: throw Util.missingProperty("screenResolution", "screen_resolution", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val strings = with(value_) {
            listOf(model, os, osVersion, capacity, appName, appVersion, deviceId, manufacturer, isRooted, memoryUsage, orientation)
        }
        writer.beginObject()
        names.forEachIndexed { i, name ->
            writer.name(name)
            stringAdapter.toJson(writer, strings[i])
        }
        writer.name("screen_resolution")
        screenResolutionAdapter.toJson(writer, value_.screenResolution)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceInfo)"
}
