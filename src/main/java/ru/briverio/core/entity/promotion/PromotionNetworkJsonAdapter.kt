/*
 * Converts PromotionNetwork to and from JSON by walking the object's keys by hand. fromJson
 * matches each key to an index in options, decodes its value with one of the per-type adapters
 * built once in the constructor, and keeps it in a local. Once the object ends, it builds the
 * result. toJson writes the same eleven keys in the same order through the same adapters. The
 * index order in options and the branch numbers in fromJson must be changed together.
 */
package ru.briverio.core.entity.promotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.briverio.core.entity.trader.TraderNetwork
import org.threeten.bp.LocalDateTime

public class PromotionNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromotionNetwork>() {
    /**
     * selectName returns a key's position in this list: admitad_id is 0 and trader is 10. The when
     * branches below depend on these positions.
     */
    val options: JsonReader.Options = JsonReader.Options.of("admitad_id", "campaign", "categories",
        "date_end", "date_start", "enabled", "frameset_link", "id", "name", "promocode", "trader")

    val admitadIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "admitadId")

    /**
     * One nullable String adapter serves all five string fields (campaign, categories,
     * frameset_link, name and promocode).
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "campaign")

    /**
     * Both date_end and date_start share this adapter; how a date string becomes LocalDateTime
     * depends on the adapter registered with the Moshi instance.
     */
    val dateAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java,
        emptySet(), "dateEnd")

    val enabledAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "enabled")

    /**
     * Unlike admitadIdAdapter, this one asks for the primitive Int type, because id is a required
     * non-null field.
     */
    val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    val traderAdapter: JsonAdapter<TraderNetwork> = moshi.adapter(TraderNetwork::class.java,
        emptySet(), "trader")

    override fun fromJson(reader: JsonReader): PromotionNetwork {
        reader.beginObject()
        var admitadId: Int? = null
        var campaign: String? = null
        var categories: String? = null
        var dateEnd: LocalDateTime? = null
        var dateStart: LocalDateTime? = null
        var enabled: Boolean? = null
        var framesetLink: String? = null
        var id: Int? = null
        var name: String? = null
        var promocode: String? = null
        var trader: TraderNetwork? = null
        // Keys may come in any order, and a repeated key overwrites the earlier value. The locals
        // start as null so that a key that never appears can be told apart after the loop.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> admitadId = admitadIdAdapter.fromJson(reader)
                1 -> campaign = stringAdapter.fromJson(reader)
                2 -> categories = stringAdapter.fromJson(reader)
                3 -> dateEnd = dateAdapter.fromJson(reader)
                4 -> dateStart = dateAdapter.fromJson(reader)
                5 -> enabled = enabledAdapter.fromJson(reader)
                6 -> framesetLink = stringAdapter.fromJson(reader)
                7 -> {
                    // An explicit JSON null for id fails here with unexpectedNull, rather than
                    // later with missingProperty.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                8 -> name = stringAdapter.fromJson(reader)
                9 -> promocode = stringAdapter.fromJson(reader)
                10 -> trader = traderAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("trader", "trader", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id and trader are checked here; for example, a payload holding just id and trader
        // yields a promotion whose other nine fields are null.
        return PromotionNetwork(
            admitadId = admitadId,
            campaign = campaign,
            categories = categories,
            dateEnd = dateEnd,
            dateStart = dateStart,
            enabled = enabled,
            framesetLink = framesetLink,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            promocode = promocode,
            trader = trader ?: throw Util.missingProperty("trader", "trader", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromotionNetwork?) {
        // The adapter itself rejects a null promotion; a nullable value has to be written through
        // nullSafe() instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written each time. Whether the keys whose values are null actually appear
        // in the output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("admitad_id")
        admitadIdAdapter.toJson(writer, value_.admitadId)
        writer.name("campaign")
        stringAdapter.toJson(writer, value_.campaign)
        writer.name("categories")
        stringAdapter.toJson(writer, value_.categories)
        writer.name("date_end")
        dateAdapter.toJson(writer, value_.dateEnd)
        writer.name("date_start")
        dateAdapter.toJson(writer, value_.dateStart)
        writer.name("enabled")
        enabledAdapter.toJson(writer, value_.enabled)
        writer.name("frameset_link")
        stringAdapter.toJson(writer, value_.framesetLink)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("promocode")
        stringAdapter.toJson(writer, value_.promocode)
        writer.name("trader")
        traderAdapter.toJson(writer, value_.trader)
        writer.endObject()
    }

    /**
     * The capacity of 38 is just big enough for the text built below.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PromotionNetwork").append(')')
    }
}
