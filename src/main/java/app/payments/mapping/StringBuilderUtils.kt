package app.payments.mapping

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/**
 * Writes a value with its adapter, then the name of the next field; appends the last part of a
 * toString() text.
 */
object StringBuilderUtils {
    @JvmStatic
    fun <T> writeThenName(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter, name: String) {
        adapter.toJson(writer, value)
        writer.name(name)
    }

    @JvmStatic
    fun <T> write(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter, name: String) = writeThenName(value, adapter, writer, name)

    @JvmStatic
    fun <T> writeBooleanField(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter, name: String) =
        writeThenName(value, adapter, writer, name)

    @JvmStatic
    fun <T> writeBooleanThenName(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter, name: String) =
        writeThenName(value, adapter, writer, name)

    @JvmStatic
    fun <T> writeValueAndName(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter, name: String) =
        writeThenName(value, adapter, writer, name)

    @JvmStatic
    fun appendLast(builder: StringBuilder, value: Boolean, last: String): String = builder.append(value).append(last).toString()
}
