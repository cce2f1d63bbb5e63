/*
 * Parses and writes VirtualCardAsProductNetwork JSON with one Moshi adapter per property type, and
 * the Int and primitive Boolean adapters are shared across properties. fromJson collects each
 * value into a local variable, throws for required fields that are null or absent, and records in
 * mask which defaulted parameters appeared. If both texts and otp_confirmation appeared, it calls
 * the plain constructor. Otherwise it calls the Kotlin default-argument constructor, which it
 * finds by reflection and caches in constructorRef. toJson writes all eleven keys in a fixed
 * order.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import core.result.DocumentKind
import app.payments.mapping.StringFormats
import java.lang.reflect.Constructor
import java.math.BigDecimal
import ru.briverio.service.transferMoney.data.entity.AvailableTerm

class VirtualCardAsProductNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<VirtualCardAsProductNetwork>() {

    /**
     * The positions here are the case numbers in fromJson, so reordering the keys means
     * renumbering those cases.
     */
    private val options = JsonReader.Options.of(
        "id",
        "amount",
        "available_terms",
        "available_documents",
        "loan_info",
        "meta_info",
        "term_id",
        "sms_info_enabled",
        "insurance_enabled",
        "texts",
        "otp_confirmation"
    )
    /**
     * Shared by id and termId, which are both required ints.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val bigDecimalAdapter = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "amount")
    private val availableTermsAdapter = moshi.adapter<List<AvailableTerm>>(
        Types.newParameterizedType(List::class.java, AvailableTerm::class.java), emptySet(), "availableTerms"
    )
    private val availableDocumentsAdapter = moshi.adapter<List<DocumentKind>>(
        Types.newParameterizedType(List::class.java, DocumentKind::class.java), emptySet(), "availableDocuments"
    )
    private val loanInfoAdapter = moshi.adapter<LoanInfo>(LoanInfo::class.java, emptySet(), "loanInfo")
    private val metaInfoAdapter = moshi.adapter<VirtualCardMetaInfo>(VirtualCardMetaInfo::class.java, emptySet(), "metaInfo")
    /**
     * Primitive Boolean adapter shared by the two required flags. The optional OTP flag uses the
     * boxed-type adapter below so that it can hold null.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isSmsInfoEnable")
    private val textsAdapter = moshi.adapter<VirtualCardPopUpTexts>(VirtualCardPopUpTexts::class.java, emptySet(), "texts")
    private val nullableBooleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "isOtpConfirmationNeeded")

    @Volatile
    private var constructorRef: Constructor<VirtualCardAsProductNetwork>? = null

    /**
     * Repeated keys overwrite earlier values, and clearing a mask bit a second time has no further
     * effect.
     */
    override fun fromJson(reader: JsonReader): VirtualCardAsProductNetwork {
        reader.beginObject()
        // All bits start set. Bits 9 and 10 stand for texts and otp_confirmation, which are the
        // zero-based constructor positions 9 and 10. A bit still set at the end means the Kotlin
        // default is used for that parameter.
        var mask = -1
        var id: Int? = null
        var amount: BigDecimal? = null
        var availableTerms: List<AvailableTerm>? = null
        var availableDocuments: List<DocumentKind>? = null
        var loanInfo: LoanInfo? = null
        var metaInfo: VirtualCardMetaInfo? = null
        var termId: Int? = null
        var isSmsInfoEnable: Boolean? = null
        var isInsuranceEnabled: Boolean? = null
        var texts: VirtualCardPopUpTexts? = null
        var isOtpConfirmationNeeded: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields fail here with unexpectedNull on a JSON null, and after the loop
                // with missingProperty when the key was absent.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> amount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                2 -> availableTerms = availableTermsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableTerms", "available_terms", reader)
                3 -> availableDocuments = availableDocumentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableDocuments", "available_documents", reader)
                4 -> loanInfo = loanInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanInfo", "loan_info", reader)
                // metaInfo has no default and no mask bit, so an absent key and a JSON null both
                // end as null.
                5 -> metaInfo = metaInfoAdapter.fromJson(reader)
                6 -> termId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termId", "term_id", reader)
                7 -> isSmsInfoEnable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSmsInfoEnable", "sms_info_enabled", reader)
                8 -> isInsuranceEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInsuranceEnabled", "insurance_enabled", reader)
                // An explicit JSON null still counts as present: the bit is cleared and null is
                // passed instead of the default.
                9 -> {
                    texts = textsAdapter.fromJson(reader)

                    // Unset the bit to indicate that texts is present in the JSON
                    mask = mask and (0b1000000000.inv())
                }
                10 -> {
                    isOtpConfirmationNeeded = nullableBooleanAdapter.fromJson(reader)
                    // 0b10000000000 is 1024, or bit 10. It is cleared whenever otp_confirmation
                    // appears, including as null.
                    mask = mask and (0b10000000000.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1537 is -1 with bits 9 and 10 (512 and 1024) cleared, which means both defaulted keys
        // were present, so every argument is known and the plain constructor is enough. For
        // example, input without otp_confirmation leaves mask at -513 and takes the reflective
        // branch.
        if (mask == -1537) {
            return VirtualCardAsProductNetwork(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                availableTerms = availableTerms ?: throw Util.missingProperty("availableTerms", "available_terms", reader),
                availableDocuments = availableDocuments ?: throw Util.missingProperty("availableDocuments", "available_documents", reader),
                loanInfo = loanInfo ?: throw Util.missingProperty("loanInfo", "loan_info", reader),
                metaInfo = metaInfo,
                termId = termId ?: throw Util.missingProperty("termId", "term_id", reader),
                isSmsInfoEnable = isSmsInfoEnable ?: throw Util.missingProperty("isSmsInfoEnable", "sms_info_enabled", reader),
                isInsuranceEnabled = isInsuranceEnabled ?: throw Util.missingProperty("isInsuranceEnabled", "insurance_enabled", reader),
                texts = texts,
                isOtpConfirmationNeeded = isOtpConfirmationNeeded
            )
        } else {
            // The parameter types must match the synthetic constructor Kotlin emits for default
            // arguments: the eleven declared types, then an Int bitmask, then the marker type. Any
            // mismatch makes getDeclaredConstructor throw.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: VirtualCardAsProductNetwork::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                BigDecimal::class.java,
                List::class.java,
                List::class.java,
                LoanInfo::class.java,
                VirtualCardMetaInfo::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                VirtualCardPopUpTexts::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // mask tells the constructor which defaults to apply. Both defaults are null, so the
            // resulting fields equal the values read in either case. The trailing null fills the
            // marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                availableTerms ?: throw Util.missingProperty("availableTerms", "available_terms", reader),
                availableDocuments ?: throw Util.missingProperty("availableDocuments", "available_documents", reader),
                loanInfo ?: throw Util.missingProperty("loanInfo", "loan_info", reader),
                metaInfo,
                termId ?: throw Util.missingProperty("termId", "term_id", reader),
                isSmsInfoEnable ?: throw Util.missingProperty("isSmsInfoEnable", "sms_info_enabled", reader),
                isInsuranceEnabled ?: throw Util.missingProperty("isInsuranceEnabled", "insurance_enabled", reader),
                texts,
                isOtpConfirmationNeeded,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VirtualCardAsProductNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including meta_info, texts and otp_confirmation when their values
        // are null; whether those nulls appear in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, value_.amount)
        writer.name("available_terms")
        availableTermsAdapter.toJson(writer, value_.availableTerms)
        writer.name("available_documents")
        availableDocumentsAdapter.toJson(writer, value_.availableDocuments)
        writer.name("loan_info")
        loanInfoAdapter.toJson(writer, value_.loanInfo)
        writer.name("meta_info")
        metaInfoAdapter.toJson(writer, value_.metaInfo)
        writer.name("term_id")
        intAdapter.toJson(writer, value_.termId)
        writer.name("sms_info_enabled")
        booleanAdapter.toJson(writer, value_.isSmsInfoEnable)
        writer.name("insurance_enabled")
        booleanAdapter.toJson(writer, value_.isInsuranceEnabled)
        writer.name("texts")
        textsAdapter.toJson(writer, value_.texts)
        writer.name("otp_confirmation")
        nullableBooleanAdapter.toJson(writer, value_.isOtpConfirmationNeeded)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.format(49, "GeneratedJsonAdapter(VirtualCardAsProductNetwork)")
}
