package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter

/**
 * A [Converter] which uses a [JsonAdapter] to write the object as JSON and
 * then creates a [RequestBody].
 */
class JsonRequestBodyConverter<T>
internal constructor(
    private val adapter: JsonAdapter<T>
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        // Moshi serializes the whole value into this in-memory buffer, so the request body is
        // built only after serialization has finished.
        val writer = JsonWriter.of(buffer)

        adapter.toJson(writer, value)

        // Reading the buffer drains it, and each call creates its own buffer.
        return buffer.readByteString().toRequestBody(MEDIA_TYPE)
    }

    private companion object {
        val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
    }
}
