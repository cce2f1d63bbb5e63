/*
 * Converts between JSON objects and Billing. Four value adapters are resolved from Moshi once, at
 * construction, and fields of the same type share them: the BigDecimal adapter serves three
 * amounts and the Boolean adapter serves three flags. Because every Billing field is nullable,
 * reading never fails on a missing key or a JSON null, and absent keys stay null. Writing emits
 * all eight keys in a fixed order.
 */
package ru.briverio.dashboard.data.entity

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDate as DateValue

internal class BillingJsonAdapter(moshi: Moshi) : JsonAdapter<Billing>() {
    /**
     * The order of these names fixes the indices that selectName returns and that fromJson's
     * branches test, so adding or reordering a key means updating both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "date",
        "is_bnpl",
        "min_amount",
        "loan_guid",
        "full_payment_amount",
        "is_bnpl_ru",
        "payable",
    )
    private val moneyAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "money")
    private val payUpToAdapter: JsonAdapter<DateValue?> = moshi.adapter(DateValue::class.java, emptySet(), "payUpTo")
    /**
     * javaObjectType requests the adapter for the boxed java.lang.Boolean, which can carry null,
     * rather than the one for primitive boolean.
     */
    private val isBnplAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBnpl")
    private val loanGuidAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "loanGuid")

    override fun fromJson(reader: JsonReader): Billing {
        var money: BigDecimal? = null
        var payUpTo: DateValue? = null
        var isBnpl: Boolean? = null
        var minAmount: BigDecimal? = null
        var loanGuid: String? = null
        var fullPaymentAmount: BigDecimal? = null
        var isBnplRu: Boolean? = null
        var isPayable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1. For an object holding amount and one unknown key, only money
            // is set, the unknown key is skipped, and the other seven fields stay null.
            when (reader.selectName(options)) {
                0 -> money = moneyAdapter.fromJson(reader)
                1 -> payUpTo = payUpToAdapter.fromJson(reader)
                2 -> isBnpl = isBnplAdapter.fromJson(reader)
                3 -> minAmount = moneyAdapter.fromJson(reader)
                4 -> loanGuid = loanGuidAdapter.fromJson(reader)
                5 -> fullPaymentAmount = moneyAdapter.fromJson(reader)
                6 -> isBnplRu = isBnplAdapter.fromJson(reader)
                // payable is read through the shared Boolean adapter despite that adapter's name.
                7 -> isPayable = isBnplAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Billing(
            money = money,
            payUpTo = payUpTo,
            isBnpl = isBnpl,
            minAmount = minAmount,
            loanGuid = loanGuid,
            fullPaymentAmount = fullPaymentAmount,
            isBnplRu = isBnplRu,
            isPayable = isPayable,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Billing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        moneyAdapter.toJson(writer, value_.money)
        writer.name("date")
        payUpToAdapter.toJson(writer, value_.payUpTo)
        writer.name("is_bnpl")
        isBnplAdapter.toJson(writer, value_.isBnpl)
        writer.name("min_amount")
        moneyAdapter.toJson(writer, value_.minAmount)
        writer.name("loan_guid")
        loanGuidAdapter.toJson(writer, value_.loanGuid)
        writer.name("full_payment_amount")
        moneyAdapter.toJson(writer, value_.fullPaymentAmount)
        writer.name("is_bnpl_ru")
        isBnplAdapter.toJson(writer, value_.isBnplRu)
        writer.name("payable")
        isBnplAdapter.toJson(writer, value_.isPayable)
        writer.endObject()
    }

    /**
     * 29 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Billing)") }
}
