/*
 * Reads and writes LoanHistoryEuMeta as a JSON object with seven keys. Every string value goes
 * through one shared String adapter and term goes through an Int adapter, both taken from the
 * Moshi instance when this adapter is built. Reading keeps one local per key and builds the object
 * only after the closing brace, so keys may arrive in any order.
 */
package ru.briverio.profile.loanHistory.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON Adapter for LoanHistoryEuMeta
 */
public class LoanHistoryEuMetaJsonAdapter(moshi: Moshi) : JsonAdapter<LoanHistoryEuMeta>() {
    public override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("LoanHistoryEuMeta").append(')') }

    /**
     * Index order here must match the when branches in fromJson, because selectName returns the
     * position of the matched key; for example, status yields 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kind", "creditor_name", "category_name", "loan_id", "status", "billing_shift_request_id",
            "term")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "kind")

    /**
     * The boxed Integer type is requested so that a JSON null for term reads as a Kotlin null
     * instead of failing as a primitive.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "term")

    override public fun fromJson(reader: JsonReader): LoanHistoryEuMeta {
        reader.beginObject()
        var kind: String? = null
        var creditorName: String? = null
        var categoryName: String? = null
        var loanId: String? = null
        var status: String? = null
        var dorviRaRequestId: String? = null
        var term: Int? = null
        // No field is required, so no null checks follow, and a repeated key overwrites the
        // earlier value, so the last one wins.
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> kind = stringAdapter.fromJson(reader)
                1 -> creditorName = stringAdapter.fromJson(reader)
                2 -> categoryName = stringAdapter.fromJson(reader)
                3 -> loanId = stringAdapter.fromJson(reader)
                4 -> status = stringAdapter.fromJson(reader)
                5 -> dorviRaRequestId = stringAdapter.fromJson(reader)
                6 -> term = integerAdapter.fromJson(reader)
                -1 -> {
                    // A key outside the options list is dropped along with its whole value,
                    // including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoanHistoryEuMeta(
            kind = kind,
            creditorName = creditorName,
            categoryName = categoryName,
            id = loanId,
            status = status,
            dorviRaRequestId = dorviRaRequestId,
            term = term,
        )
    }

    override fun toJson(writer: JsonWriter, value: LoanHistoryEuMeta?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All seven keys are written in a fixed order; the writer's serializeNulls setting decides
        // whether null values actually appear.
        writer.beginObject()
        writer.name("kind")
        stringAdapter.toJson(writer, value.kind)
        writer.name("creditor_name")
        stringAdapter.toJson(writer, value.creditorName)
        writer.name("category_name")
        stringAdapter.toJson(writer, value.categoryName)
        writer.name("loan_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("billing_shift_request_id")
        stringAdapter.toJson(writer, value.dorviRaRequestId)
        writer.name("term")
        integerAdapter.toJson(writer, value.term)
        writer.endObject()
    }
}
