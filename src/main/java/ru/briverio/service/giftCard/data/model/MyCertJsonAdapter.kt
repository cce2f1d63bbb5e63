/*
 * Converts MyCert to and from JSON for Moshi, using one delegate adapter per field type. fromJson
 * reads keys in any order into locals. It treats can_send, digital_acceptance and activation_delay
 * as nullable and throws for a missing or null value in any other required field. A bit mask
 * records whether isOnTopOFDate was present: when it was, the primary constructor is called
 * directly; otherwise a reflected synthetic constructor lets MyCert's own default apply. toJson
 * writes every key in a fixed order.
 */
package ru.briverio.service.giftCard.data.model

import mapping.JsonBooleanWriter as CommandRepository
import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import status.CertStatus

internal class MyCertJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyCert>() {
    /**
     * The JSON key for isOnTopOFDate is the property name itself, and its index, 9, is also the
     * mask bit cleared when that key is read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "created_at",
        "id",
        "images",
        "state",
        "title",
        "can_send",
        "digital_acceptance",
        "activation_delay",
        "isOnTopOFDate"
    )

     private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "amount")

     private val imageCardDtoAdapter: JsonAdapter<ImageCardDto> = moshi.adapter(ImageCardDto::class.java, emptySet(), "images")

     private val stateAdapter: JsonAdapter<CertStatus> = moshi.adapter(CertStatus::class.java, emptySet(), "state")

     /**
      * Unlike stringAdapter, results from this adapter are stored without a null check, so a JSON
      * null becomes a null property.
      */
     private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "canSend")

     private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isOnTopOFDate")

    @Volatile
    private var constructorRef: Constructor<MyCert>? = null

    override fun fromJson(reader: JsonReader): MyCert {
        var amount: String? = null
        var createdAt: String? = null
        var id: String? = null
        var images: ImageCardDto? = null
        var state: CertStatus? = null
        var title: String? = null
        var canSend: String? = null
        var digitalAcceptance: String? = null
        var activationDelay: String? = null
        // This initial false is never the decoded value. If the key is present, the read value
        // overwrites it; if the key is absent, the synthetic constructor ignores it because bit 9
        // of the mask is set.
        var isOnTopOFDate: Boolean = false
        // Bit 9 is cleared once isOnTopOFDate has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount", "amount", reader
                    )
                }
                1 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdAt", "created_at", reader
                    )
                }
                2 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                3 -> {
                    images = imageCardDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "images", "images", reader
                    )
                }
                4 -> {
                    state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "state", "state", reader
                    )
                }
                5 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )
                }
                6 -> {
                    canSend = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    digitalAcceptance = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    activationDelay = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    // A JSON null here throws rather than falling back to false.
                    isOnTopOFDate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isOnTopOFDate", "isOnTopOFDate", reader
                    )
                    // 0xfffffdff is -1 with bit 9 (value 512) cleared, giving -513; clearing the
                    // bit records that the key was present.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only one defaulted field exists, so mask0 equal to -513 means every defaultable value
        // was supplied. For example, an object containing "isOnTopOFDate":true takes this branch,
        // while an object without that key leaves mask0 at -1 and goes to else.
        if (mask0 == 0xfffffdff.toInt()) {
            return MyCert(
                amount= amount ?: throw Util.missingProperty("amount", "amount", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                images= images ?: throw Util.missingProperty("images", "images", reader),
                state= state ?: throw Util.missingProperty("state", "state", reader),
                title= title ?: throw Util.missingProperty("title", "title", reader),
                canSend= canSend,
                digitalAcceptance= digitalAcceptance,
                activationDelay= activationDelay,
                isOnTopOFDate= isOnTopOFDate
            )
        } else {
            // Missing isOnTopOFDate: go through the synthetic constructor so its default applies
            val localConstructor = this.constructorRef ?:
                MyCert::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ImageCardDto::class.java,
                    CertStatus::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The types passed to getDeclaredConstructor must match MyCert's parameters exactly,
            // with Boolean and Int giving the primitive types, followed by the int mask and the
            // marker class. Adding a field to MyCert means changing that list, options and the
            // mask check together. Here the ten fields go in declaration order, then mask0, whose
            // set bit 9 selects the default for the tenth parameter, then null for the marker.
            // Required fields are still checked first, left to right.
            return localConstructor.newInstance(
                    amount ?: throw Util.missingProperty("amount", "amount", reader),
                    createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                    id ?: throw Util.missingProperty("id", "id", reader),
                    images ?: throw Util.missingProperty("images", "images", reader),
                    state ?: throw Util.missingProperty("state", "state", reader),
                    title ?: throw Util.missingProperty("title", "title", reader),
                    canSend,
                    digitalAcceptance,
                    activationDelay,
                    isOnTopOFDate,
                mask0,
                null
            )
        }
    }

    /**
     * Nullable fields go through nullableStringAdapter, so a null value is written as a JSON null,
     * which Moshi drops along with its key unless the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value: MyCert?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("images")
        imageCardDtoAdapter.toJson(writer, value.images)
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("can_send")
        nullableStringAdapter.toJson(writer, value.canSend)
        writer.name("digital_acceptance")
        nullableStringAdapter.toJson(writer, value.digitalAcceptance)
        writer.name("activation_delay")
        nullableStringAdapter.toJson(writer, value.activationDelay)
        writer.name("isOnTopOFDate")
        CommandRepository.writeValue(value.isOnTopOFDate, booleanAdapter, writer)
    }

    override fun toString(): String = StringFormats.unscramble(28, "GeneratedJsonAdapter(MyCert)")
}
