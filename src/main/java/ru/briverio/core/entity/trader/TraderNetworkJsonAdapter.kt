/*
 * Reads TraderNetwork from a JSON object and writes it back for Moshi. The constructor gets one
 * delegate adapter per value type from the supplied Moshi, and several fields share one delegate;
 * the string adapter, for example, serves name, description, site_url and type. fromJson walks the
 * object's keys once, matches each against options, keeps the decoded value in a local, and then
 * builds the data class. It fails only when id is absent or null. toJson writes every key in a
 * fixed order through the same delegates.
 */
package ru.briverio.core.entity.trader

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import mapping.MappingUtils
import promotion.ProductKind
import ru.briverio.core.entity.images.ImageNetwork
import org.threeten.bp.LocalDateTime

internal class TraderNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<TraderNetwork>() {
    /**
     * selectName returns positions in this list, so the branch numbers in fromJson must follow
     * this exact order. For example, hot_offer sits at index 5 and fills hotOffer, and inserting a
     * key earlier would shift every later branch.
     */
    private val options = JsonReader.Options.of("id", "name", "description", "terms", "discount",
            "hot_offer", "new_partner", "min_overpayment", "min_purchase_amount", "background",
            "background_web", "site_url", "logo", "logo_web", "like", "popularity", "updated_at", "sale_channels",
            "trader_categories", "search_name_variants", "trader_keys", "type", "service_name", "coupons")

