/*
 * Reads and writes PaymentScheduleNetwork with Moshi. fromJson collects each known key into a
 * local, matched by its index in options, and skips unknown keys. It then builds the object,
 * throwing if any of the four required properties is missing; since no constructor parameter has a
 * default, no mask or reflective constructor is needed. toJson writes all twelve properties in
 * options order. Child adapters are resolved once, when the adapter is built, and fields of the
 * same type share one.
 */
package ru.briverio.profile.paymentsSchedule.data.entity

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import ul.PaymentStatus
import org.threeten.bp.LocalDate as DateValue

class PaymentScheduleNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentScheduleNetwork>() {
    /**
     * The when branches below depend on this order, from index 0 for amount to 11 for unified;
     * inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount","date", "status", "details_available", "is_bnpl", "grace_amount", "min_amount", "full_amount", "details", "is_bnpl_ru", "payable", "unified")
    private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet<Annotation>(), "amount")
    private val dateAdapter: JsonAdapter<DateValue> = moshi.adapter(DateValue::class.java, emptySet<Annotation>(), "date")
    private val statusAdapter: JsonAdapter<PaymentStatus> = moshi.adapter(PaymentStatus::class.java, emptySet<Annotation>(), "status")
    /**
     * Uses the primitive boolean adapter for the required flag, unlike isBnplAdapter, which uses
     * the boxed type so that nulls can be read.
     */
    private val detailsAvailableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet<Annotation>(), "detailsAvailable")
    /**
     * Also used for is_bnpl_ru, payable and unified, which share the nullable Boolean type.
     */
    private val isBnplAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "isBnpl")
    /**
     * Also reads and writes min_amount and full_amount.
     */
    private val graceAmountAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet<Annotation>(), "graceAmount")
    private val detailsAdapter: JsonAdapter<List<Details>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Details::class.java), emptySet<Annotation>(), "details")

  override fun fromJson(reader: JsonReader): PaymentScheduleNetwork {
    var amount: BigDecimal? = null
    var date: DateValue? = null
    var status: PaymentStatus? = null
    var detailsAvailable: Boolean? = null
    var isBnpl: Boolean? = null
    var graceAmount: BigDecimal? = null
    var minAmount: BigDecimal? = null
    var fullAmount: BigDecimal? = null
    var details: List<Details>? = null
    var isBnplRu: Boolean? = null
    var payable: Boolean? = null
    var unified: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // For required fields, a JSON null throws unexpectedNull at once, while a missing key
            // throws missingProperty after the whole object is read.
            amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
                reader)
         }

        1 -> {
            date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
                reader)
         }

        2 -> {
            status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                reader)
         }

        3 -> {
            detailsAvailable = detailsAvailableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailsAvailable",
                "details_available", reader)
         }

        4 -> {
            // Optional fields accept JSON null and stay null when the key is absent; if a key
            // repeats, its last value is kept.
            isBnpl = isBnplAdapter.fromJson(reader)
         }

        5 -> {
            graceAmount = graceAmountAdapter.fromJson(reader)
         }

        6 -> {
            minAmount = graceAmountAdapter.fromJson(reader)
        }

        7 -> {
            fullAmount = graceAmountAdapter.fromJson(reader)
        }

        8 -> {
            details = detailsAdapter.fromJson(reader)
          }

        9 -> {
            isBnplRu = isBnplAdapter.fromJson(reader)
        }

        10 -> {
            payable = isBnplAdapter.fromJson(reader)
        }

        11 -> {
            unified = isBnplAdapter.fromJson(reader)
        }

        -1 -> {
                  // Unknown keys are dropped together with their values, so reading stays aligned
                  // on the next name.
                  reader.skipName()
                  reader.skipValue()
                }
      }
    }
    reader.endObject()
    // Example: an object with amount, date and status but no details_available fails here with a
    // missing-property error naming detailsAvailable and details_available.
    return PaymentScheduleNetwork(
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          date = date ?: throw Util.missingProperty("date", "date", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          detailsAvailable = detailsAvailable ?: throw Util.missingProperty("detailsAvailable", "details_available", reader),
          isBnpl = isBnpl,
          graceAmount = graceAmount,
          minAmount = minAmount,
          fullAmount = fullAmount,
          details = details,
          isBnplRu = isBnplRu,
          payable = payable,
          unified = unified
        )
  }

  override fun toJson(writer: JsonWriter, `value`: PaymentScheduleNetwork?): Unit = writer.run {
    // Null input throws; callers must wrap this adapter with nullSafe() to write a nullable value.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional properties are passed to their adapters as null; whether the name then appears
    // in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, `value`.amount)
    writer.name("date")
    dateAdapter.toJson(writer, `value`.date)
    writer.name("status")
    statusAdapter.toJson(writer, `value`.status)
    writer.name("details_available")
    detailsAvailableAdapter.toJson(writer, `value`.detailsAvailable)
    writer.name("is_bnpl")
    isBnplAdapter.toJson(writer, `value`.isBnpl)
    writer.name("grace_amount")
    graceAmountAdapter.toJson(writer, `value`.graceAmount)
    writer.name("min_amount")
    graceAmountAdapter.toJson(writer, `value`.minAmount)
    writer.name("full_amount")
    graceAmountAdapter.toJson(writer, `value`.fullAmount)
    writer.name("details")
    detailsAdapter.toJson(writer, `value`.details)
    writer.name("is_bnpl_ru")
    isBnplAdapter.toJson(writer, `value`.isBnplRu)
    writer.name("payable")
    isBnplAdapter.toJson(writer, `value`.payable)
    writer.name("unified")
    isBnplAdapter.toJson(writer, `value`.unified)
    writer.endObject()
  }

  override fun toString(): String = ("GeneratedJsonAdapter(${"PaymentScheduleNetwork"})")
}
