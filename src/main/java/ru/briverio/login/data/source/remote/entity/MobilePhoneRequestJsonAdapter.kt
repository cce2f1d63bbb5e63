/*
 * Reads and writes MobilePhoneRequest as a JSON object with mobile_phone and referral_promo_code.
 * fromJson collects fields into locals and tracks in a bit mask whether the defaulted referral
 * code was read. It then calls the primary constructor, or, when the code was absent, the Kotlin
 * synthetic defaults constructor, which it finds by reflection and caches in constructorRef.
 * toJson writes both keys on every call.
 */
package ru.briverio.login.data.source.remote.entity

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class MobilePhoneRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MobilePhoneRequest>() {

    private val options = JsonReader.Options.of("mobile_phone", "referral_promo_code")

    private val mobilePhoneAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "mobilePhone"
    )

    private val referralPromoCodeAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "referralPromoCode"
    )

    override fun toString(): String = "GeneratedJsonAdapter(MobilePhoneRequest)"

    /**
     * Cached lazily by fromJson. If two threads race on the first lookup, each stores an equal
     * constructor, and the volatile write makes the reference visible to later calls.
     */
    @Volatile
    private var constructorRef: Constructor<MobilePhoneRequest>? = null

    override fun fromJson(reader: JsonReader): MobilePhoneRequest {
        var mobilePhone: String? = null
        var referralPromoCode: String? = null
        // Each set bit marks a constructor parameter that should take its default. Bit 1 belongs
        // to referralPromoCode, so reading that key clears it: -1 with bit 1 cleared is -3.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mobilePhone = mobilePhoneAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "mobilePhone",
                        "mobile_phone",
                        reader
                    )

                1 -> {
                    referralPromoCode = referralPromoCodeAdapter.fromJson(reader)
                    mask = -3
                }

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (mask == -3) {
            if (mobilePhone == null) {
                throw Util.missingProperty("mobilePhone", "mobile_phone", reader)
            }

            @Suppress("UNCHECKED_CAST")
            return MobilePhoneRequest(mobilePhone, referralPromoCode)
        }

        // An absent referral code keeps mask at -1 and reaches this path, for example with input
        // {"mobile_phone":"x"}. The constructor's declared default then fills referralPromoCode.
        val localConstructor = this.constructorRef ?: run {
            this.constructorRef = MobilePhoneRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef!!
        }

        if (mobilePhone == null) {
            throw Util.missingProperty("mobilePhone", "mobile_phone", reader)
        }

        return localConstructor.newInstance(mobilePhone, referralPromoCode, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: MobilePhoneRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("mobile_phone")
        mobilePhoneAdapter.toJson(writer, value.mobilePhone)

        writer.name("referral_promo_code")
        referralPromoCodeAdapter.toJson(writer, value.referralPromoCode)

        writer.endObject()
    }
}
