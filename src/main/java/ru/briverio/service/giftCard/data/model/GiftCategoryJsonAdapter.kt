/*
 * Converts GiftCategory to and from JSON: id and title are required, and isChosen is optional
 * because the data class gives it a default. fromJson records in mask0 whether isChosen was read.
 * If it was, fromJson calls the normal constructor; otherwise it looks up Kotlin's synthetic
 * default-arguments constructor by reflection, caches it in constructorCache and passes the mask
 * so Kotlin applies the declared default. toJson always writes all three keys.
 */
package ru.briverio.service.giftCard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class GiftCategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<GiftCategory>() {
    /**
     * isChosen sits at index 2, which is also the bit cleared in mask0 when it is read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "isChosen")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isChosen"
    )

    /**
     * Volatile lets a constructor found on one thread be seen by others; two threads may both look
     * it up, which only repeats the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<GiftCategory>? = null

    override fun fromJson(reader: JsonReader): GiftCategory {
        // This false is only a placeholder, because when the key is absent the mask makes the
        // constructor use its own default.
        var isChosen: Boolean? = false
        // Each set bit marks a constructor parameter that should take its default, so -1 starts
        // with every parameter defaulted.
        var mask0 = -1
        var id: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)

                1 -> title = this.stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "title", "title",
                        reader
                    )

                2 -> {
                    isChosen = this.booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "isChosen", "isChosen",
                            reader
                        )
                    // -5 has every bit set except bit 2 (value 4), the isChosen parameter: -1 and
                    // -5 gives -5, which marks isChosen as supplied.
                    mask0 = mask0 and -5
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 2 of mask0 ever changes, so -5 exactly means isChosen was present in the JSON.
        return if (mask0 == -5) {
            GiftCategory(
                id = id ?: throw missingProperty("id", "id", reader),
                title = title ?: throw missingProperty("title", "title", reader),
                isChosen = isChosen!!
            )
        } else {
            // isChosen was absent: the synthetic default constructor fills it in from the mask
            val localConstructor = this.constructorCache
                ?: GiftCategory::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Boolean::class.java,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .apply {
                        this@GiftCategoryJsonAdapter.constructorCache = this
                    }

            // id and title are still checked before the reflective call, and the trailing null
            // fills the DefaultConstructorMarker parameter.
            localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                title ?: throw missingProperty("title", "title", reader),
                isChosen,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GiftCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("isChosen")
        // isChosen is always written, so round-tripping keeps the local selection state.
        this.booleanAdapter.toJson(writer, value_.isChosen)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GiftCategory)"
}
