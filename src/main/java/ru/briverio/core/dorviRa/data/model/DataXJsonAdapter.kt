/*
 * Converts JSON objects to and from DataX, reading six keys into nullable locals by their index in
 * a fixed option list. Unlike the Data adapter, it has no defaults. After the object ends, each
 * absent property throws in declaration order, and only then is DataX built directly. toJson
 * refuses a null value and writes the keys back in the same order, with the schedule key passed
 * through NamedWriteHelper.
 */
package ru.briverio.core.dorviRa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal
import mapping.NamedWriteHelper
import app.payments.mapping.StringFormats

/**
 * JsonAdapter на чтение/запись [DataX]
 */

class DataXJsonAdapter(
   moshi: Moshi,
) : JsonAdapter<DataX>() {

    /**
     * Branch numbers in fromJson are indices into this list, so the two must change together.
     */
    private val options: JsonReader.Options = run {
        JsonReader.Options.of(
            "created_at", "id", "schedule", "shift_date", "shift_fee", "status"
        )
    }

    /**
     * This one String adapter reads and writes created_at, shift_date and status alike.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(), "createdAt"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val scheduleAdapter: JsonAdapter<List<Schedule>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, Schedule::class.java
            ),
            emptySet(), "schedule"
        )

    private val shiftFeeAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(
            BigDecimal::class.java, emptySet(), "shiftFee"
        )

    override fun fromJson(reader: JsonReader): DataX? {
        reader.beginObject()

        var createdAt: String? = null
        var id: Int? = null
        var schedule: List<Schedule>? = null
        var shiftDate: String? = null
        var shiftFee: BigDecimal? = null
        var status: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    // A JSON null throws a JsonDataException at once, so a null value and an
                    // absent key give different errors: unexpectedNull here, missingProperty after
                    // the loop.
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader)
                    }
                }

                1 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                2 -> {
                    schedule = scheduleAdapter.fromJson(reader)
                    if (schedule == null) {
                        throw Util.unexpectedNull("schedule", "schedule", reader)
                    }
                }

                3 -> {
                    shiftDate = stringAdapter.fromJson(reader)
                    if (shiftDate == null) {
                        throw Util.unexpectedNull("shiftDate", "shift_date", reader)
                    }
                }

                4 -> {
                    shiftFee = shiftFeeAdapter.fromJson(reader)
                    if (shiftFee == null) {
                        throw Util.unexpectedNull("shiftFee", "shift_fee", reader)
                    }
                }

                5 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                -1 -> {
                    // Unknown keys get -1 from selectName and are skipped together with their
                    // values, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The checks run in declaration order, so when several keys are missing the error names
        // the first one. For example, missing both id and status reports id.
        if (createdAt == null) throw Util.missingProperty("createdAt", "created_at", reader)
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (schedule == null) throw Util.missingProperty("schedule", "schedule", reader)
        if (shiftDate == null) throw Util.missingProperty("shiftDate", "shift_date", reader)
        if (shiftFee == null) throw Util.missingProperty("shiftFee", "shift_fee", reader)
        if (status == null) throw Util.missingProperty("status", "status", reader)

        return DataX(
            createdAt,
            id,
            schedule,
            shiftDate,
            shiftFee,
            status,
        )
    }

    override fun toJson(writer: JsonWriter, value: DataX?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)

        writer.name("id")
        // No writer.name("schedule") comes before scheduleAdapter.toJson, so the schedule key
        // depends on this helper call, which gets the id, the int adapter and that name.
        NamedWriteHelper.writeThenName(value_.id, intAdapter, writer, "schedule")

        scheduleAdapter.toJson(writer, value_.schedule)

        writer.name("shift_date")
        stringAdapter.toJson(writer, value_.shiftDate)

        writer.name("shift_fee")
        shiftFeeAdapter.toJson(writer, value_.shiftFee)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.endObject()
    }

    override fun toString(): String = StringFormats.build(
        27,
        "GeneratedJsonAdapter(DataX)"
    )

}
