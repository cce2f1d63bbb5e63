/*
 * Converts between JSON objects and DashboardNetwork, passing nested billing objects and the
 * legal_operations array to adapters looked up from the same Moshi instance. Reading walks the
 * object once, stores each recognized key in a local and skips the rest, then builds the result.
 * limit and legal_operations are mandatory: a JSON null fails as soon as it is read, and a missing
 * key fails after the object is closed. The other three fields accept both absence and null.
 */
package ru.briverio.dashboard.data.entity

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DashboardNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<DashboardNetwork>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "limit",
        "billing",
        "legal_operations",
        "unread_notification_count",
        "need_kyc",
    )
    private val balanceAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "balance")
    private val billingAdapter: JsonAdapter<Billing?> = moshi.adapter(Billing::class.java, emptySet(), "billing")
    /**
     * Builds the runtime type List<LegalOperation>, so Moshi returns a collection adapter that
     * decodes each element with the adapter it holds for LegalOperation.
     */
    private val legalOperationsAdapter: JsonAdapter<List<LegalOperation>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            LegalOperation::class.java,
        ),
        emptySet(),
        "legalOperations",
    )
    /**
     * The boxed Integer lets an explicit null or an absent count stay null instead of failing.
     */
    private val unreadNotificationCountAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "unreadNotificationCount")
    private val needKycAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needKyc")

    override fun fromJson(reader: JsonReader): DashboardNetwork {
        var balance: BigDecimal? = null
        var billing: Billing? = null
        var legalOperations: List<LegalOperation>? = null
        var unreadNotificationCount: Int? = null
        var needKyc: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                // Errors name the Kotlin property first and the JSON key second, here balance and
                // limit, so a message can be traced to both.
                0 -> balance = balanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "limit", reader)
                1 -> billing = billingAdapter.fromJson(reader)
                // An empty array is accepted and yields an empty list; only null is refused.
                2 -> legalOperations = legalOperationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalOperations", "legal_operations", reader)
                3 -> unreadNotificationCount = unreadNotificationCountAdapter.fromJson(reader)
                4 -> needKyc = needKycAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"limit": 5, "legal_operations": []} builds a result with billing, unread count
        // and needKyc all null, while dropping legal_operations instead throws here.
        return DashboardNetwork(
            balance = balance ?: throw Util.missingProperty("balance", "limit", reader),
            billing = billing,
            legalOperations = legalOperations ?: throw Util.missingProperty("legalOperations", "legal_operations", reader),
            unreadNotificationCount = unreadNotificationCount,
            needKyc = needKyc,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DashboardNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limit")
        balanceAdapter.toJson(writer, value_.balance)
        writer.name("billing")
        billingAdapter.toJson(writer, value_.billing)
        writer.name("legal_operations")
        legalOperationsAdapter.toJson(writer, value_.legalOperations)
        writer.name("unread_notification_count")
        unreadNotificationCountAdapter.toJson(writer, value_.unreadNotificationCount)
        writer.name("need_kyc")
        needKycAdapter.toJson(writer, value_.needKyc)
        writer.endObject()
    }

    /**
     * 38 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(DashboardNetwork)") }
}
