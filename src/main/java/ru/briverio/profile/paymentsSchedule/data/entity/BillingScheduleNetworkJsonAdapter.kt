/*
 * Reads and writes BillingScheduleNetwork with Moshi, using child adapters resolved once at
 * construction. fromJson walks the object's keys and tracks in a bit mask which optional
 * properties were never seen. It then calls the primary constructor when both were seen; otherwise
 * it calls the Kotlin defaults constructor, found by reflection and cached, so the unseen ones
 * take their declared defaults. toJson writes the three properties in a fixed order.
 */
package ru.briverio.profile.paymentsSchedule.data.entity

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import org.threeten.bp.LocalDate as DateValue

class BillingScheduleNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillingScheduleNetwork>() {
    /**
     * The order of names here fixes the indices that selectName returns and the when below
     * matches: 0 installments, 1 is_preliminar, 2 recalculation_date.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("installments", "is_preliminar", "recalculation_date")
    private val installmentsAdapter: JsonAdapter<List<PaymentScheduleNetwork>> = moshi.adapter(Types.newParameterizedType(List::class.java, PaymentScheduleNetwork::class.java), emptySet<Annotation>(), "installments")
    private val preliminaryAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "isPreliminar")
    private val recalculationDateAdapter: JsonAdapter<DateValue?> = moshi.adapter(DateValue::class.java, emptySet<Annotation>(), "recalculationDate")

  /**
   * Filled on the first read that lacks an optional property; there is no lock, so concurrent
   * first reads may each look it up and store an equivalent constructor.
   */
  @Volatile
    private var cachedConstructor: Constructor<BillingScheduleNetwork>? = null

  override fun fromJson(reader: JsonReader): BillingScheduleNetwork {
    var installments: List<PaymentScheduleNetwork>? = null
    var preliminary: Boolean? = null
    var recalculationDate: DateValue? = null
    // All bits start set; bit 1 is cleared when is_preliminar is seen and bit 2 when
    // recalculation_date is seen, so set bits mark parameters that take their defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A present but null installments value fails here; a missing key fails only after the
            // loop.
            installments = installmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installments", "installments", reader)
         }

        1 -> {
            preliminary = preliminaryAdapter.fromJson(reader)
            mask = mask and 0x00000002.inv()
         }

        2 -> {
            recalculationDate = recalculationDateAdapter.fromJson(reader)
            mask = mask and 0x00000004.inv()
         }

        -1 -> {
                  // Unknown keys are skipped along with their values, so extra fields do not break
                  // parsing.
                  reader.skipName()
                  reader.skipValue()
                }
      }
    }
    reader.endObject()
    // Both optional properties were read, so the primary constructor can be called directly
    if (mask == 0x00000006.inv()) {
      return BillingScheduleNetwork(
        installments = installments ?: throw Util.missingProperty("installments", "installments", reader),
        isPreliminar = preliminary,
        recalculationDate = recalculationDate
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<BillingScheduleNetwork>? = cachedConstructor
      if (localConstructor == null) {
        // Example: with only installments and is_preliminar present, mask is 0xFFFFFFFD; bit 2 is
        // still set, so the defaults constructor uses null for recalculationDate.
        localConstructor = BillingScheduleNetwork::class.java.getDeclaredConstructor(
          List::class.java,
          Boolean::class.javaObjectType,
          DateValue::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
        cachedConstructor = localConstructor
      }
      return localConstructor.newInstance(installments ?: throw Util.missingProperty("installments", "installments", reader), preliminary, recalculationDate, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value`: BillingScheduleNetwork?): Unit = writer.run {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("installments")
    installmentsAdapter.toJson(writer, `value`.installments)
    writer.name("is_preliminar")
    preliminaryAdapter.toJson(writer, `value`.isPreliminar)
    writer.name("recalculation_date")
    recalculationDateAdapter.toJson(writer, `value`.recalculationDate)
    writer.endObject()
  }

  override fun toString(): String = ("GeneratedJsonAdapter(${"BillingScheduleNetwork"})")
}
