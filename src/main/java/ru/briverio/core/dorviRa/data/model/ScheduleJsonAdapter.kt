/*
 * Converts each entry of the schedule list to and from JSON, reading amount and repaymentDate by
 * their index in the option list. Both are required: a null value throws while reading, and an
 * absent key throws after the object ends. Unknown keys are skipped. Writing emits amount first,
 * then the repaymentDate value after NamedWriteHelper has been given that key name.
 */
package ru.briverio.core.dorviRa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import mapping.NamedWriteHelper
import app.payments.mapping.StringFormats

/**
 * Автоматизированный JsonAdapter, который знает,
 * как считывать (fromJson) и записывать (toJson) объекты [Schedule].
 * Это позволяет Moshi автоматически преобразовывать вложенный список `schedule`
 * внутри [Data] при сериализации/десериализации JSON.
 */
class ScheduleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Schedule>() {

    private val options: JsonReader.Options = run {
        JsonReader.Options.of(
            "amount",
            "repaymentDate",
        )
    }

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!, emptySet(), "amount"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(), "repaymentDate"
        )

    override fun fromJson(reader: JsonReader): Schedule? {
        reader.beginObject()
        var amount: Int? = null
        var repaymentDate: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = intAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }

                1 -> {
                    repaymentDate = stringAdapter.fromJson(reader)
                    if (repaymentDate == null) {
                        throw Util.unexpectedNull(
                            "repaymentDate",
                            "repaymentDate",
                            reader
                        )
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // An empty object {} fails here on amount first, since amount is checked before
        // repaymentDate.
        if (amount == null) throw Util.missingProperty("amount", "amount", reader)
        if (repaymentDate == null) throw Util.missingProperty("repaymentDate", "repaymentDate", reader)

        return Schedule(
            amount = amount,
            repaymentDate = repaymentDate
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Schedule?
    ) {
        val value_ =
            value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("amount")
        // No writer.name("repaymentDate") call comes before the string write below, so that key
        // reaches the output only through this helper call.
        NamedWriteHelper.writeThenName(value_.amount, intAdapter, writer, "repaymentDate")
        stringAdapter.toJson(writer, value_.repaymentDate)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.build(
        30,
        "GeneratedJsonAdapter(Schedule)"
    )
}
