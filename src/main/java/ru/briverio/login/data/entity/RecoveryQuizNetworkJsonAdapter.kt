/*
 * Converts between RecoveryQuizNetwork and a JSON object holding two string arrays. A single list
 * adapter, obtained from Moshi with a List<String> parameterized type, parses both arrays, so the
 * same element rules apply to each. fromJson fills two local variables in whatever order the keys
 * arrive and fails if either is null or never seen. toJson always writes last_trader before
 * last_purchase_date.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RecoveryQuizNetworkJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RecoveryQuizNetwork>() {
    /**
     * Index 0 is last_trader and index 1 is last_purchase_date, matching the branches in fromJson.
     */
    private val recoveryQuizOptions: JsonReader.Options = JsonReader.Options.of("last_trader",
            "last_purchase_date")

    /**
     * Types.newParameterizedType builds the List<String> type, so the elements are read and
     * written as strings.
     */
    private val stringListAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "lastTrader")

    /**
     * Example: {"last_purchase_date":["a"],"last_trader":[]} yields an empty lastTrader and a
     * lastPurchaseDate of ["a"]. An empty array is accepted; only null or absence throws.
     */
    override fun fromJson(reader: JsonReader): RecoveryQuizNetwork {
        var lastTrader: List<String>? = null
        var lastPurchaseDate: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(recoveryQuizOptions)) {
                0 -> {
                    lastTrader = stringListAdapter.fromJson(reader)
                    if (lastTrader == null) {
                        throw unexpectedNull("lastTrader", "last_trader", reader)
                    }
                }
                1 -> {
                    lastPurchaseDate = stringListAdapter.fromJson(reader)
                    if (lastPurchaseDate == null) {
                        throw unexpectedNull("lastPurchaseDate", "last_purchase_date",
                                reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run only after the whole object is read. When both keys are absent,
        // lastTrader is the one reported, because it is checked first.
        return RecoveryQuizNetwork(
                lastTrader ?: throw missingProperty("lastTrader", "last_trader",
                        reader),
                lastPurchaseDate ?: throw
                missingProperty("lastPurchaseDate", "last_purchase_date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecoveryQuizNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("last_trader")
        stringListAdapter.toJson(writer, value_.lastTrader)
        writer.name("last_purchase_date")
        stringListAdapter.toJson(writer, value_.lastPurchaseDate)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is 21 characters for "GeneratedJsonAdapter(", 19 for "RecoveryQuizNetwork" and 1 for
        // ")".
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("RecoveryQuizNetwork").append(')')
        }
    }

}
