/*
 * Reads and writes SaveBankCardRequest as a JSON object with the keys recurrent, provider and
 * native. fromJson records in a bit mask which defaultable keys appeared. If both appeared, it
 * calls the primary constructor directly. Otherwise it calls the reflective default-argument
 * constructor of the secondary overload, so that overload's defaults fill the gaps. That
 * constructor is looked up once and cached in constructorRef. toJson names all three keys in
 * order.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveBankCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SaveBankCardRequest>() {
    /**
     * Cached reflective constructor. Concurrent first calls may each perform the lookup, but they
     * resolve the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SaveBankCardRequest>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("recurrent", "provider", "native")

    private val nullableBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "recurrent")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "provider")

    override fun fromJson(reader: JsonReader): SaveBankCardRequest? {
        // False is only a placeholder here. When native is absent its mask bit stays set, and the
        // overload's default replaces this value.
        var native: Boolean = false
        reader.beginObject()
        var provider: String? = null
        var recurrent: Boolean? = null
        // A set bit means the parameter at that position was absent and takes its default value
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val tempValue = nullableBooleanAdapter.fromJson(reader)

                    recurrent = tempValue
                        ?: throw Util.unexpectedNull(
                            "recurrent",
                            "recurrent",
                            reader
                        )
                }

                1 -> {
                    val tempValue = nullableStringAdapter.fromJson(reader)

                    provider = tempValue
                        ?: throw Util.unexpectedNull(
                            "provider",
                            "provider",
                            reader
                        )
                    // Clears bit 1 (value 2), which is provider's position in the secondary
                    // constructor. Recurrent sits at bit 0, has no default, and its bit is never
                    // cleared.
                    mask = mask and 2.inv()
                }

                2 -> {
                    native = nullableBooleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("native", "native", reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -7 is -1 with bits 1 and 2 cleared, meaning both provider and native were present and no
        // default is needed. For example, {"recurrent":true} leaves the mask at -1 and takes the
        // reflective path below.
        if (mask == -7) {
            val recurrentValue = recurrent
                ?: throw Util
                    .missingProperty("recurrent", "recurrent", reader)
            // The primary constructor takes provider first, unlike the secondary overload. The
            // cast holds because bit 1 is cleared only after a non-null provider was stored.
            return SaveBankCardRequest(
                provider as String,
                recurrentValue,
                native
            )
        }

        // Defaults are applied through the synthetic constructor of the default-argument overload
        val localConstructor: Constructor<SaveBankCardRequest> = constructorRef
            ?: SaveBankCardRequest::class.java.getDeclaredConstructor(
                Boolean::class.java,
                String::class.java,
                Boolean::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        return localConstructor.newInstance(
            recurrent
                ?: throw Util
                    .missingProperty("recurrent", "recurrent", reader),
            provider,
            native,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SaveBankCardRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recurrent")
        nullableBooleanAdapter.toJson(writer, value.recurrent)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value.provider)
        writer.name("native")
        nullableBooleanAdapter.toJson(writer, value.native)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SaveBankCardRequest)"
}
