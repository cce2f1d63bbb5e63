/*
 * Converts GiftProductNetwork to and from JSON with Moshi, delegating each property to an adapter
 * built once from the Moshi instance when the adapter is constructed. fromJson matches each key
 * against the options table by index and keeps the value in a local. It rejects nulls for required
 * properties, then checks that every required key was seen. A bitmask tracks only
 * otp_confirmation: if that key was present, the primary constructor is called directly; otherwise
 * a cached reflective handle to the Kotlin default-arguments constructor supplies that property's
 * default. toJson writes the keys in a fixed order, partly through writeValueAndName calls that
 * are handed the following key name.
 */
package ru.briverio.service.gift.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import core.result.DocumentKind
import mapping.IntFieldWriter as BooleanFieldWriter
import mapping.IntFieldWriter
import app.payments.mapping.StringFormats
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Uses the Moshi instance only while its fields initialise; no reference to it is kept afterwards.
 */
class GiftProductNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GiftProductNetwork>() {

    /**
     * The position of each key here is the number selectName returns, so the when branches in
     * fromJson depend on this order; adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "available_terms",
        "id",
        "insurance_enabled",
        "insurance_available",
        "available_documents",
        "loan_info",
        "meta_info",
        "sms_info_enabled",
        "sms_info_change_allowed",
        "term_id",
        "otp_confirmation"
    )

    /**
     * The third argument names the property in Moshi's error messages, and the empty set means no
     * qualifier annotations apply.
     */
    private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java, emptySet(), "amount"
    )
    private val availableTermsAdapter: JsonAdapter<List<AvailableTerm>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, AvailableTerm::class.java
        ), emptySet(), "availableTerms"
    )
    /**
     * Built for primitive int and reused for both id and term_id.
     */
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "id"
    )
    /**
     * This one primitive-boolean adapter serves all four required boolean keys, even though it is
     * named after insuranceEnabled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "insuranceEnabled"
    )
    private val availableDocumentsAdapter: JsonAdapter<List<DocumentKind>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, DocumentKind::class.java
        ), emptySet(), "availableDocuments"
    )
    private val loanInfoAdapter: JsonAdapter<LoanInfo> = moshi.adapter(
        LoanInfo::class.java, emptySet(), "loanInfo"
    )
    private val metaInfoAdapter: JsonAdapter<MetaInfo> = moshi.adapter(
        MetaInfo::class.java, emptySet(), "metaInfo"
    )
    /**
     * Uses boxed Boolean so otp_confirmation may be null; it is the only property whose reading
     * clears a mask bit.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isOtpConfirmationNeeded"
    )

    /**
     * Filled lazily with the default-arguments constructor. It is volatile so a handle stored by
     * one thread is seen by others; concurrent first calls may each do the lookup before one of
     * them stores it.
     */
    @Volatile
    private var cachedConstructor: Constructor<GiftProductNetwork>? = null

    /**
     * Reads one JSON object. It throws when a required key is missing or null, skips unknown keys,
     * and picks the constructor from the mask.
     */
    override fun fromJson(reader: JsonReader): GiftProductNetwork {
        // Cleared bits mark properties read from JSON; set bits fall back to constructor defaults.
        var mask = -1
        reader.beginObject()
        // Each local stays null until its key is read, which is how the checks after endObject
        // detect missing keys.
        var amount: BigDecimal? = null
        var availableTerms: List<AvailableTerm>? = null
        var id: Int? = null
        var insuranceEnabled: Boolean? = null
        var insuranceAvailable: Boolean? = null
        var availableDocuments: List<DocumentKind>? = null
        var loanInfo: LoanInfo? = null
        var metaInfo: MetaInfo? = null
        var smsInfoEnabled: Boolean? = null
        var smsInfoChangeAllowed: Boolean? = null
        var termId: Int? = null
        var isOtpConfirmationNeeded: Boolean? = null
        while (reader.hasNext()) {
            // selectName compares the next key with options and returns its index, or -1 without
            // consuming the name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value drops an unrecognised entry whole, so
                    // the loop stays lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null is rejected here; a key that is absent altogether is caught only
                    // after endObject.
                    amount = amountAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }

                1 -> {
                    availableTerms = availableTermsAdapter.fromJson(reader)
                    if (availableTerms == null) {
                        throw Util.unexpectedNull(
                            "availableTerms", "available_terms", reader
                        )
                    }
                }

                2 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                3 -> {
                    insuranceEnabled = booleanAdapter.fromJson(reader)
                    if (insuranceEnabled == null) {
                        throw Util.unexpectedNull(
                            "insuranceEnabled", "insurance_enabled", reader
                        )
                    }
                }

                4 -> {
                    insuranceAvailable = booleanAdapter.fromJson(reader)
                    if (insuranceAvailable == null) {
                        throw Util.unexpectedNull(
                            "insuranceAvailable", "insurance_available", reader
                        )
                    }
                }

                5 -> {
                    availableDocuments = availableDocumentsAdapter.fromJson(reader)
                    if (availableDocuments == null) {
                        throw Util.unexpectedNull(
                            "availableDocuments", "available_documents", reader
                        )
                    }
                }

                6 -> {
                    loanInfo = loanInfoAdapter.fromJson(reader)
                    if (loanInfo == null) {
                        throw Util.unexpectedNull("loanInfo", "loan_info", reader)
                    }
                }

                7 -> {
                    // meta_info is read with no null check and no mask bit, so a null or absent
                    // value leaves metaInfo null.
                    metaInfo = metaInfoAdapter.fromJson(reader)
                }

                8 -> {
                    smsInfoEnabled = booleanAdapter.fromJson(reader)
                    if (smsInfoEnabled == null) {
                        throw Util.unexpectedNull(
                            "smsInfoEnabled", "sms_info_enabled", reader
                        )
                    }
                }

                9 -> {
                    smsInfoChangeAllowed = booleanAdapter.fromJson(reader)
                    if (smsInfoChangeAllowed == null) {
                        throw Util.unexpectedNull(
                            "smsInfoChangeAllowed", "sms_info_change_allowed", reader
                        )
                    }
                }

                10 -> {
                    termId = idAdapter.fromJson(reader)
                    if (termId == null) {
                        throw Util.unexpectedNull("termId", "term_id", reader)
                    }
                }

                11 -> {
                    isOtpConfirmationNeeded = nullableBooleanAdapter.fromJson(reader)
                    // -2049 is every bit except bit 11 (2048), which marks the twelfth constructor
                    // parameter, isOtpConfirmationNeeded, as supplied. A JSON null still clears
                    // the bit, so null is passed instead of the default.
                    mask = mask and -2049
                }
            }
        }
        reader.endObject()
        // Example: with otp_confirmation present, -1 and -2049 gives -2049, so this branch runs;
        // if the key never appeared, mask is still -1 and the reflective path below is taken.
        if (mask == -2049) {
            // These checks catch absent keys; Util.missingProperty reports both the property name
            // and the JSON key.
            if (amount == null) {
                throw Util.missingProperty("amount", "amount", reader)
            }
            if (availableTerms == null) {
                throw Util.missingProperty("availableTerms", "available_terms", reader)
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (insuranceEnabled == null) {
                throw Util.missingProperty(
                    "insuranceEnabled", "insurance_enabled", reader
                )
            }
            if (insuranceAvailable == null) {
                throw Util.missingProperty(
                    "insuranceAvailable", "insurance_available", reader
                )
            }
            if (availableDocuments == null) {
                throw Util.missingProperty(
                    "availableDocuments", "available_documents", reader
                )
            }
            if (loanInfo == null) {
                throw Util.missingProperty("loanInfo", "loan_info", reader)
            }
            if (smsInfoEnabled == null) {
                throw Util.missingProperty("smsInfoEnabled", "sms_info_enabled", reader)
            }
            if (smsInfoChangeAllowed == null) {
                throw Util.missingProperty(
                    "smsInfoChangeAllowed", "sms_info_change_allowed", reader
                )
            }
            if (termId == null) {
                throw Util.missingProperty("termId", "term_id", reader)
            }
            // Every required value is non-null by this point, so smart casts let the locals pass
            // straight to the primary constructor.
            return GiftProductNetwork(
                amount = amount,
                availableTerms = availableTerms,
                id = id,
                insuranceEnabled = insuranceEnabled,
                insuranceAvailable = insuranceAvailable,
                availableDocuments = availableDocuments,
                loanInfo = loanInfo,
                metaInfo = metaInfo,
                smsInfoEnabled = smsInfoEnabled,
                smsInfoChangeAllowed = smsInfoChangeAllowed,
                termId = termId,
                isOtpConfirmationNeeded = isOtpConfirmationNeeded
            )
        } else {
            // The volatile field is read once into a local so the lookup and the call use the same
            // handle.
            val constructor = cachedConstructor
            // The parameter types list the twelve properties: Integer.TYPE and Boolean.TYPE for
            // the non-null Int and Boolean ones, and the boxed Boolean for the nullable flag. The
            // int mask and the marker type follow, matching the shape Kotlin gives its
            // default-arguments constructor.
            val constructor2 = constructor ?: GiftProductNetwork::class.java.getDeclaredConstructor(
                BigDecimal::class.java,
                List::class.java,
                java.lang.Integer.TYPE,
                java.lang.Boolean.TYPE,
                java.lang.Boolean.TYPE,
                List::class.java,
                LoanInfo::class.java,
                MetaInfo::class.java,
                java.lang.Boolean.TYPE,
                java.lang.Boolean.TYPE,
                java.lang.Integer.TYPE,
                java.lang.Boolean::class.java,
                java.lang.Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                cachedConstructor = it
            }
            // These repeat the checks of the other branch; they also keep nulls out of the
            // primitive parameters, which reflection would reject.
            if (amount == null) {
                throw Util.missingProperty("amount", "amount", reader)
            }
            if (availableTerms == null) {
                throw Util.missingProperty("availableTerms", "available_terms", reader)
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (insuranceEnabled == null) {
                throw Util.missingProperty(
                    "insuranceEnabled", "insurance_enabled", reader
                )
            }
            if (insuranceAvailable == null) {
                throw Util.missingProperty(
                    "insuranceAvailable", "insurance_available", reader
                )
            }
            if (availableDocuments == null) {
                throw Util.missingProperty(
                    "availableDocuments", "available_documents", reader
                )
            }
            if (loanInfo == null) {
                throw Util.missingProperty("loanInfo", "loan_info", reader)
            }
            if (smsInfoEnabled == null) {
                throw Util.missingProperty("smsInfoEnabled", "sms_info_enabled", reader)
            }
            if (smsInfoChangeAllowed == null) {
                throw Util.missingProperty(
                    "smsInfoChangeAllowed", "sms_info_change_allowed", reader
                )
            }
            if (termId == null) {
                throw Util.missingProperty("termId", "term_id", reader)
            }
            // mask tells the constructor which parameters to replace with defaults, and the
            // trailing null fills the marker slot.
            return constructor2.newInstance(
                amount,
                availableTerms,
                id,
                insuranceEnabled,
                insuranceAvailable,
                availableDocuments,
                loanInfo,
                metaInfo,
                smsInfoEnabled,
                smsInfoChangeAllowed,
                termId,
                isOtpConfirmationNeeded,
                mask,
                null
            )
        }
    }

    /**
     * Writes the keys in the order of options, including meta_info and otp_confirmation when their
     * values are null; a null value as a whole is refused.
     */
    override fun toJson(writer: JsonWriter, value: GiftProductNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("available_terms")
        availableTermsAdapter.toJson(writer, value.availableTerms)
        writer.name("id")
        // The helper receives the value, its adapter, the writer and the key that follows. The
        // next value is written with no writer.name call of its own, so the key order rests on
        // these trailing names.
        IntFieldWriter.writeValueAndName(value.id, idAdapter, writer, "insurance_enabled")
        // BooleanFieldWriter is an import alias of IntFieldWriter, so the boolean fields and the
        // int fields go through the same helper.
        BooleanFieldWriter.writeValueAndName(value.insuranceEnabled, booleanAdapter, writer, "insurance_available")
        BooleanFieldWriter.writeValueAndName(value.insuranceAvailable, booleanAdapter, writer, "available_documents")
        // No writer.name comes before this write; available_documents was the name passed to the
        // previous call.
        availableDocumentsAdapter.toJson(writer, value.availableDocuments)
        writer.name("loan_info")
        loanInfoAdapter.toJson(writer, value.loanInfo)
        writer.name("meta_info")
        metaInfoAdapter.toJson(writer, value.metaInfo)
        writer.name("sms_info_enabled")
        BooleanFieldWriter.writeValueAndName(value.smsInfoEnabled, booleanAdapter, writer, "sms_info_change_allowed")
        BooleanFieldWriter.writeValueAndName(value.smsInfoChangeAllowed, booleanAdapter, writer, "term_id")
        IntFieldWriter.writeValueAndName(value.termId, idAdapter, writer, "otp_confirmation")
        // The otp_confirmation key was passed to the previous helper call, so only the value is
        // written here.
        nullableBooleanAdapter.toJson(writer, value.isOtpConfirmationNeeded)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormats.format(
            40, "GeneratedJsonAdapter(GiftProductNetwork)"
        )
    }
}
