/*
 * Parses and writes the response envelope, a JSON object with one required transactions array.
 * Moshi builds a list adapter for that array, and each element is handled by the
 * LoanHistoryEuNetwork adapter that Moshi supplies.
 */
package ru.briverio.profile.loanHistory.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for LoanHistoryEuResponse
 */
public class LoanHistoryEuResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoanHistoryEuResponse>() {
    public override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("LoanHistoryEuResponse").append(')')
            }

    private val options: JsonReader.Options = JsonReader.Options.of("transactions")

    /**
     * The parameterized List type makes Moshi produce a collection adapter that hands each element
     * to the LoanHistoryEuNetwork adapter, so a single bad element makes the whole response fail.
     */
    private val listOfLoanHistoryEuNetworkAdapter: JsonAdapter<List<LoanHistoryEuNetwork>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            LoanHistoryEuNetwork::class.java), emptySet(), "transactions")

    override public fun fromJson(reader: JsonReader): LoanHistoryEuResponse {
        reader.beginObject()
        var transactions: List<LoanHistoryEuNetwork>? = null
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only an explicit null
                // throws here, and a missing key throws after endObject.
                0 -> {
                    transactions = listOfLoanHistoryEuNetworkAdapter.fromJson(reader)
                    if (transactions==null) {
                        throw Util.unexpectedNull("transactions", "transactions", reader)
                    }
                }
                -1 -> {
                    // Every other top-level key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (transactions==null) {
            throw Util.missingProperty("transactions", "transactions", reader)
        }
        return LoanHistoryEuResponse(
            transactions =  transactions,
        )
    }

    override fun toJson(writer: JsonWriter, value: LoanHistoryEuResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("transactions")
        // The list is written through the same collection adapter, so each element goes through
        // its own element adapter.
        listOfLoanHistoryEuNetworkAdapter.toJson(writer, value.transactions)
        writer.endObject()
    }
}
