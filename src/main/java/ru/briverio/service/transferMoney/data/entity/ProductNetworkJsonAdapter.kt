/*
 * Converts ProductNetwork objects to and from JSON with Moshi, mapping twenty snake_case keys to
 * constructor parameters. fromJson reads the keys in any order into local variables through
 * adapters built once when the class is constructed, rejects JSON null for the non-nullable fields
 * and skips unknown keys. An int mask records whether the two defaulted parameters,
 * available_documents_v2 and otp_confirmation, appeared. When both did, the primary constructor is
 * called; otherwise a reflected defaults constructor, cached in a volatile field, fills in the
 * rest. toJson writes the keys back in a fixed order, handing some key names to StringBuilderUtils
 * helpers.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import core.result.DocumentKind
import app.payments.mapping.StringBuilderUtils
import app.payments.mapping.StringFormats
import java.lang.reflect.Constructor
import java.math.BigDecimal

internal class ProductNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductNetwork>() {
    /**
     * selectName returns the index of the matched key in this list, so this order must match the
     * when branches in fromJson: index 0 is amount, 6 is available_documents_v2 and 19 is
     * otp_confirmation. Inserting a key shifts every later index and the mask bits tied to them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount", "available_terms", "id", "insurance_enabled", "insurance_available",
        "available_documents", "available_documents_v2", "loan_info", "meta_info", "sms_info_enabled",
        "sms_info_change_allowed", "term_id", "card_protect_insurance", "card_protect_insurance_enabled",
        "card_protect_insurance_amount", "card_protect_insurance_description", "cash_2_sbp_allowed", "cash_2_card_allowed",
        "cash_2_sbp_info", "otp_confirmation"
    )

    private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "amount"
    )

    private val availableTermsAdapter: JsonAdapter<List<AvailableTerm>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AvailableTerm::class.java),
        emptySet(),
        "availableTerms"
    )

    /**
     * Reused for term_id as well as id, and a JSON null for either is rejected in fromJson.
     */
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id"
    )

    /**
     * Non-null boolean adapter shared by insurance_enabled, insurance_available, sms_info_enabled
     * and sms_info_change_allowed.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "insuranceEnabled"
    )

    private val availableDocumentsAdapter: JsonAdapter<List<DocumentKind>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DocumentKind::class.java),
        emptySet(),
        "availableDocuments"
    )

    private val availableDocumentsV2Adapter: JsonAdapter<List<DocumentNetwork>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DocumentNetwork::class.java),
        emptySet(),
        "availableDocumentsV2"
    )

    private val loanInfoAdapter: JsonAdapter<LoanInfo> = moshi.adapter(
        LoanInfo::class.java,
        emptySet(),
        "loanInfo"
    )

    /**
     * Declared nullable, so meta_info may be absent or null without an error.
     */
    private val metaInfoAdapter: JsonAdapter<MetaInfo?> = moshi.adapter(
        MetaInfo::class.java,
        emptySet(),
        "metaInfo"
    )

    /**
     * Uses the boxed Boolean type, so a JSON null comes back as null. It is shared by
     * card_protect_insurance, card_protect_insurance_enabled, both cash_2 flags and
     * otp_confirmation.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "peldeBexInsuranceFlag"
    )

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "peldeBexInsuranceAmount"
    )

    /**
     * Reads both card_protect_insurance_description and cash_2_sbp_info.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "peldeBexInsuranceDescription"
    )

    /**
     * Holds the reflected defaults constructor after its first lookup, so later reads skip
     * getDeclaredConstructor. It is volatile so a constructor stored by one thread is seen by
     * others. Concurrent first calls may each look it up and store the same result.
     */
    @Volatile
    private var constructorCache: Constructor<ProductNetwork>? = null

    override fun fromJson(reader: JsonReader): ProductNetwork {
        // Starts with all 32 bits set. A set bit tells the Kotlin defaults constructor to use that
        // parameter's default value, and branches 6 and 19 clear bits 6 and 19 when their keys are
        // read.
        var mask: Int = -1
        reader.beginObject()

        // All locals start null, so a key absent from the JSON can be told apart from one that was
        // present, and a repeated key overwrites the earlier value.
        var amount: BigDecimal? = null
        var availableTerms: List<AvailableTerm>? = null
        var id: Int? = null
        var insuranceEnabled: Boolean? = null
        var insuranceAvailable: Boolean? = null
        var availableDocuments: List<DocumentKind>? = null
        var availableDocumentsV2: List<DocumentNetwork>? = null
        var loanInfo: LoanInfo? = null
        var metaInfo: MetaInfo? = null
        var smsInfoEnabled: Boolean? = null
        var smsInfoChangeAllowed: Boolean? = null
        var termId: Int? = null
        var peldeBexInsuranceFlag: Boolean? = null
        var peldeBexInsuranceEnabled: Boolean? = null
        var peldeBexInsuranceAmount: BigDecimal? = null
        var peldeBexInsuranceDescription: String? = null
        var cash2SbpAllowed: Boolean? = null
        var cash2CardAllowed: Boolean? = null
        var cash2SbpInfo: String? = null
        var otpConfirmation: Boolean? = null

        // Keys may arrive in any order, and each branch consumes exactly one value so the reader
        // stays positioned at the next name.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = amountAdapter.fromJson(reader)
                        ?: throw unexpectedNull("amount", "amount", reader)
                }
                1 -> {
                    availableTerms = availableTermsAdapter.fromJson(reader)
                        ?: throw unexpectedNull("availableTerms", "available_terms", reader)
                }
                2 -> {
                    id = idAdapter.fromJson(reader)
                        ?: throw unexpectedNull("id", "id", reader)
                }
                3 -> {
                    insuranceEnabled = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("insuranceEnabled", "insurance_enabled", reader)
                }
                4 -> {
                    insuranceAvailable = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("insuranceAvailable", "insurance_available", reader)
                }
                5 -> {
                    availableDocuments = availableDocumentsAdapter.fromJson(reader)
                        ?: throw unexpectedNull("availableDocuments", "available_documents", reader)
                }
                6 -> {
                    availableDocumentsV2 = availableDocumentsV2Adapter.fromJson(reader)
                    // A JSON null here is kept rather than rejected. Clearing bit 6 (0x40 = 64)
                    // marks the parameter as supplied, so the read value, null included, reaches
                    // the constructor instead of the default.
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    loanInfo = loanInfoAdapter.fromJson(reader)
                        ?: throw unexpectedNull("loanInfo", "loan_info", reader)
                }
                8 -> {
                    // No null check here, so a null meta_info just leaves the local null.
                    metaInfo = metaInfoAdapter.fromJson(reader)
                }
                9 -> {
                    smsInfoEnabled = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("smsInfoEnabled", "sms_info_enabled", reader)
                }
                10 -> {
                    smsInfoChangeAllowed = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("smsInfoChangeAllowed", "sms_info_change_allowed", reader)
                }
                11 -> {
                    termId = idAdapter.fromJson(reader)
                        ?: throw unexpectedNull("termId", "term_id", reader)
                }
                12 -> {
                    // From here through index 19 values pass through as read, JSON null included,
                    // and only index 19 also touches the mask.
                    peldeBexInsuranceFlag = nullableBooleanAdapter.fromJson(reader)
                }
                13 -> {
                    peldeBexInsuranceEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                14 -> {
                    peldeBexInsuranceAmount = nullableBigDecimalAdapter.fromJson(reader)
                }
                15 -> {
                    peldeBexInsuranceDescription = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    cash2SbpAllowed = nullableBooleanAdapter.fromJson(reader)
                }
                17 -> {
                    cash2CardAllowed = nullableBooleanAdapter.fromJson(reader)
                }
                18 -> {
                    cash2SbpInfo = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    otpConfirmation = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 19 (0x80000 = 524288) marks otpConfirmation as supplied, even
                    // when the value read was null.
                    mask = mask and 0x80000.inv()
                }
                -1 -> {
                    // selectName returned -1 for a key not in options, so the name and its whole
                    // value, nested content included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The comparison below holds only when exactly bits 6 and 19 were cleared: -1 - 64 -
        // 524288 = -524353. If only otp_confirmation appeared, the mask is -1 - 524288 = -524289,
        // so the else branch runs and the defaults constructor supplies availableDocumentsV2.
        reader.endObject()

        // Every parameter with a default value was read, so the primary constructor can be used.
        if (mask == -524353) {
            // The ten required parameters are checked in declaration order, so when several are
            // absent the exception names the first of them, amount before available_terms and so
            // on.
            if (amount == null) {
                throw missingProperty("amount", "amount", reader)
            }
            if (availableTerms == null) {
                throw missingProperty("availableTerms", "available_terms", reader)
            }
            if (id == null) {
                throw missingProperty("id", "id", reader)
            }
            if (insuranceEnabled == null) {
                throw missingProperty("insuranceEnabled", "insurance_enabled", reader)
            }
            if (insuranceAvailable == null) {
                throw missingProperty("insuranceAvailable", "insurance_available", reader)
            }
            if (availableDocuments == null) {
                throw missingProperty("availableDocuments", "available_documents", reader)
            }
            if (loanInfo == null) {
                throw missingProperty("loanInfo", "loan_info", reader)
            }
            if (smsInfoEnabled == null) {
                throw missingProperty("smsInfoEnabled", "sms_info_enabled", reader)
            }
            if (smsInfoChangeAllowed == null) {
                throw missingProperty("smsInfoChangeAllowed", "sms_info_change_allowed", reader)
            }
            if (termId == null) {
                throw missingProperty("termId", "term_id", reader)
            }

            // The last four JSON keys feed the renamed parameters sbpAllowed, cardAllowed, sbpInfo
            // and otpConfirmationNeeded.
            return ProductNetwork(
                amount = amount,
                availableTerms = availableTerms,
                id = id,
                insuranceEnabled = insuranceEnabled,
                insuranceAvailable = insuranceAvailable,
                availableDocuments = availableDocuments,
                availableDocumentsV2 = availableDocumentsV2,
                loanInfo = loanInfo,
                metaInfo = metaInfo,
                smsInfoEnabled = smsInfoEnabled,
                smsInfoChangeAllowed = smsInfoChangeAllowed,
                termId = termId,
                peldeBexInsuranceFlag = peldeBexInsuranceFlag,
                peldeBexInsuranceEnabled = peldeBexInsuranceEnabled,
                peldeBexInsuranceAmount = peldeBexInsuranceAmount,
                peldeBexInsuranceDescription = peldeBexInsuranceDescription,
                sbpAllowed = cash2SbpAllowed,
                cardAllowed = cash2CardAllowed,
                sbpInfo = cash2SbpInfo,
                otpConfirmationNeeded = otpConfirmation
            )
        } else {
            // Synthetic defaults constructor: the mask marks which defaulted parameters were not read.
            val constructor = constructorCache ?: ProductNetwork::class.java.getDeclaredConstructor(
                BigDecimal::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                LoanInfo::class.java,
                MetaInfo::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                BigDecimal::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Integer.TYPE,
                DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }

            // The same required-field checks repeat in this branch, so a missing field fails
            // before any reflective call, although the constructor lookup above has already run.
            if (amount == null) {
                throw missingProperty("amount", "amount", reader)
            }
            if (availableTerms == null) {
                throw missingProperty("availableTerms", "available_terms", reader)
            }
            if (id == null) {
                throw missingProperty("id", "id", reader)
            }
            if (insuranceEnabled == null) {
                throw missingProperty("insuranceEnabled", "insurance_enabled", reader)
            }
            if (insuranceAvailable == null) {
                throw missingProperty("insuranceAvailable", "insurance_available", reader)
            }
            if (availableDocuments == null) {
                throw missingProperty("availableDocuments", "available_documents", reader)
            }
            if (loanInfo == null) {
                throw missingProperty("loanInfo", "loan_info", reader)
            }
            if (smsInfoEnabled == null) {
                throw missingProperty("smsInfoEnabled", "sms_info_enabled", reader)
            }
            if (smsInfoChangeAllowed == null) {
                throw missingProperty("smsInfoChangeAllowed", "sms_info_change_allowed", reader)
            }
            if (termId == null) {
                throw missingProperty("termId", "term_id", reader)
            }

            // The twenty-two slots match the looked-up signature: the twenty fields in declaration
            // order, then the mask, then the marker. The parameter types given to
            // getDeclaredConstructor must follow ProductNetwork's constructor order, with id,
            // termId and four booleans as primitives.
            val args = arrayOfNulls<Any>(22)
            args[0] = amount
            args[1] = availableTerms
            // Boxed Int and Boolean values are unboxed by reflection for the primitive parameters,
            // and the checks above ensure none of them is null.
            args[2] = id
            args[3] = insuranceEnabled
            args[4] = insuranceAvailable
            args[5] = availableDocuments
            args[6] = availableDocumentsV2
            args[7] = loanInfo
            args[8] = metaInfo
            args[9] = smsInfoEnabled
            args[10] = smsInfoChangeAllowed
            args[11] = termId
            args[12] = peldeBexInsuranceFlag
            args[13] = peldeBexInsuranceEnabled
            args[14] = peldeBexInsuranceAmount
            args[15] = peldeBexInsuranceDescription
            args[16] = cash2SbpAllowed
            args[17] = cash2CardAllowed
            args[18] = cash2SbpInfo
            args[19] = otpConfirmation
            // The mask fills the Integer.TYPE slot. With bit 6 still set, for example, the
            // constructor ignores args[6] and uses the default for availableDocumentsV2.
            args[20] = mask
            // The DEFAULT_CONSTRUCTOR_MARKER slot is passed null.
            args[21] = null

            // An exception thrown inside the constructor reaches the caller wrapped by reflection
            // rather than directly.
            return constructor.newInstance(*args)
        }
    }

    /**
     * Keys are written in the same order as options, one value each, whatever the value is.
     */
    override fun toJson(writer: JsonWriter, value_: ProductNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)

        writer.name("available_terms")
        availableTermsAdapter.toJson(writer, value_.availableTerms)

        writer.name("id")
        // The key of each following field is passed to a helper instead of a writer.name call. The
        // string given here must therefore be the key of the next value written, so
        // insurance_enabled follows id.
        StringBuilderUtils.writeThenName(value_.id, idAdapter, writer, "insurance_enabled")

        StringBuilderUtils.writeBooleanField(value_.insuranceEnabled, booleanAdapter, writer, "insurance_available")
        StringBuilderUtils.writeBooleanField(value_.insuranceAvailable, booleanAdapter, writer, "available_documents")
        // No name call precedes this value, because available_documents was handed to the previous
        // helper call.
        availableDocumentsAdapter.toJson(writer, value_.availableDocuments)

        writer.name("available_documents_v2")
        availableDocumentsV2Adapter.toJson(writer, value_.availableDocumentsV2)

        writer.name("loan_info")
        loanInfoAdapter.toJson(writer, value_.loanInfo)

        writer.name("meta_info")
        metaInfoAdapter.toJson(writer, value_.metaInfo)

        writer.name("sms_info_enabled")
        // "sms_info_change_allowed", "term_id" and "card_protect_insurance" are passed this way.
        // No writer.name call precedes peldeBexInsuranceFlag.
        StringBuilderUtils.writeBooleanField(value_.smsInfoEnabled, booleanAdapter, writer, "sms_info_change_allowed")
        StringBuilderUtils.writeBooleanField(value_.smsInfoChangeAllowed, booleanAdapter, writer, "term_id")
        StringBuilderUtils.writeThenName(value_.termId, idAdapter, writer, "card_protect_insurance")

        val peldeBexInsuranceFlag = value_.peldeBexInsuranceFlag
        nullableBooleanAdapter.toJson(writer, peldeBexInsuranceFlag)

        writer.name("card_protect_insurance_enabled")
        nullableBooleanAdapter.toJson(writer, value_.peldeBexInsuranceEnabled)

        writer.name("card_protect_insurance_amount")
        nullableBigDecimalAdapter.toJson(writer, value_.peldeBexInsuranceAmount)

        writer.name("card_protect_insurance_description")
        val peldeBexInsuranceDescription = value_.peldeBexInsuranceDescription
        nullableStringAdapter.toJson(writer, peldeBexInsuranceDescription)

        // The cash_2 keys take their values from sbpAllowed, cardAllowed and sbpInfo, matching the
        // renames in fromJson.
        writer.name("cash_2_sbp_allowed")
        nullableBooleanAdapter.toJson(writer, value_.sbpAllowed)

        writer.name("cash_2_card_allowed")
        nullableBooleanAdapter.toJson(writer, value_.cardAllowed)

        writer.name("cash_2_sbp_info")
        nullableStringAdapter.toJson(writer, value_.sbpInfo)

        writer.name("otp_confirmation")
        // otp_confirmation is written from otpConfirmationNeeded.
        nullableBooleanAdapter.toJson(writer, value_.otpConfirmationNeeded)

        writer.endObject()
    }

    override fun toString(): String {
        // 36 is the length of the text: 21 characters for GeneratedJsonAdapter(, 14 for
        // ProductNetwork and 1 for the closing parenthesis.
        return StringFormats.withCapacity(36, "GeneratedJsonAdapter(ProductNetwork)")
    }
}
