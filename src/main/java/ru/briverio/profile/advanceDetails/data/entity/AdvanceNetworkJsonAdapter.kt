/*
 * Reads and writes AdvanceNetwork as a JSON object by matching its seventeen keys by hand. The
 * options table gives each key an index, and fromJson dispatches on that index to one of the
 * delegate adapters built once from Moshi in the constructor. toJson writes the same keys in the
 * same order. Delegates are shared by type, so one adapter handles every string field and one
 * handles all three document lists. Nothing is required: any key may be absent, and its property
 * then stays null.
 */
package ru.briverio.profile.advanceDetails.data.entity

import java.math.BigDecimal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import ru.briverio.core.entity.images.ImageNetwork

import org.threeten.bp.LocalDate as DateValue
import org.threeten.bp.LocalDateTime as DateTime

class AdvanceNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdvanceNetwork>() {
    /**
     * The position of each name here is the index matched in fromJson, so adding or reordering a
     * key means changing both this list and the when branches; for example "gift_id" is index 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "available_certificates",
        "available_documents", "stretch_documents", "category_name", "kind", "creditor_name", "date",
        "finished_at", "gift_id", "status", "term", "trader_logo", "trader_name", "loan_details",
        "interest_rate", "grace_term")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
        emptySet<Annotation>(), "amount")

    /**
     * One adapter serves available_certificates, available_documents and stretch_documents because
     * they share the element type; the property name given is just the first of them.
     */
    private val nullableListOfAvailableDocumentAdapter:
        JsonAdapter<List<AvailableDocument>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AvailableDocument::class.java),
            emptySet<Annotation>(), "availableCertificates")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "categoryName")

    private val nullableDateVAdapter: JsonAdapter<DateValue?> = moshi.adapter(DateValue::class.java,
        emptySet<Annotation>(), "date")

    private val nullableDateTimeAdapter: JsonAdapter<DateTime?> =
        moshi.adapter(DateTime::class.java, emptySet<Annotation>(), "finishedAt")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null decodes to null instead of
     * failing; it is shared by gift_id and term.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet<Annotation>(), "giftId")

    private val nullableImageNetworkAdapter: JsonAdapter<ImageNetwork?> =
        moshi.adapter(ImageNetwork::class.java, emptySet<Annotation>(), "traderLogo")

    private val nullableListOfLoanDetailsNetworkAdapter:
        JsonAdapter<List<LoanDetailsNetwork>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LoanDetailsNetwork::class.java),
            emptySet<Annotation>(), "loanDetails")

    /**
     * Boxed Float for the same reason, so a null interest_rate decodes to null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet<Annotation>(), "interestRate")



    /**
     * Each local starts as null and is overwritten only when its key appears, so a missing key and
     * an explicit null give the same result; if a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): AdvanceNetwork {
        var amount1: BigDecimal? = null
        var availableCertificates: List<AvailableDocument>? = null
        var availableDocuments: List<AvailableDocument>? = null
        var stretchDocuments: List<AvailableDocument>? = null
        var categoryName: String? = null
        var kind: String? = null
        var creditorName: String? = null
        var date: DateValue? = null
        var finishedAt: DateTime? = null
        var giftId: Int? = null
        var status: String? = null
        var term: Int? = null
        var traderLogo: ImageNetwork? = null
        var traderName: String? = null
        var loanDetails: List<LoanDetailsNetwork>? = null
        var interestRate: Float? = null
        var graceTerm: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for any name not listed
            // there.
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }

                // amount1 is the local for the amount property and is passed as amount below.
                0 -> amount1 = bigDecimalAdapter.fromJson(reader)
                1 -> availableCertificates = nullableListOfAvailableDocumentAdapter.fromJson(reader)
                2 -> availableDocuments = nullableListOfAvailableDocumentAdapter.fromJson(reader)
                3 -> stretchDocuments = nullableListOfAvailableDocumentAdapter.fromJson(reader)
                4 -> categoryName = nullableStringAdapter.fromJson(reader)
                5 -> kind = nullableStringAdapter.fromJson(reader)
                6 -> creditorName = nullableStringAdapter.fromJson(reader)
                7 -> date = nullableDateVAdapter.fromJson(reader)
                8 -> finishedAt = nullableDateTimeAdapter.fromJson(reader)
                9 -> giftId = nullableIntAdapter.fromJson(reader)
                10 -> status = nullableStringAdapter.fromJson(reader)
                11 -> term = nullableIntAdapter.fromJson(reader)
                12 -> traderLogo = nullableImageNetworkAdapter.fromJson(reader)
                13 -> traderName = nullableStringAdapter.fromJson(reader)
                14 -> loanDetails = nullableListOfLoanDetailsNetworkAdapter.fromJson(reader)
                15 -> interestRate = nullableFloatAdapter.fromJson(reader)
                16 -> graceTerm = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No property is checked for presence, so an empty object {} yields an AdvanceNetwork with
        // every field null.
        return AdvanceNetwork(
            amount = amount1,
            availableCertificates = availableCertificates,
            availableDocuments = availableDocuments,
            stretchDocuments = stretchDocuments,
            categoryName = categoryName,
            kind = kind,
            creditorName = creditorName,
            date = date,
            finishedAt = finishedAt,
            giftId = giftId,
            status = status,
            term = term,
            traderLogo = traderLogo,
            traderName = traderName,
            loanDetails = loanDetails,
            interestRate = interestRate,
            graceTerm = graceTerm
        )
    }

    /**
     * Emits all seventeen names in options order; for a null property the delegate writes null,
     * and the writer's serializeNulls setting decides whether that pair is kept.
     */
    override fun toJson(writer: JsonWriter, value_: AdvanceNetwork?) {
        if (value_ == null) {
            // A null top-level value is rejected here; callers that may pass null need the
            // nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, value_.amount)
        writer.name("available_certificates")
        nullableListOfAvailableDocumentAdapter.toJson(writer, value_.availableCertificates)
        writer.name("available_documents")
        nullableListOfAvailableDocumentAdapter.toJson(writer, value_.availableDocuments)
        writer.name("stretch_documents")
        nullableListOfAvailableDocumentAdapter.toJson(writer, value_.stretchDocuments)
        writer.name("category_name")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("kind")
        nullableStringAdapter.toJson(writer, value_.kind)
        writer.name("creditor_name")
        nullableStringAdapter.toJson(writer, value_.creditorName)
        writer.name("date")
        nullableDateVAdapter.toJson(writer, value_.date)
        writer.name("finished_at")
        nullableDateTimeAdapter.toJson(writer, value_.finishedAt)
        writer.name("gift_id")
        nullableIntAdapter.toJson(writer, value_.giftId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("term")
        nullableIntAdapter.toJson(writer, value_.term)
        writer.name("trader_logo")
        nullableImageNetworkAdapter.toJson(writer, value_.traderLogo)
        writer.name("trader_name")
        nullableStringAdapter.toJson(writer, value_.traderName)
        writer.name("loan_details")
        nullableListOfLoanDetailsNetworkAdapter.toJson(writer, value_.loanDetails)
        writer.name("interest_rate")
        nullableFloatAdapter.toJson(writer, value_.interestRate)
        writer.name("grace_term")
        nullableStringAdapter.toJson(writer, value_.graceTerm)
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 14 for "AdvanceNetwork" and 1 for ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AdvanceNetwork").append(')')
    }
}
