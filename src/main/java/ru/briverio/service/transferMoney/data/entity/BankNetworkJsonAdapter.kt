/*
 * Reads and writes BankNetwork as JSON. fromJson collects the four fields into nullable locals and
 * then builds the object. Each field must be present and non-null, or a Moshi exception is thrown.
 * toJson writes the same four names in a fixed order.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

// Code for BankNetwork was added automatically, do not modify
@Suppress("DEPRECATION", "unused")
class BankNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<BankNetwork>() {
    /**
     * Indexes 0 to 3 in this table match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_id", "bank_name", "bank_logo_url", "aliases"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")


    /**
     * This String adapter is shared by bank_name and bank_logo_url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )


    /**
     * The parameterized List<String> type lets Moshi read aliases as a JSON array of strings.
     */
    private val aliasesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "aliases"
        )


    override fun toString(): String = ("GeneratedJsonAdapter(" + "BankNetwork" + ")")


    /**
     * If a key is repeated, its later value overwrites the earlier one because each branch simply
     * reassigns the local.
     */
    override fun fromJson(reader: JsonReader): BankNetwork {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var logo: String? = null
        var aliases: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws unexpectedNull straight away, naming both the
                // Kotlin property and the JSON key.
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id", "bank_id", reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "name", "bank_name", reader)
                2 -> logo =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "logo",
                        "bank_logo_url",
                        reader
                    )
                3 -> aliases =
                    aliasesAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "aliases",
                        "aliases",
                        reader
                    )
                -1 -> {

                    // Keys not in options are consumed together with their values so reading can
                    // continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared throws missingProperty here, after the whole object has been
        // read.
        return BankNetwork(
            id = id ?: throw missingProperty(
                "id",
                "bank_id",
                reader
            ),
            name = name ?: throw missingProperty(
                "name",
                "bank_name",
                reader
            ),
            logo = logo ?: throw missingProperty("logo", "bank_logo_url", reader),
            aliases = aliases ?: throw missingProperty("aliases", "aliases", reader)
        )
    }


    /**
     * A null argument throws; wrap the adapter with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BankNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_id")
        intAdapter.toJson(writer, value_.id)
        writer.name("bank_name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("bank_logo_url")
        stringAdapter.toJson(writer, value_.logo)
        writer.name("aliases")
        aliasesAdapter.toJson(writer, value_.aliases)
        writer.endObject()
    }
}
