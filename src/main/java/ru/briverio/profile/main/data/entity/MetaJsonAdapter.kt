package ru.briverio.profile.main.data.entity

import kd.B_2
import kd.F_2
import kd.q_2
import kd.v_2

/**
 * The only field is nullable, so neither a missing key nor a JSON null throws. Both give
 * isDetailsAvailable as null.
 */
class MetaJsonAdapter(
    moshi: F_2
) : q_2<Meta>() {
    private val options = v_2.a_2.a("detalization_available")
    /**
     * The boxed Boolean type lets this adapter carry null.
     */
    private val detalizationAvailableAdapter: q_2<Boolean?> =
        moshi.c(Boolean::class.javaObjectType, emptySet<Annotation>(), "isDetailsAvailable")

    public override fun fromJson(reader: v_2): Meta {
        var detalizationAvailable: Boolean? = null
        reader.h0()
        while (reader.f()) {
            when (reader.P(options)) {
                -1 -> {
                    reader.b0()
                    reader.z()
                }
                0 -> detalizationAvailable = detalizationAvailableAdapter.fromJson(reader)
            }
        }
        reader.W0()
        return Meta(
                isDetailsAvailable = detalizationAvailable
        )
    }

    override fun toJson(writer: B_2, value: Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.o("detalization_available")
        detalizationAvailableAdapter.toJson(writer, value.isDetailsAvailable)
        writer.l()
    }

    override fun toString(): String {
        // 26 = 21 + 4 for "Meta" + 1.
        return StringBuilder(26).append("GeneratedJsonAdapter(").append("Meta").append(')').toString()
    }
}
