package support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/**
 * Writes a value with its adapter, then the name of the next field.
 */
object JsonWriting {
    fun <T> writeValue(value: T, adapter: JsonAdapter<T>, writer: JsonWriter, name: String) {
        adapter.toJson(writer, value)
        writer.name(name)
    }
}
