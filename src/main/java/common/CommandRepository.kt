package common

import app.payments.mapping.JsonWriteHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/** The step a generated JSON adapter ends with: writes the last property's value by its adapter, then closes the object. */
object CommandRepository {
    @JvmStatic
    fun <T> writeLast(value: T?, adapter: JsonAdapter<T>, writer: JsonWriter) = JsonWriteHelper.writeInt(value, adapter, writer)
}
