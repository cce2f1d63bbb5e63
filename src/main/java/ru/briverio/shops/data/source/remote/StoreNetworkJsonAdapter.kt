/*
 * Converts StoreNetwork values to and from JSON objects with Moshi, using one Int, one String and
 * one Double adapter for all eleven fields. fromJson reads keys by their index in options, rejects
 * an explicit JSON null for every field, and clears a bit in mask0 for each of the six address
 * strings it reads. When all six were read, the primary constructor is called; otherwise a cached
 * reflective constructor receives mask0 so that the absent ones fall back to their empty-string
 * defaults. id, name, lat, lon and trader_id are required in both paths, and toJson writes all
 * eleven keys.
 */
package ru.briverio.shops.data.source.remote

import app.payments.mapping.StringFormats
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class StoreNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreNetwork>() {
    /**
     * The index of each key in this list is the selectName result handled in fromJson; trader_id
     * at 10 is the only key that differs from its property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "address", "house", "street", "building", "city", "postCode", "lat", "lon",
        "trader_id"
    )

    /**
     * Shared by id and trader_id, just as doubleAdapter is shared by lat and lon.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "lat")

    /**
     * This holds the bitmask-taking constructor after its first lookup; it is volatile so other
     * threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<StoreNetwork>? = null

    /**
     * 34 equals the length of the label text.
     */
    override fun toString(): String = StringFormats.build(34, "GeneratedJsonAdapter(StoreNetwork)")

    override fun fromJson(reader: JsonReader): StoreNetwork {
        // Bits 2 to 7 (4 through 0x80) stand for address, house, street, building, city and
        // postCode, matching their constructor positions, and each is cleared only after a
        // non-null value is read.
        var mask0 = -1
        var id: Int? = null
        var name: String? = null
        var address: String? = null
        var house: String? = null
        var street: String? = null
        var building: String? = null
        var city: String? = null
        var postCode: String? = null
        var lat: Double? = null
        var lon: Double? = null
        var traderId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    address = stringAdapter.fromJson(reader)
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader)
                    }
                    // Because the bit is cleared only after the null check, a cleared bit always
                    // implies a non-null value, which the casts in the direct constructor call
                    // rely on.
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    house = stringAdapter.fromJson(reader)
                    if (house == null) {
                        throw Util.unexpectedNull("house", "house", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    street = stringAdapter.fromJson(reader)
                    if (street == null) {
                        throw Util.unexpectedNull("street", "street", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    building = stringAdapter.fromJson(reader)
                    if (building == null) {
                        throw Util.unexpectedNull("building", "building", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.unexpectedNull("city", "city", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    postCode = stringAdapter.fromJson(reader)
                    if (postCode == null) {
                        throw Util.unexpectedNull("postCode", "postCode", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    lat = doubleAdapter.fromJson(reader)
                    if (lat == null) {
                        throw Util.unexpectedNull("lat", "lat", reader)
                    }
                }
                9 -> {
                    lon = doubleAdapter.fromJson(reader)
                    if (lon == null) {
                        throw Util.unexpectedNull("lon", "lon", reader)
                    }
                }
                10 -> {
                    traderId = intAdapter.fromJson(reader)
                    if (traderId == null) {
                        // The error names the property traderId alongside the JSON key trader_id.
                        throw Util.unexpectedNull("traderId", "trader_id", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, name and value, so extra keys do not fail
                    // decoding.
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // -253 is -1 with bits 4 through 0x80 cleared, meaning all six address strings were read.
        // For example, a payload without house and city leaves mask0 at -181 (bits 8 and 0x40
        // still set), which takes the reflective branch and gives both empty strings.
        if (mask0 == -253) {
            // Required fields have no bit in the mask, so their absence is only detected here.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (lat == null) {
                throw Util.missingProperty("lat", "lat", reader)
            }
            if (lon == null) {
                throw Util.missingProperty("lon", "lon", reader)
            }
            if (traderId == null) {
                throw Util.missingProperty("traderId", "trader_id", reader)
            }

            return StoreNetwork(
                id,
                name,
                address as String,
                house as String,
                street as String,
                building as String,
                city as String,
                postCode as String,
                lat,
                lon,
                traderId
            )
        } else {
            var constructorRef = constructorRef

            if (constructorRef == null) {
                // There are thirteen parameter types: the eleven fields, an Int for the bitmask
                // and Util.DEFAULT_CONSTRUCTOR_MARKER; through this form, Kotlin fills in a
                // parameter's default when its bit in the mask is set.
                constructorRef = StoreNetwork::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }

            // These checks repeat those of the direct branch, because both branches need the
            // required values before constructing.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (lat == null) {
                throw Util.missingProperty("lat", "lat", reader)
            }
            if (lon == null) {
                throw Util.missingProperty("lon", "lon", reader)
            }
            if (traderId == null) {
                throw Util.missingProperty("traderId", "trader_id", reader)
            }

            // Unread address fields are passed as null here; their set bits make the constructor
            // replace them with defaults, and null goes in the marker slot.
            return constructorRef.newInstance(
                id,
                name,
                address,
                house,
                street,
                building,
                city,
                postCode,
                lat,
                lon,
                traderId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StoreNetwork?) {
        // A null value is refused instead of being written as JSON null; the adapter must be
        // wrapped with nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, including address strings that hold their empty defaults, so an
        // encoded store always carries all eleven keys.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("house")
        stringAdapter.toJson(writer, value.house)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("building")
        stringAdapter.toJson(writer, value.building)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("postCode")
        stringAdapter.toJson(writer, value.postCode)
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lon")
        doubleAdapter.toJson(writer, value.lon)
        writer.name("trader_id")
        intAdapter.toJson(writer, value.traderId)
        writer.endObject()
    }
}
