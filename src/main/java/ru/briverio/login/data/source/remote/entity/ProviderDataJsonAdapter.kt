/*
 * Reads and writes ProviderData as a JSON object with juicy_scoring, nethone_attempt_id,
 * seon_session_guid and fpa. Nested objects go to the adapters Moshi supplies for JuicyScoring and
 * Fpa, and both identifiers share one nullable String adapter. fromJson records in a bit mask
 * which defaulted identifiers were read. It calls the primary constructor when both were present,
 * otherwise the reflective defaults constructor cached in constructorRef.
 */
package ru.briverio.login.data.source.remote.entity

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class ProviderDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProviderData>() {

    private val options = JsonReader.Options.of(
        "juicy_scoring",
        "nethone_attempt_id",
        "seon_session_guid",
        "fpa"
    )

    private val juicyScoringAdapter: JsonAdapter<JuicyScoring> = moshi.adapter(
        JuicyScoring::class.java,
        emptySet(),
        "juicyScoring"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "nethoneAttemptId"
    )

    private val fpaAdapter: JsonAdapter<Fpa> = moshi.adapter(
        Fpa::class.java,
        emptySet(),
        "fpa"
    )

    override fun fromJson(reader: JsonReader): ProviderData {
        var juicyScoring: JuicyScoring? = null
        var nethoneAttemptId: String? = null
        var seonSessionGuid: String? = null
        var fpa: Fpa? = null
        // Bits 1 and 2 stand for nethoneAttemptId and seonSessionGuid. A set bit tells the
        // defaults constructor to use the declared default.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> juicyScoring = juicyScoringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "juicyScoring",
                        "juicy_scoring",
                        reader
                    )

                1 -> {
                    nethoneAttemptId = stringAdapter.fromJson(reader)
                    // Reading the key counts as supplied even when its value is a JSON null. -1
                    // and ~2 gives -3, and after seon_session_guid is also read the mask becomes
                    // -7.
                    mask = mask and 2.inv()
                }

                2 -> {
                    seonSessionGuid = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> fpa = fpaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "fpa",
                        "fpa",
                        reader
                    )

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A mask of -7 means both identifiers were read, so no default is needed and the direct
        // call avoids reflection. The required objects are still checked because they have no
        // default.
        if (mask == -7) {
            if (juicyScoring == null) {
                throw Util.missingProperty("juicyScoring", "juicy_scoring", reader)
            }

            if (fpa == null) {
                throw Util.missingProperty("fpa", "fpa", reader)
            }

            @Suppress("UNCHECKED_CAST")
            return ProviderData(juicyScoring, nethoneAttemptId, seonSessionGuid, fpa)
        }

        // Example: input with only juicy_scoring and fpa leaves mask at -1, so both identifiers
        // take their defaults through this constructor. Its two extra parameters are the mask and
        // the marker, which is passed as null.
        val localConstructor = this.constructorRef ?: run {
            this.constructorRef = ProviderData::class.java.getDeclaredConstructor(
                JuicyScoring::class.java,
                String::class.java,
                String::class.java,
                Fpa::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef!!
        }

        if (juicyScoring == null) {
            throw Util.missingProperty("juicyScoring", "juicy_scoring", reader)
        }

        if (fpa == null) {
            throw Util.missingProperty("fpa", "fpa", reader)
        }

        return localConstructor.newInstance(
            juicyScoring,
            nethoneAttemptId,
            seonSessionGuid,
            fpa,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ProviderData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("juicy_scoring")
        juicyScoringAdapter.toJson(writer, value.juicyScoring)

        writer.name("nethone_attempt_id")
        stringAdapter.toJson(writer, value.nethoneAttemptId)

        writer.name("seon_session_guid")
        stringAdapter.toJson(writer, value.seonSessionGuid)

        writer.name("fpa")
        fpaAdapter.toJson(writer, value.fpa)

        writer.endObject()
    }

    /**
     * Set on the first use of the defaults path. It is volatile so that a reference cached by one
     * thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ProviderData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProviderData)"
}
