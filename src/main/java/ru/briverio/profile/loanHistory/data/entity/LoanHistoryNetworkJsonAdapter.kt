/*
 * Converts LoanHistoryNetwork objects to and from JSON objects with Moshi, mapping snake_case keys
 * such as "creditor_name" onto the class's properties. fromJson walks the object one key at a time
 * and matches each name by index against a fixed options table. It hands each value to a per-type
 * adapter built once in the constructor and skips unknown keys. id, amount and date are required:
 * a JSON null for any of them fails as soon as it is read, and a missing key fails after the
 * object closes. toJson writes each property under its JSON key in a fixed order.
 */
package ru.briverio.profile.loanHistory.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal
import ru.briverio.core.entity.images.ImageNetwork
import app.payments.mapping.StringFormats

class LoanHistoryNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<LoanHistoryNetwork>() {
    /**
     * The index of each name here is the branch number in fromJson: 0 is "id" and 10 is "kind".
     * Reordering this list without renumbering the branches would put values into the wrong
     * properties.
     */
    val options = JsonReader.Options.of("id", "amount", "creditor_name", "category_name", "date", "gift_id", "status", "term", "trader_logo", "trader_name", "kind")
    /**
     * The last argument is the property name Moshi puts in error messages; this adapter serves
     * only id.
     */
    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "id")
    val bigDecimalAdapter = moshi.adapter<BigDecimal>(java.math.BigDecimal::class.java, emptySet<Annotation>(), "amount")
    /**
     * This is the same String type as stringAdapter, but fromJson keeps a null result instead of
     * throwing. Five optional properties share it.
     */
    val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "creditorName")
    val dateAdapter = moshi.adapter<DateValue>(DateValue::class.java, emptySet<Annotation>(), "date")
    /**
     * The boxed Integer type lets a JSON null come back as null; giftId and term both use it.
     */
    val nullableIntAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet<Annotation>(), "giftId")
    val imageNetworkAdapter = moshi.adapter<ImageNetwork>(ru.briverio.core.entity.images.ImageNetwork::class.java, emptySet<Annotation>(), "traderLogo")
    override fun fromJson(reader: JsonReader): LoanHistoryNetwork {
        // Every local starts as null, so a value still null after the loop means the key never
        // appeared.
        var id: String? = null
        var amount: BigDecimal? = null
        var creditorName: String? = null
        var categoryName: String? = null
        var date: DateValue? = null
        var giftId: Int? = null
        var status: String? = null
        var term: Int? = null
        var traderLogo: ru.briverio.core.entity.images.ImageNetwork? = null
        var traderName: String? = null
        var kind: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, which sends it to the skip
            // branch.
            when (reader.selectName(options)) {
                // A literal null under "id" throws at once, naming both the property and the JSON
                // key.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> amount = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)

                2 -> creditorName = nullableStringAdapter.fromJson(reader)
                3 -> categoryName = nullableStringAdapter.fromJson(reader)
                4 -> date = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)

                // The remaining optional branches store whatever the adapter returns, null
                // included. A repeated key overwrites the earlier value, so the last one wins.
                5 -> giftId = nullableIntAdapter.fromJson(reader)
                6 -> status = nullableStringAdapter.fromJson(reader)
                7 -> term = nullableIntAdapter.fromJson(reader)
                8 -> traderLogo = imageNetworkAdapter.fromJson(reader)
                9 -> traderName = nullableStringAdapter.fromJson(reader)
                10 -> kind = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed: skipName drops the key and skipValue drops its whole
                    // value, nested objects included, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run after endObject. For example, {"id":"7","amount":10} with no
        // "date" throws missingProperty for date.
        return LoanHistoryNetwork(id = id ?: throw Util.missingProperty("id", "id", reader), amount = amount
            ?: throw Util.missingProperty("amount", "amount", reader), date = date
            ?: throw Util.missingProperty("date", "date", reader), creditorName = creditorName, categoryName = categoryName, giftId = giftId, status = status, term = term, traderLogo = traderLogo, traderName = traderName, kind = kind)
    }

    override fun toJson(writer: JsonWriter, value_: LoanHistoryNetwork?) {
        if (value_ == null) {
            // Nullable values must go through a nullSafe() wrapper; calling this directly with
            // null throws.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, value_.amount)
        writer.name("creditor_name")
        nullableStringAdapter.toJson(writer, value_.creditorName)
        writer.name("category_name")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.name("gift_id")
        nullableIntAdapter.toJson(writer, value_.giftId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("term")
        nullableIntAdapter.toJson(writer, value_.term)
        writer.name("trader_logo")
        imageNetworkAdapter.toJson(writer, value_.traderLogo)
        writer.name("trader_name")
        nullableStringAdapter.toJson(writer, value_.traderName)
        writer.name("kind")
        nullableStringAdapter.toJson(writer, value_.kind)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.build(40, "GeneratedJsonAdapter(LoanHistoryNetwork)")
}
