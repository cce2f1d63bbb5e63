/*
 * Reads and writes SbpPrecheckRequest as a JSON object with one key, so {"bank_id": 7} maps to
 * bankId = 7. The number itself is handled by the Int adapter from Moshi. Keys it does not
 * recognise are skipped, and a missing or null "bank_id" makes fromJson throw instead of returning
 * a request.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ADAPTER for [SbpPrecheckRequest] */
public class SbpPrecheckRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SbpPrecheckRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bank_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "bankId")

    public override fun fromJson(reader: JsonReader): SbpPrecheckRequest {
        var bankId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The Int adapter decides which numbers count as valid, so a value such as 7.5
                    // fails inside it, not here.
                    bankId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankId", "bank_id", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an empty object {}, bankId is still null when the loop ends, so missingProperty is
        // thrown.
        return SbpPrecheckRequest(bankId = bankId ?: throw Util.missingProperty("bankId", "bank_id", reader))
    }

    /**
     * A nullable value has to go through a nullSafe wrapper; a direct call with null throws
     * instead of writing JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: SbpPrecheckRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_id")
        intAdapter.toJson(writer, value_.bankId)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SbpPrecheckRequest").append(')')
    }
}
