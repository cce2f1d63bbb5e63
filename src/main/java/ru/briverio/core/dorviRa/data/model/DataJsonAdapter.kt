/*
 * Converts between JSON objects and Data by reading six keys according to their position in a
 * fixed option list. While reading, fromJson clears one bit of an int mask for each of schedule,
 * status and stretch_fee that it meets. When all three were seen, it calls the Data constructor
 * directly. Otherwise it looks up, caches and calls the Kotlin default-arguments constructor with
 * the mask, so the absent ones take their defaults. id, shift_date and shift_fee must be present
 * and non-null.
 */
package ru.briverio.core.dorviRa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal
import mapping.NamedWriteHelper
import app.payments.mapping.StringFormats

/**
 * Автоматический JsonAdapter на чтение/запись data‑модели [Data]
 */
class DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Data>() {

    /**
     * selectName returns a key's position in this list, so the numbered branches in fromJson must
     * follow this exact order, and reordering one without the other stores values in the wrong
     * variables.
     */
    private val options: JsonReader.Options = run {
        JsonReader.Options.of(
            "id", "schedule", "shift_date",
            "shift_fee", "status", "stretch_fee"
        )
    }

    private val idAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val scheduleAdapter: JsonAdapter<List<Schedule>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, Schedule::class.java
            ),
            emptySet(), "schedule"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(), "shiftDate"
        )

    private val shiftFeeAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(
            BigDecimal::class.java, emptySet(), "shiftFee"
        )

    /**
     * Holds the reflective constructor after its first lookup. The field is volatile, so a value
     * stored by one thread is seen by others, and if two threads miss at once each looks up and
     * stores the same constructor.
     */
    @Volatile
    private var constructorCache: Constructor<Data>? = null

    override fun fromJson(reader: JsonReader): Data? {
        reader.beginObject()
        var id: Int? = null
        var schedule: List<Schedule>? = null
        var shiftDate: String? = null
        var shiftFee: BigDecimal? = null
        var status: String? = null
        var stretchFee: BigDecimal? = null
        // Starts with every bit set. Bit 1 (2) stands for schedule, bit 4 (0x10) for status and
        // bit 5 (0x20) for stretch_fee, matching their parameter positions. A bit is cleared once
        // its key is read, so a bit still set means "use the default".
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    schedule = scheduleAdapter.fromJson(reader)
                    if (schedule == null) {
                        throw Util.unexpectedNull("schedule", "schedule", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    shiftDate = stringAdapter.fromJson(reader)
                    if (shiftDate == null) {
                        throw Util.unexpectedNull("shiftDate", "shift_date", reader)
                    }
                }
                3 -> {
                    shiftFee = shiftFeeAdapter.fromJson(reader)
                    if (shiftFee == null) {
                        throw Util.unexpectedNull("shiftFee", "shift_fee", reader)
                    }
                }
                4 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    stretchFee = shiftFeeAdapter.fromJson(reader)
                    if (stretchFee == null) {
                        throw Util.unexpectedNull("stretchFee", "stretch_fee", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Keys outside the option list make selectName return -1, and both the name
                    // and its whole value are skipped, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Все поля со значениями по умолчанию присутствуют в JSON
        if (mask0 == -51) {
            // -1 with 2, 0x10 and 0x20 cleared is -1 - 2 - 16 - 32 = -51. The casts cannot meet
            // null here, because each of those branches threw on a null value.
            @Suppress("UNCHECKED_CAST")
            return Data(
                id ?: throw Util.missingProperty("id", "id", reader),
                schedule as List<Schedule>,
                shiftDate ?: throw Util.missingProperty("shiftDate", "shift_date", reader),
                shiftFee ?: throw Util.missingProperty("shiftFee", "shift_fee", reader),
                status as String,
                stretchFee as BigDecimal,
            )
        }

        // Отсутствующие поля заполняются значениями по умолчанию через синтетический конструктор
        val constructor = constructorCache ?: Data::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType!!,
            List::class.java,
            String::class.java,
            BigDecimal::class.java,
            String::class.java,
            BigDecimal::class.java,
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorCache = it }

        // These three have no bit in the mask and no default, so an absent one is reported as a
        // JsonDataException naming both the property and the JSON key.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (shiftDate == null) throw Util.missingProperty("shiftDate", "shift_date", reader)
        if (shiftFee == null) throw Util.missingProperty("shiftFee", "shift_fee", reader)

        // For example, JSON with schedule and status but no stretch_fee leaves mask0 at -1 & ~2 &
        // ~0x10 = -19. Bit 5 stays set, so stretchFee takes its default and the null passed for it
        // is ignored. The trailing null fills the marker parameter.
        return constructor.newInstance(
            id,
            schedule,
            shiftDate,
            shiftFee,
            status,
            stretchFee,
            mask0,
            null
        ) as Data
    }

    override fun toJson(
        writer: JsonWriter,
        value: Data?
    ) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        // No writer.name("schedule") call comes before scheduleAdapter.toJson, so the schedule key
        // reaches the output only through this helper call, which also gets the id value and the
        // int adapter.
        NamedWriteHelper.writeThenName(value_.id, idAdapter, writer, "schedule")
        scheduleAdapter.toJson(writer, value_.schedule)

        writer.name("shift_date")
        stringAdapter.toJson(writer, value_.shiftDate)

        writer.name("shift_fee")
        shiftFeeAdapter.toJson(writer, value_.shiftFee)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("stretch_fee")
        shiftFeeAdapter.toJson(writer, value_.stretchFee)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.build(
        26,
        "GeneratedJsonAdapter(Data)"
    )
}
