package app.payments.mapping

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/**
 * Writes the last value of a JSON object with its adapter, then closes the object.
 */
object JsonWriteHelper {
    @JvmStatic
    fun <T> writeInt(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter) {
        adapter.toJson(writer, value)
        writer.endObject()
    }

    @JvmStatic
    fun <T> writeIntValue(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter) = writeInt(value, adapter, writer)

    @JvmStatic
    fun <T> writeLast(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter) = writeInt(value, adapter, writer)

    @JvmStatic
    fun <T> writeValue(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter) = writeInt(value, adapter, writer)
}