    /**
     * Asking for Any gives Moshi's untyped adapter, so id keeps the shape it arrives in: strings
     * stay String, numbers become Double (7 decodes as 7.0), and objects become maps. The last
     * argument only labels lookup errors.
     */
    private val idAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val listOfIntegerAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Int::class.javaObjectType), emptySet(), "terms")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "discount")

    /**
     * Moshi has no built-in BigDecimal adapter, so the Moshi passed in must supply one or building
     * this adapter fails.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "minOverpayment")

    private val imageNetworkAdapter: JsonAdapter<ImageNetwork?> = moshi.adapter(ImageNetwork::class.java,
            emptySet(), "backgroundImage")

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "popularity")

    /**
     * The same holds for threeten's LocalDateTime, which the supplied Moshi must know how to
     * adapt.
     */
    private val updatedAtAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java,
            emptySet(), "updatedAt")

    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "saleChannels")

    private val listOfTraderCategoryAdapter: JsonAdapter<List<TraderCategory>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            TraderCategory::class.java), emptySet(), "tradersCategories")

    private val serviceNameAdapter: JsonAdapter<ProductKind?> = moshi.adapter(ProductKind::class.java,
            emptySet(), "serviceName")

    private val listOfCouponDtoAdapter: JsonAdapter<List<CouponDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            CouponDto::class.java), emptySet(), "coupons")

    /**
     * Each local starts null, so an absent key leaves its property null. A key that repeats in the
     * input keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): TraderNetwork {
        var id: Any? = null
        var name: String? = null
        var description: String? = null
        var terms: List<Int>? = null
        var discount: Boolean? = null
        var hotOffer: Boolean? = null
        var newPartner: Boolean? = null
        var minOverpayment: BigDecimal? = null
        var minPurchaseAmount: BigDecimal? = null
        var backgroundImage: ImageNetwork? = null
        var backgroundImageWeb: ImageNetwork? = null
        var siteUrl: String? = null
        var logo: ImageNetwork? = null
        var logoWeb: ImageNetwork? = null
        var like: Boolean? = null
        var popularity: Float? = null
        var updatedAt: LocalDateTime? = null
        var saleChannels: List<String>? = null
        var tradersCategories: List<TraderCategory>? = null
        var searchNameVariants: List<String>? = null
        var traderKeys: List<Int>? = null
        var type: String? = null
        var serviceName: ProductKind? = null
        var coupons: List<CouponDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for id is rejected here with a JsonDataException. A missing
                    // id key is caught only after the loop, with a different message.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                // Unlike id, these results are stored without a null check, so a JSON null becomes
                // a null property.
                1 -> name = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> terms = listOfIntegerAdapter.fromJson(reader)
                4 -> discount = booleanAdapter.fromJson(reader)
                5 -> hotOffer = booleanAdapter.fromJson(reader)
                6 -> newPartner = booleanAdapter.fromJson(reader)
                7 -> minOverpayment = bigDecimalAdapter.fromJson(reader)
                8 -> minPurchaseAmount = bigDecimalAdapter.fromJson(reader)
                9 -> backgroundImage = imageNetworkAdapter.fromJson(reader)
                10 -> backgroundImageWeb = imageNetworkAdapter.fromJson(reader)
                11 -> siteUrl = stringAdapter.fromJson(reader)
                12 -> logo = imageNetworkAdapter.fromJson(reader)
                13 -> logoWeb = imageNetworkAdapter.fromJson(reader)
                14 -> like = booleanAdapter.fromJson(reader)
                15 -> popularity = floatAdapter.fromJson(reader)
                16 -> updatedAt = updatedAtAdapter.fromJson(reader)
                17 -> saleChannels = listOfStringAdapter.fromJson(reader)
                18 -> tradersCategories = listOfTraderCategoryAdapter.fromJson(reader)
                19 -> searchNameVariants = listOfStringAdapter.fromJson(reader)
                20 -> traderKeys = listOfIntegerAdapter.fromJson(reader)
                21 -> type = stringAdapter.fromJson(reader)
                22 -> serviceName = serviceNameAdapter.fromJson(reader)
                23 -> coupons = listOfCouponDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed as a name and then a value, so extra fields, even
                    // nested objects, are skipped without failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This covers a missing key. For example, {"name":"x"} ends the loop with id still null
        // and throws missingProperty.
        return TraderNetwork(id = id ?: throw Util.missingProperty("id", "id", reader), name = name,
                description = description, terms = terms, discount = discount,
                hotOffer = hotOffer, newPartner = newPartner, minOverpayment = minOverpayment,
                minPurchaseAmount = minPurchaseAmount, backgroundImage = backgroundImage,
                backgroundImageWeb = backgroundImageWeb, siteUrl = siteUrl, logo = logo, logoWeb = logoWeb,
                like = like, popularity = popularity, updatedAt = updatedAt, saleChannels = saleChannels,
                tradersCategories = tradersCategories, searchNameVariants = searchNameVariants, traderKeys = traderKeys,
                type = type, serviceName = serviceName, coupons = coupons)
    }

    /**
     * A null value is refused rather than written as JSON null. Callers who need null support wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TraderNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A name is written for every property, even a null one. With Moshi's default
        // serializeNulls off, the writer drops any name whose value is null, so null properties
        // disappear from the output.
        writer.name("id")
        // The untyped adapter picks its output form from the runtime type, so an id read as 7.0 is
        // written back as 7.0.
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("terms")
        listOfIntegerAdapter.toJson(writer, value.terms)
        writer.name("discount")
        booleanAdapter.toJson(writer, value.discount)
        writer.name("hot_offer")
        booleanAdapter.toJson(writer, value.hotOffer)
        writer.name("new_partner")
        booleanAdapter.toJson(writer, value.newPartner)
        writer.name("min_overpayment")
        bigDecimalAdapter.toJson(writer, value.minOverpayment)
        writer.name("min_purchase_amount")
        bigDecimalAdapter.toJson(writer, value.minPurchaseAmount)
        writer.name("background")
        imageNetworkAdapter.toJson(writer, value.backgroundImage)
        writer.name("background_web")
        imageNetworkAdapter.toJson(writer, value.backgroundImageWeb)
        writer.name("site_url")
        stringAdapter.toJson(writer, value.siteUrl)
        writer.name("logo")
        imageNetworkAdapter.toJson(writer, value.logo)
        writer.name("logo_web")
        imageNetworkAdapter.toJson(writer, value.logoWeb)
        writer.name("like")
        booleanAdapter.toJson(writer, value.like)
        writer.name("popularity")
        floatAdapter.toJson(writer, value.popularity)
        writer.name("updated_at")
        updatedAtAdapter.toJson(writer, value.updatedAt)
        writer.name("sale_channels")
        listOfStringAdapter.toJson(writer, value.saleChannels)
        writer.name("trader_categories")
        listOfTraderCategoryAdapter.toJson(writer, value.tradersCategories)
        writer.name("search_name_variants")
        listOfStringAdapter.toJson(writer, value.searchNameVariants)
        writer.name("trader_keys")
        listOfIntegerAdapter.toJson(writer, value.traderKeys)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("service_name")
        serviceNameAdapter.toJson(writer, value.serviceName)
        writer.name("coupons")
        listOfCouponDtoAdapter.toJson(writer, value.coupons)
        writer.endObject()
    }

    /**
     * Returns the label text as formatted by MappingUtils.format, which is what appears when the
     * adapter is printed.
     */
    override fun toString(): String = MappingUtils.format(35, "GeneratedJsonAdapter(TraderNetwork)")
}
