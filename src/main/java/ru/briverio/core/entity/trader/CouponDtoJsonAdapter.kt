/*
 * Converts CouponDto to and from a JSON object of nine optional keys. Four Moshi adapters, built
 * once in the constructor, are shared by fields of the same type: one for the banner image, one
 * for the three timestamps, one for the four strings and one for the boxed priority. fromJson
 * collects each key into a local, tolerating absence and null, and builds the object at the end.
 * toJson writes all nine keys in the same order as options.
 */
package ru.briverio.core.entity.trader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ru.briverio.core.entity.images.ImageNetwork
import org.threeten.bp.LocalDateTime

internal class CouponDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CouponDto>() {
    /**
     * Position in this list is the index that selectName returns, so inserting a key means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "banner",
        "date_end",
        "date_start",
        "description",
        "display_priority",
        "header",
        "id",
        "promocode",
        "updated_at"
    )

    private val bannerAdapter: JsonAdapter<ImageNetwork?> =
        moshi.adapter(ImageNetwork::class.java, emptySet(), "banner")

    /**
     * One LocalDateTime adapter serves dateEnd, dateStart and updatedAt. The "dateEnd" argument only
     * labels errors.
     */
    private val dateAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "dateEnd")

    /**
     * Shared by description, header, id and promocode; the name description only labels errors.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * javaObjectType requests boxed Integer, so a JSON null can become a null priority rather than
     * failing as a primitive would.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "displayPriority"
        )

    override fun fromJson(reader: JsonReader): CouponDto {
        var banner: ImageNetwork? = null
        var dateEnd: LocalDateTime? = null
        var dateStart: LocalDateTime? = null
        var description: String? = null
        var displayPriority: Int? = null
        var header: String? = null
        var id: String? = null
        var promocode: String? = null
        var updatedAt: LocalDateTime? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // For example, promocode selects index 7 and updated_at selects index 8.
            when (reader.selectName(options)) {
                0 -> {
                    banner = bannerAdapter.fromJson(reader)
                }
                1 -> {
                    dateEnd = dateAdapter.fromJson(reader)
                }
                2 -> {
                    dateStart = dateAdapter.fromJson(reader)
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                }
                4 -> {
                    displayPriority = integerAdapter.fromJson(reader)
                }
                5 -> {
                    header = stringAdapter.fromJson(reader)
                }
                6 -> {
                    id = stringAdapter.fromJson(reader)
                }
                7 -> {
                    promocode = stringAdapter.fromJson(reader)
                }
                8 -> {
                    updatedAt = dateAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unrecognized names, with index -1, are skipped along with their whole value,
                    // including nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // There is no required-field check: any key missing from the input leaves its property
        // null.
        return CouponDto(
            banner = banner,
            dateEnd = dateEnd,
            dateStart = dateStart,
            description = description,
            displayPriority = displayPriority,
            header = header,
            id = id,
            promocode = promocode,
            updatedAt = updatedAt
        )
    }

    override fun toJson(writer: JsonWriter, value: CouponDto?) {
        if (value == null) {
            // Null is rejected; nullSafe() is needed to write a null CouponDto.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are emitted even for null properties, so the writer's null settings decide whether
        // those keys appear.
        writer.name("banner")
        bannerAdapter.toJson(writer, value.banner)
        writer.name("date_end")
        dateAdapter.toJson(writer, value.dateEnd)
        writer.name("date_start")
        dateAdapter.toJson(writer, value.dateStart)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("display_priority")
        integerAdapter.toJson(writer, value.displayPriority)
        writer.name("header")
        stringAdapter.toJson(writer, value.header)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("promocode")
        stringAdapter.toJson(writer, value.promocode)
        writer.name("updated_at")
        dateAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 31 matches the length of the appended text, so the builder never grows.
        val sb = StringBuilder(31)
        sb.append("GeneratedJsonAdapter(CouponDto)")
        return sb.toString()
    }
}
