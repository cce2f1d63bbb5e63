/*
 * Reads and writes Requisites as JSON. Reading tracks in a bit mask which of the four keys
 * appeared. When all four appear, it calls the constructor directly; otherwise it calls Kotlin's
 * default-arguments constructor through reflection, so absent keys take their declared defaults.
 * Writing always emits all four keys.
 */
package ru.briverio.service.virtualCard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequisitesJsonAdapter(moshi: Moshi) : JsonAdapter<Requisites>() {
    @Volatile
    private var constructorRef: Constructor<Requisites>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("number", "exp_data", "cvv", "card_holder")
    /**
     * One String adapter serves all four fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "number")

    override fun toString(): String {
        return buildString(32) { append("GeneratedJsonAdapter(Requisites)") }
    }

    override fun fromJson(reader: JsonReader): Requisites {
        reader.beginObject()
        var mNumber: String? = null
        var mExpData: String? = null
        var mCvv: String? = null
        var mCardHolder: String? = null
        // Each cleared bit marks a property read from JSON; set bits fall back to the constructor defaults
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                    // Bit 0 stands for number; exp_data, cvv and card_holder clear bits 1, 2 and 3
                    // below, matching the constructor's parameter order.
                    mask = mask and 1.inv()
                }
                1 -> {
                    mExpData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expData", "exp_data", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    mCvv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv", "cvv", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    mCardHolder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardHolder", "card_holder", reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // All four properties were present
        if (mask == -16) {
            return Requisites(
                number = mNumber as String,
                expData = mExpData as String,
                cvv = mCvv as String,
                cardHolder = mCardHolder as String
            )
        }
        // The signature is Kotlin's synthetic constructor for default arguments: the four String
        // parameters, an int mask and a marker parameter.
        val localConstructor: Constructor<Requisites> = this.constructorRef
            ?: Requisites::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A set bit makes the constructor ignore the passed null and use that parameter's default.
        // For example, if only number and cvv were read, mask is -6 with bits 1 and 3 set, so
        // expData and cardHolder take their defaults. The final null fills the marker parameter.
        return localConstructor.newInstance(mNumber, mExpData, mCvv, mCardHolder, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Requisites?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("exp_data")
        stringAdapter.toJson(writer, value_.expData)
        writer.name("cvv")
        stringAdapter.toJson(writer, value_.cvv)
        writer.name("card_holder")
        stringAdapter.toJson(writer, value_.cardHolder)
        writer.endObject()
    }
}
