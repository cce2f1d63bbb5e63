/*
 * Converts LoanHistoryEuNetwork to and from a JSON object with one sub-adapter per property type,
 * each taken from the Moshi instance at construction. The meta value goes through whatever adapter
 * that instance supplies for LoanHistoryEuMeta. fromJson reads keys in any order into nullable
 * locals and, after the closing brace, confirms that the three required ones were present before
 * it calls the constructor. toJson writes the seven keys in a fixed order.
 */
package ru.briverio.profile.loanHistory.data.entity

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.briverio.core.entity.images.ImageNetwork
import org.threeten.bp.LocalDate as DateValue

/**
 * JSON Adapter for LoanHistoryEuNetwork
 */
public class LoanHistoryEuNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<LoanHistoryEuNetwork>() {
    public override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("LoanHistoryEuNetwork").append(')')
            }

    /**
     * Positions in this list are the indices matched in the when of fromJson, so adding or
     * reordering a key means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "date", "transaction_type", "trader_name", "transaction_sign",
            "trader_logo", "meta")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet<Annotation>(), "amount")

    private val dateValueAdapter: JsonAdapter<DateValue?> = moshi.adapter(DateValue::class.java, emptySet<Annotation>(), "date")

    /**
     * Shared by transaction_type, trader_name and transaction_sign; the last argument only names
     * the property in error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "transactionType")

    private val imageNetworkAdapter: JsonAdapter<ImageNetwork?> = moshi.adapter(ImageNetwork::class.java, emptySet<Annotation>(), "traderLogo")

    private val loanHistoryEuMetaAdapter: JsonAdapter<LoanHistoryEuMeta?> = moshi.adapter(LoanHistoryEuMeta::class.java, emptySet<Annotation>(), "meta")

    override public fun fromJson(reader: JsonReader): LoanHistoryEuNetwork {
        reader.beginObject()
        var amount: BigDecimal? = null
        var date: DateValue? = null
        var transactionType: String? = null
        var traderName: String? = null
        var transactionSign: String? = null
        var traderLogo: ImageNetwork? = null
        var meta: LoanHistoryEuMeta? = null
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with an explicit null fails at once, while an absent key
                // is caught later by missingProperty; for example, {"amount": null} throws here
                // before date or meta are looked at.
                0 -> {
                    amount = bigDecimalAdapter.fromJson(reader)
                    if (amount==null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                1 -> {
                    date = dateValueAdapter.fromJson(reader)
                    if (date==null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                2 -> transactionType = stringAdapter.fromJson(reader)
                3 -> traderName = stringAdapter.fromJson(reader)
                4 -> transactionSign = stringAdapter.fromJson(reader)
                // traderLogo and the three strings accept null, so no check follows them.
                5 -> traderLogo = imageNetworkAdapter.fromJson(reader)
                6 -> {
                    meta = loanHistoryEuMetaAdapter.fromJson(reader)
                    if (meta==null) {
                        throw Util.unexpectedNull("meta", "meta", reader)
                    }
                }
                -1 -> {
                    // An unknown key is skipped together with its value, which leaves the reader
                    // at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after the whole object has been consumed and follow this order, so
        // a payload that lacks both date and meta reports date first.
        if (amount==null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        if (date==null) {
            throw Util.missingProperty("date", "date", reader)
        }
        if (meta==null) {
            throw Util.missingProperty("meta", "meta", reader)
        }
        // Smart casts now guarantee that amount, date and meta are non-null, matching the
        // constructor's non-nullable parameters.
        return LoanHistoryEuNetwork(
            amount =  amount,
            date =  date,
            transactionType =  transactionType,
            traderName =  traderName,
            transactionSign =  transactionSign,
            traderLogo =  traderLogo,
            meta =  meta,
        )
    }

    override fun toJson(writer: JsonWriter, value: LoanHistoryEuNetwork?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written, even when an optional value is null; the writer's serializeNulls
        // setting decides whether those nulls appear.
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, value.amount)
        writer.name("date")
        dateValueAdapter.toJson(writer, value.date)
        writer.name("transaction_type")
        stringAdapter.toJson(writer, value.transactionType)
        writer.name("trader_name")
        stringAdapter.toJson(writer, value.traderName)
        writer.name("transaction_sign")
        stringAdapter.toJson(writer, value.transactionSign)
        writer.name("trader_logo")
        imageNetworkAdapter.toJson(writer, value.traderLogo)
        writer.name("meta")
        loanHistoryEuMetaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
