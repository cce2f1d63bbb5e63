package mapping

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/** Writes a value with its adapter, then the name of the next field. */
object NamedWriteHelper {
    @JvmStatic
    fun <T> writeThenName(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter, name: String) {
        adapter.toJson(writer, value)
        writer.name(name)
    }
}

/** Writes a value with its adapter, then the name of the next field. */
object IntFieldWriter {
    @JvmStatic
    fun <T> write(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter, name: String) =
        NamedWriteHelper.writeThenName(value, adapter, writer, name)

    @JvmStatic
    fun <T> writeValueAndName(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter, name: String) =
        NamedWriteHelper.writeThenName(value, adapter, writer, name)
}

/** Writes a value with its adapter, then the name of the next field. */
object JsonNameWriter {
    @JvmStatic
    fun <T> writeValueThenName(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter, name: String) =
        NamedWriteHelper.writeThenName(value, adapter, writer, name)
}

/** Writes the last value of a JSON object with its adapter, then closes the object. */
object JsonBooleanWriter {
    @JvmStatic
    fun <T> writeValue(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter) {
        adapter.toJson(writer, value)
        writer.endObject()
    }
}

/** Builds the text of a generated JSON adapter's toString() in a builder of the given capacity. */
object MappingUtils {
    @JvmStatic
    fun format(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
