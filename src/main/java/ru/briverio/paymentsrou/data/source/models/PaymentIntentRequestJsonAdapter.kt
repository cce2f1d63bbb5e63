/*
 * Converts PaymentIntentRequest to and from a JSON object with snake_case names. fromJson matches
 * each name against the options table and decodes its value with a cached adapter for that type.
 * It also records in a bit mask which properties with default values appeared. When all of them
 * appeared it calls the primary constructor directly. Otherwise it calls the Kotlin
 * default-argument constructor, which is found by reflection once and cached, so absent properties
 * take their declared defaults. toJson writes all twelve names in a fixed order.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import org.threeten.bp.LocalDate as DateValue
import java.lang.reflect.Constructor
import java.math.BigDecimal

class PaymentIntentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentIntentRequest>() {
   /**
    * selectName returns the index of the matched name in this list, so this order fixes the branch
    * numbers in fromJson and the two must change together.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("amount", "provider", "success_url", "failure_url", "loan_guid", "native", "recurring", "save_card", "card", "installment_date", "unified", "services")
    private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "amount")
    /**
     * This String adapter is also shared by success_url and failure_url in both directions.
     */
    private val providerAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "provider")
    /**
     * Nullable, so an explicit JSON null for loan_guid is accepted and stored as null.
     */
    private val loanGuidAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "loan_guid")
    /**
     * One Boolean adapter serves native, recurring, save_card and unified.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "native")
    private val cardAdapter: JsonAdapter<CardIntent> = moshi.adapter(CardIntent::class.java, emptySet(), "card")
    private val installmentDateAdapter: JsonAdapter<DateValue> = moshi.adapter(DateValue::class.java, emptySet(), "installmentDate")
    private val servicesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "services")
    @Volatile
    private var constructorCache: Constructor<PaymentIntentRequest>? = null

    override fun fromJson(reader: JsonReader): PaymentIntentRequest {
        var amount: BigDecimal? = null
        var provider: String? = null
        var success: String? = null
        var failure: String? = null
        var loanGuid: String? = null
        // These flags start false; when their names are absent this false is still passed to the
        // reflective constructor but ignored there, because their mask bits stay set.
        var native = false
        var recurring = false
        var saveCard = false
        var card: CardIntent? = null
        var installmentDate: DateValue? = null
        // Nullable only so absence can be detected: unified has no mask bit and must be present.
        var unified: Boolean? = null
        var services: List<String>? = null

        reader.beginObject()
        // Each cleared bit marks a property with a default value that was read from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped together with their values, so unknown
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated name overwrites the earlier value, so the last occurrence wins.
                0 -> {
                    amount = amountAdapter.fromJson(reader)
                        ?: throw unexpectedNull("amount", "amount", reader)
                }
                1 -> {
                    provider = providerAdapter.fromJson(reader)
                        ?: throw unexpectedNull("provider", "provider", reader)
                }
                2 -> {
                    success = providerAdapter.fromJson(reader)
                        ?: throw unexpectedNull("success_url", "success_url", reader)
                    // Bit 2 matches success_url's position among the constructor parameters;
                    // clearing it makes the default-argument constructor use the passed value
                    // instead of the default.
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    failure = providerAdapter.fromJson(reader)
                        ?: throw unexpectedNull("failure_url", "failure_url", reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    // No null check and no mask bit: loan_guid may be null and has no default.
                    loanGuid = loanGuidAdapter.fromJson(reader)
                }
                5 -> {
                    // The JSON name native fills the Kotlin property enabled.
                    native = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("native", "native", reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    recurring = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("recurring", "recurring", reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    saveCard = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("save_card", "save_card", reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    // card may be null here; the mask bit only records that the name appeared.
                    card = cardAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    // installment_date has no mask bit, so it is required, and its absence is
                    // caught after the loop.
                    installmentDate = installmentDateAdapter.fromJson(reader)
                        ?: throw unexpectedNull("installmentDate", "installment_date", reader)
                }
                10 -> {
                    unified = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("unified", "unified", reader)
                }
                11 -> {
                    services = servicesAdapter.fromJson(reader)
                        ?: throw unexpectedNull("services", "services", reader)
                    mask = mask and 0x00000800.inv()
                }
            }
        }
        reader.endObject()
        // The seven defaulted properties clear bits 2, 3, 5, 6, 7, 8 and 11 (0x9EC), and ~0x9EC is
        // 0xFFFFF613, so equality means every one of them appeared. Example: if services is
        // missing, bit 11 stays set, mask is 0xFFFFFE13 and the reflective path runs.
        if (mask == 0xFFFFF613.toInt()) {
            amount ?: throw missingProperty("amount", "amount", reader)
            provider ?: throw missingProperty("provider", "provider", reader)
            installmentDate ?: throw missingProperty("installmentDate", "installment_date", reader)
            unified ?: throw missingProperty("unified", "unified", reader)
            // The casts on success, failure and services hold because each of their bits was
            // cleared only after a non-null value was stored.
            return PaymentIntentRequest(
                amount = amount,
                provider = provider,
                success_url = success as String,
                failure_url = failure as String,
                loan_guid = loanGuid,
                enabled = native,
                recurring = recurring,
                save_card = saveCard,
                card = card,
                installmentDate = installmentDate,
                unified = unified,
                services = services as List<String>
            )
        }

        var localConstructor: Constructor<PaymentIntentRequest>? = constructorCache
        if (localConstructor == null) {
            // Parameters are the twelve property types in declaration order, then the Int mask and
            // the marker type; the synthetic constructor substitutes the declared default for each
            // parameter whose mask bit is still set.
            localConstructor = PaymentIntentRequest::class.java.getDeclaredConstructor(
                BigDecimal::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, CardIntent::class.java,
                DateValue::class.java, java.lang.Boolean.TYPE, java.util.List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorCache = localConstructor
        }

        // Required values are checked before construction, so a missing one fails without creating
        // an instance.
        amount ?: throw missingProperty("amount", "amount", reader)
        provider ?: throw missingProperty("provider", "provider", reader)
        installmentDate ?: throw missingProperty("installmentDate", "installment_date", reader)
        unified ?: throw missingProperty("unified", "unified", reader)
        // Absent defaulted arguments arrive as null or false and are replaced by defaults; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            amount,
            provider,
            success,
            failure,
            loanGuid,
            native,
            recurring,
            saveCard,
            card,
            installmentDate,
            unified,
            services,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentIntentRequest?) {
        // A null value is rejected; wrapping the adapter with nullSafe() writes JSON null instead.
        val request = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, request.amount)
        writer.name("provider")
        providerAdapter.toJson(writer, request.provider)
        writer.name("success_url")
        providerAdapter.toJson(writer, request.success_url)
        writer.name("failure_url")
        providerAdapter.toJson(writer, request.failure_url)
        writer.name("loan_guid")
        loanGuidAdapter.toJson(writer, request.loan_guid)
        writer.name("native")
        // enabled is written back under the JSON name native, mirroring fromJson.
        booleanAdapter.toJson(writer, request.enabled)
        writer.name("recurring")
        booleanAdapter.toJson(writer, request.recurring)
        writer.name("save_card")
        booleanAdapter.toJson(writer, request.save_card)
        writer.name("card")
        cardAdapter.toJson(writer, request.card)
        writer.name("installment_date")
        installmentDateAdapter.toJson(writer, request.installmentDate)
        writer.name("unified")
        booleanAdapter.toJson(writer, request.unified)
        writer.name("services")
        servicesAdapter.toJson(writer, request.services)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder("GeneratedJsonAdapter(")
        sb.append("PaymentIntentRequest")
        sb.append(')')
        return sb.toString()
    }
}
