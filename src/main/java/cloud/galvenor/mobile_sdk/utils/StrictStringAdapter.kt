package cloud.galvenor.mobile_sdk.utils

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Accepts only JSON strings or null; any other token is rejected instead of being coerced to a string.
 */
internal class StrictStringAdapter : TypeAdapter<String?>() {

    override fun write(out: JsonWriter, value: String?) {
        out.value(value)
    }

    /**
     * Numbers, booleans, arrays and objects throw JsonSyntaxException instead of being read as
     * text.
     */
    override fun read(reader: JsonReader): String? = when (reader.peek()) {
        JsonToken.NULL -> {
            // The null token must be consumed so the reader advances.
            reader.nextNull()
            null
        }

        JsonToken.STRING -> reader.nextString()
        else -> throw JsonSyntaxException("Expected STRING but was ${reader.peek()}")
    }
}
