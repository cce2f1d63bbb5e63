/*
 * Converts PaymentDetailsNetwork to and from a JSON object with Moshi. The constructor looks up
 * six delegate adapters once. fromJson streams the object's keys through them into local variables
 * and then calls the constructor, while toJson writes every property back under its JSON name. Six
 * keys must be present and non-null; the other six may be absent or null, and adapters are shared
 * between properties of the same type.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate as DateValue
import app.payments.mapping.StringFormats
import java.math.BigDecimal

class PaymentDetailsNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentDetailsNetwork>() {
    /**
     * Key names in JSON spelling. selectName returns a key's position in this list, so the branch
     * numbers in fromJson depend on this order; for example "min_amount" is 4.
     */
    val options: Options = Options.of("amount", "date", "penalty_amount", "loans", "min_amount", "full_amount", "unified", "is_bnpl", "fee_amount", "wallet_amount", "total_amount", "services")
    /**
     * Typed as non-null BigDecimal and shared by amount, penalty_amount, min_amount and
     * fee_amount, yet fromJson still checks each result for null itself.
     */
    val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "amount")
    val dateAdapter: JsonAdapter<DateValue> = moshi.adapter(DateValue::class.java, emptySet(), "date")
    val loanNetworksAdapter: JsonAdapter<List<LoanNetwork>> = moshi.adapter(Types.newParameterizedType(List::class.java, LoanNetwork::class.java), emptySet(), "loanNetworks")
    /**
     * Same BigDecimal lookup, typed nullable and shared by full_amount, wallet_amount and
     * total_amount, whose nulls are kept.
     */
    val fullAmountAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "fullAmount")
    /**
     * Uses the boxed Boolean so that a JSON null can come back, and is reused for both unified and
     * is_bnpl.
     */
    val unifiedAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "unified")
    /**
     * The element type is nullable here, which is why the result is cast before construction.
     */
    val servicesAdapter: JsonAdapter<List<ServiceInfoNetwork?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ServiceInfoNetwork::class.java), emptySet(), "services")

    override fun fromJson(reader: JsonReader): PaymentDetailsNetwork {
        // Every field starts as null, so after the loop null means the key was never seen; a key
        // that appears twice keeps its last value.
        var amount: BigDecimal? = null
        var date: DateValue? = null
        var penaltyAmount: BigDecimal? = null
        var loanNetworks: List<LoanNetwork>? = null
        var minAmount: BigDecimal? = null
        var fullAmount: BigDecimal? = null
        var unified: Boolean? = null
        var isBnpl: Boolean? = null
        var feeAmount: BigDecimal? = null
        var walletAmount: BigDecimal? = null
        var totalAmount: BigDecimal? = null
        var services: List<ServiceInfoNetwork?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required field given as explicit null fails here with unexpectedNull,
                    // which names both the Kotlin and the JSON name; absent keys are handled after
                    // the loop.
                    amount = amountAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                1 -> {
                    date = dateAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                2 -> {
                    penaltyAmount = amountAdapter.fromJson(reader)
                    if (penaltyAmount == null) {
                        throw Util.unexpectedNull("penaltyAmount", "penalty_amount", reader)
                    }
                }
                3 -> {
                    loanNetworks = loanNetworksAdapter.fromJson(reader)
                    if (loanNetworks == null) {
                        throw Util.unexpectedNull("loanNetworks", "loans", reader)
                    }
                }
                4 -> {
                    minAmount = amountAdapter.fromJson(reader)
                    if (minAmount == null) {
                        throw Util.unexpectedNull("minAmount", "min_amount", reader)
                    }
                }
                5 -> {
                    // A null or absent full_amount stays null with no check, and the same holds
                    // for branches 6, 7, 9, 10 and 11.
                    fullAmount = fullAmountAdapter.fromJson(reader)
                }
                6 -> {
                    unified = unifiedAdapter.fromJson(reader)
                }
                7 -> {
                    isBnpl = unifiedAdapter.fromJson(reader)
                }
                8 -> {
                    feeAmount = amountAdapter.fromJson(reader)
                    if (feeAmount == null) {
                        throw Util.unexpectedNull("feeAmount", "fee_amount", reader)
                    }
                }
                9 -> {
                    walletAmount = fullAmountAdapter.fromJson(reader)
                }
                10 -> {
                    totalAmount = fullAmountAdapter.fromJson(reader)
                }
                11 -> {
                    services = servicesAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required keys never seen fail with missingProperty; for example, a body without "loans"
        // passes the loop but throws at the loanNetworks check.
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        if (date == null) {
            throw Util.missingProperty("date", "date", reader)
        }
        if (penaltyAmount == null) {
            throw Util.missingProperty("penaltyAmount", "penalty_amount", reader)
        }
        if (loanNetworks == null) {
            throw Util.missingProperty("loanNetworks", "loans", reader)
        }
        if (minAmount == null) {
            throw Util.missingProperty("minAmount", "min_amount", reader)
        }
        if (feeAmount == null) {
            throw Util.missingProperty("feeAmount", "fee_amount", reader)
        }
        // The checks above let the required locals pass as non-null, and the services cast only
        // changes the static type without checking any element.
        return PaymentDetailsNetwork(amount, date, penaltyAmount, loanNetworks, minAmount, fullAmount, unified, isBnpl, feeAmount, walletAmount, totalAmount, @Suppress("UNCHECKED_CAST") (services as List<ServiceInfoNetwork>?))
    }

    override fun toJson(writer: JsonWriter, value: PaymentDetailsNetwork?) {
        // A null value is rejected instead of written as JSON null; callers who need that wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All twelve keys are written in the same order as options, optional ones included, each
        // through the adapter fromJson uses for it.
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.name("penalty_amount")
        amountAdapter.toJson(writer, value.penaltyAmount)
        writer.name("loans")
        loanNetworksAdapter.toJson(writer, value.loanNetworks)
        writer.name("min_amount")
        amountAdapter.toJson(writer, value.minAmount)
        writer.name("full_amount")
        fullAmountAdapter.toJson(writer, value.fullAmount)
        writer.name("unified")
        unifiedAdapter.toJson(writer, value.unified)
        writer.name("is_bnpl")
        unifiedAdapter.toJson(writer, value.isBnpl)
        writer.name("fee_amount")
        amountAdapter.toJson(writer, value.feeAmount)
        writer.name("wallet_amount")
        fullAmountAdapter.toJson(writer, value.walletAmount)
        writer.name("total_amount")
        fullAmountAdapter.toJson(writer, value.totalAmount)
        writer.name("services")
        servicesAdapter.toJson(writer, value.services)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormats.format(43, "GeneratedJsonAdapter(PaymentDetailsNetwork)")
    }
}
