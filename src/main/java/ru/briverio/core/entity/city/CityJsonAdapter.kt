/*
 * Turns JSON objects into City values and back using Moshi. fromJson reads keys in any order into
 * nullable locals and keeps a bit mask of whether isNearest appeared. If it did, fromJson calls
 * the primary constructor; if not, it calls a synthetic constructor, found by reflection, that
 * fills in the default. The per-type adapters and the cached constructor are fields shared by
 * every call.
 */
package ru.briverio.core.entity.city

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import mapping.JsonBooleanWriter
import mapping.JsonNameWriter
import app.payments.mapping.StringFormats

class CityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<City>() {

    /**
     * selectName returns a key's position in this list, so 0 is id and 4 is isNearest; keys not
     * listed give -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "lat",
        "lon",
        "isNearest"
    )

    val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id"
    )
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )
    /**
     * One double adapter serves both lat and lon.
     */
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "lat"
    )
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isNearest"
    )

    @Volatile
    var cachedConstructor: Constructor<City>? = null

    override fun fromJson(reader: JsonReader): City {
        // Mask for the synthetic constructor: -1 sets every bit, so bit 4 (value 16) asks for
        // isNearest's default. When the key is read, -1 with bit 4 cleared gives -17.
        var i: Int = -1
        var id: Int? = null
        var name: String? = null
        var lat: Double? = null
        var lon: Double? = null
        // Starts at the declared default, false, so both construction paths agree when the key is
        // absent.
        var isNearest: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the object is read again, and the later value replaces the earlier
            // one.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their values, nested objects included, are skipped, not
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key throws here, while a key that never
                // appears throws only after the object is closed.
                0 ->
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                1 ->
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                2 ->
                    lat = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lat",
                        "lat",
                        reader
                    )
                3 ->
                    lon = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lon",
                        "lon",
                        reader
                    )
                4 -> {
                    isNearest = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isNearest",
                        "isNearest",
                        reader
                    )
                    // bit 4 cleared: isNearest was present, no default needed
                    i = -17
                }
            }
        }
        reader.endObject()
        // Only -17 means isNearest was present, so every value is known and the plain constructor
        // suffices; the four required values still throw if absent.
        if (i == -17) {
            return City(
                id ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader
                ), name ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader
                ), lat ?: throw Util.missingProperty(
                    "lat",
                    "lat",
                    reader
                ), lon ?: throw Util.missingProperty(
                    "lon",
                    "lon",
                    reader
                ), isNearest
            )
        }
        // Synthetic constructor that fills in defaults for the properties flagged in the mask
        var constructor: Constructor<City>? = this.cachedConstructor
        if (constructor == null) {
            // The signature is the five property types, then the Int mask, then the marker type,
            // matching the constructor Kotlin makes for a class with default parameters.
            constructor = City::class.java.getDeclaredConstructor(
                Integer.TYPE,
                String::class.java,
                java.lang.Double.TYPE,
                java.lang.Double.TYPE,
                java.lang.Boolean.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.cachedConstructor = constructor
        }

        // Required properties are checked in the order id, name, lat, lon, so when several are
        // absent the error names the first one.
        var idValue = id

        if (idValue == null) {
            throw Util.missingProperty(
                "id",
                "id",
                reader
            )
        }

        var nameValue = name

        if (nameValue == null) {
            throw Util.missingProperty(
                "name",
                "name",
                reader
            )
        }

        var latValue = lat

        if (latValue == null) {
            throw Util.missingProperty(
                "lat",
                "lat",
                reader
            )
        }

        var lonValue = lon

        if (lonValue == null) {
            throw Util.missingProperty(
                "lon",
                "lon",
                reader
            )
        } else {
            // i is -1 here, so the constructor ignores the false passed in and uses isNearest's
            // declared default; the trailing null fills the marker slot.
            val city: City = constructor.newInstance(
                idValue,
                nameValue,
                latValue,
                lonValue,
                isNearest,
                i,
                null
            )
            return city
        }
    }

    override fun toJson(
        writer: JsonWriter,
        input: City?
    ) {
        val city: City = input ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("id")
        // The "name" key is not written by a writer.name call in this method. It is passed to this
        // helper along with the id, and the stringAdapter call below then writes the name value.
        JsonNameWriter.writeValueThenName(
            city.id,
            this.intAdapter,
            writer,
            "name"
        )
        this.stringAdapter.toJson(writer, city.name)
        writer.name("lat")
        this.doubleAdapter.toJson(writer, city.lat)
        writer.name("lon")
        this.doubleAdapter.toJson(writer, city.lon)
        writer.name("isNearest")
        JsonBooleanWriter.writeValue(
            city.isNearest,
            this.booleanAdapter,
            writer
        )
    }

    override fun toString(): String {
        // 26 is the label's length: 21 for "GeneratedJsonAdapter(", 4 for City and 1 for the
        // closing parenthesis.
        return StringFormats.withCapacity(26, "GeneratedJsonAdapter(City)")
    }
}
