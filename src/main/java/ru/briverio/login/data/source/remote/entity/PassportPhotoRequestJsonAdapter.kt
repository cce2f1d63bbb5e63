/*
 * Converts PassportPhotoRequest to and from a JSON object of four nullable string fields. One
 * nullable String adapter serves all of them. Because no field is required or defaulted, fromJson
 * never throws for missing or null keys and calls the constructor directly. toJson writes every
 * key in a fixed order.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PassportPhotoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PassportPhotoRequest>() {
    /**
     * Positions here are the branch numbers in fromJson, so reordering the names requires
     * reordering the when branches too.
     */
    private val options =
        JsonReader.Options.of(
            "passport_photo",
            "registration_photo",
            "face_and_passport_photo",
            "page_19_photo"
        )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "passportPhoto"
        )

    override fun fromJson(reader: JsonReader): PassportPhotoRequest {
        var passportPhoto: String? = null
        var registrationPhoto: String? = null
        var faceAndPassportPhoto: String? = null
        var page19Photo: String? = null
        reader.beginObject()
        // A key absent from the input leaves its local null. Unknown keys return -1 from
        // selectName and are skipped, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> passportPhoto = stringAdapter.fromJson(reader)
                1 -> registrationPhoto = stringAdapter.fromJson(reader)
                2 -> faceAndPassportPhoto = stringAdapter.fromJson(reader)
                3 -> page19Photo = stringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PassportPhotoRequest(
            passportPhoto = passportPhoto,
            registrationPhoto = registrationPhoto,
            faceAndPassportPhoto = faceAndPassportPhoto,
            page19Photo = page19Photo
        )
    }

    override fun toJson(writer: JsonWriter, value: PassportPhotoRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // Null fields are passed to the adapter as they are; whether the name and null appear
            // in the output depends on the writer's serializeNulls setting.
            writer.name("passport_photo")
            val passportPhoto = value.passportPhoto
            stringAdapter.toJson(writer, passportPhoto)
            writer.name("registration_photo")
            stringAdapter.toJson(writer, value.registrationPhoto)
            writer.name("face_and_passport_photo")
            stringAdapter.toJson(writer, value.faceAndPassportPhoto)
            writer.name("page_19_photo")
            stringAdapter.toJson(writer, value.page19Photo)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(PassportPhotoRequest)"
}
