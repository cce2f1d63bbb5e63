/*
 * Converts PaymentsScheduleResponse to and from a JSON object with the keys installments and
 * recalculation_date. The list and string values are handed to adapters that are resolved once
 * from the given Moshi instance. fromJson reads keys in any order and skips unknown ones, and it
 * requires installments. It records whether recalculation_date appeared in a bit mask, and that
 * mask chooses between the primary constructor and a defaults constructor found by reflection and
 * cached in constructorRef. toJson writes both keys in a fixed order.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ru.briverio.profile.paymentsSchedule.data.entity.PaymentScheduleNetwork

class PaymentsScheduleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentsScheduleResponse>() {
    /**
     * selectName returns indices in this order, 0 for installments and 1 for recalculation_date,
     * and the when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "installments",
            "recalculation_date",
        )

    private val nullableListOfPaymentScheduleNetworkAdapter:
        JsonAdapter<List<PaymentScheduleNetwork>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PaymentScheduleNetwork::class.java,
            ),
            emptySet<Annotation>(),
            "installments",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet<Annotation>(),
            "recalculationDate",
        )

    /**
     * Set by the first fromJson call that lacks recalculation_date, so the reflective lookup
     * normally runs only once. Volatile makes the stored value visible to other threads, and
     * concurrent first calls may each do the lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef:
        Constructor<PaymentsScheduleResponse>? = null

    override fun fromJson(reader: JsonReader): PaymentsScheduleResponse {
        var installments: List<PaymentScheduleNetwork>? = null
        var recalculationDate: String? = null
        // Starts with every bit set. Bit 1 (value 2) stays set until recalculation_date is seen,
        // and the defaults constructor reads a set bit as "use the default for the second
        // parameter".
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its whole value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    installments =
                        nullableListOfPaymentScheduleNetworkAdapter.fromJson(
                            reader,
                        )
                    // An explicit JSON null for installments fails here, while a key that is
                    // absent fails later as a missing property.
                    if (installments == null) {
                        throw Util.unexpectedNull(
                            "installments",
                            "installments",
                            reader,
                        )
                    }
                }
                1 -> {
                    recalculationDate = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, since -1 and -3 gives -3. This happens even when the value is
                    // JSON null, so an explicit null is passed through as null and is not replaced
                    // by a default.
                    mask = mask and -3
                }
            }
        }
        reader.endObject()
        // Example: if recalculation_date is present, the mask is -3 and the primary constructor
        // runs. If it is absent, the mask stays -1 and the else branch runs.
        return if (mask == -3 ) {
            @Suppress("UNCHECKED_CAST")
            PaymentsScheduleResponse(
                installments
                    ?: throw Util.missingProperty(
                        "installments",
                        "installments",
                        reader,
                    ),
                recalculationDate,
            )
        } else {
            // Absent optional fields are filled in by the synthetic defaults constructor.
            val constructor: Constructor<PaymentsScheduleResponse> =
                constructorRef ?: PaymentsScheduleResponse::class.java
                    .getDeclaredConstructor(
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // The trailing null fills the marker parameter, which only makes this constructor's
            // signature distinct.
            constructor.newInstance(
                installments
                    ?: throw Util.missingProperty(
                        "installments",
                        "installments",
                        reader,
                    ),
                recalculationDate,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentsScheduleResponse?,
    ) {
        // Writing null directly fails, and wrapping the adapter with nullSafe() handles null
        // before this method is reached.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("installments")
        // Whether a null value actually appears in the output depends on the writer's
        // serializeNulls setting.
        nullableListOfPaymentScheduleNetworkAdapter.toJson(
            writer,
            value_.installments,
        )
        writer.name("recalculation_date")
        nullableStringAdapter.toJson(
            writer,
            value_.recalculationDate,
        )
        writer.endObject()
    }

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(PaymentsScheduleResponse)")
        }
}
