/*
 * Converts TraderSiteUi to and from JSON objects. Reading matches each key against a fixed list of
 * seven names, delegates each value to a per-type adapter, and then builds the object. A bit mask
 * records whether fromCoupon appeared, which decides between the plain constructor and a
 * reflective one that can fill in the default. Writing emits all seven properties in a fixed
 * order. The reflective constructor is looked up on first need and kept in constructorRef for
 * later calls.
 */
package ru.briverio.core.entity.trader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class TraderSiteUiJsonAdapter(moshi: Moshi) : JsonAdapter<TraderSiteUi>() {
    /**
     * The order of names matters: selectName returns a name's index here, and fromJson's cases 0
     * to 6 depend on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "traderUrl", "saleChannel", "shopName", "categories", "keys", "fromCoupon")

    /**
     * One adapter serves all five String properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val saleChannelAdapter: JsonAdapter<SaleChannel> =
        moshi.adapter(SaleChannel::class.java, emptySet(), "saleChannel")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "fromCoupon")

    @Volatile
    private var constructorRef: Constructor<TraderSiteUi>? = null

    /**
     * The capacity of 34 is the exact length of "GeneratedJsonAdapter(TraderSiteUi)": 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TraderSiteUi").append(')')
    }

    override fun fromJson(reader: JsonReader): TraderSiteUi {
        // Nullable so it can be passed as an Object to newInstance; it starts at the default and
        // is never set to null.
        var fromCoupon: Boolean? = false
        reader.beginObject()
        // Bit 6 is cleared once "fromCoupon" was read, so its default value is not needed
        var mask = -1
        var id: String? = null
        var traderUrl: String? = null
        var saleChannel: SaleChannel? = null
        var shopName: String? = null
        var categories: String? = null
        var keys: String? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped. If a key repeats, the later value replaces the
            // earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull, while an absent key fails
                // later with missingProperty.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> traderUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("traderUrl", "traderUrl", reader)
                2 -> saleChannel = saleChannelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("saleChannel", "saleChannel", reader)
                3 -> shopName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shopName", "shopName", reader)
                4 -> categories = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categories", "categories", reader)
                5 -> keys = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("keys", "keys", reader)
                6 -> {
                    fromCoupon = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fromCoupon", "fromCoupon", reader)
                    // -65 is every bit set except bit 6.
                    mask = mask and -65
                }
            }
        }
        reader.endObject()
        // This holds only when fromCoupon was present. For example, {"id":…,…,"fromCoupon":true}
        // takes this path, while the same object without fromCoupon leaves the mask at -1.
        if (mask == -65) {
            return TraderSiteUi(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                traderUrl = traderUrl ?: throw Util.missingProperty("traderUrl", "traderUrl", reader),
                saleChannel = saleChannel ?: throw Util.missingProperty("saleChannel", "saleChannel", reader),
                shopName = shopName ?: throw Util.missingProperty("shopName", "shopName", reader),
                categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
                keys = keys ?: throw Util.missingProperty("keys", "keys", reader),
                fromCoupon = fromCoupon!!
            )
        }
        // Defaults are applied through the synthetic constructor taking the mask
        val localConstructor: Constructor<TraderSiteUi> = this.constructorRef
            ?: TraderSiteUi::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                SaleChannel::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask and the trailing null fill the generated constructor's extra int and marker
        // parameters. Because bit 6 is set, the constructor ignores the passed false and uses the
        // declared default.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            traderUrl ?: throw Util.missingProperty("traderUrl", "traderUrl", reader),
            saleChannel ?: throw Util.missingProperty("saleChannel", "saleChannel", reader),
            shopName ?: throw Util.missingProperty("shopName", "shopName", reader),
            categories ?: throw Util.missingProperty("categories", "categories", reader),
            keys ?: throw Util.missingProperty("keys", "keys", reader),
            fromCoupon,
            mask,
            null
        )
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: TraderSiteUi?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("traderUrl")
        stringAdapter.toJson(writer, value.traderUrl)
        writer.name("saleChannel")
        saleChannelAdapter.toJson(writer, value.saleChannel)
        writer.name("shopName")
        stringAdapter.toJson(writer, value.shopName)
        writer.name("categories")
        stringAdapter.toJson(writer, value.categories)
        writer.name("keys")
        stringAdapter.toJson(writer, value.keys)
        writer.name("fromCoupon")
        // fromCoupon is written even when it is false, so the output always has all seven keys.
        booleanAdapter.toJson(writer, value.fromCoupon)
        writer.endObject()
    }
}
