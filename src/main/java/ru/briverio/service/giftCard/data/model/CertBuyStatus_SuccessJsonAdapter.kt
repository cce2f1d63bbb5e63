/*
 * Converts CertBuyStatus.Success to and from a JSON object with the keys title, amount, id and
 * selectedTerm. The constructor gets three adapters from Moshi once: a String adapter, a primitive
 * Int adapter and a boxed Int adapter. fromJson and toJson send each key through one of them, and
 * the String adapter serves both title and id. Reading stores each value in a nullable local and
 * builds the object only after the whole JSON object is consumed, so the keys may arrive in any
 * order.
 */
package ru.briverio.service.giftCard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CertBuyStatus_SuccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<CertBuyStatus.Success>() {
    /**
     * The position of each name is the index selectName returns, and the when cases 0 to 3 depend
     * on it, so reordering this list sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "amount", "id", "selectedTerm")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    private val amountAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "amount"
    )

    /**
     * javaObjectType gives the boxed Integer adapter, which can return null for a JSON null,
     * unlike the primitive adapter used for amount.
     */
    private val selectedTermAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "selectedTerm"
    )

    public override fun fromJson(reader: JsonReader): CertBuyStatus.Success {
        var title: String? = null
        var amount: Int? = null
        var id: String? = null
        var selectedTerm: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; a key seen twice simply overwrites
            // the earlier value.
            when (reader.selectName(this.options)) {
                0 -> title = this.titleAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "title", "title",
                        reader
                    )

                1 -> amount = this.amountAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "amount", "amount",
                        reader
                    )

                // id reuses the String adapter built for title; only the names in the error
                // message differ.
                2 -> id = this.titleAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "id", "id",
                        reader
                    )

                // There is no null check here, so an explicit null and an absent key both leave
                // selectedTerm null.
                3 -> selectedTerm = this.selectedTermAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are skipped by name and value, so extra fields in the payload
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so missingProperty reports a key that
        // never appeared, for example a body with no "id".
        return CertBuyStatus.Success(
            title = title ?: throw missingProperty("title", "title", reader),
            amount = amount ?: throw missingProperty("amount", "amount", reader),
            id = id ?: throw missingProperty("id", "id", reader),
            selectedTerm = selectedTerm
        )
    }

    /**
     * Rejects a null value instead of writing JSON null; callers that need nulls wrap the adapter
     * with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: CertBuyStatus.Success?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("id")
        titleAdapter.toJson(writer, value_.id)
        // selectedTerm is written for every value, including when it is null.
        writer.name("selectedTerm")
        selectedTermAdapter.toJson(writer, value_.selectedTerm)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(CertBuyStatus.Success)"
}
