package ru.briverio.revoAnalytics.remote

import kd.B_2
import kd.F_2
import kd.J_2
import kd.q_2
import kd.v_2
import md.c_2

class AppMetricaEventsJsonAdapter(
    moshi: F_2,
) : q_2<AppMetricaEvents>() {
    private val options: v_2.a_2 =
        v_2.a_2.a("app_metrica_enable_events")

    /**
     * Boolean's object type is used because a generic type argument cannot be a primitive boolean.
     */
    private val mapAdapter: q_2<Map<String, Boolean>> = moshi.c(
        J_2.d(Map::class.java, String::class.java, Boolean::class.javaObjectType),
        emptySet(),
        "enabledEvents",
    )

    override fun fromJson(reader: v_2): AppMetricaEvents {
        var enabledEvents: Map<String, Boolean>? = null
        reader.h0()
        while (reader.f()) {
            when (reader.P(options)) {
                -1 -> {
                    reader.b0()
                    reader.z()
                }

                0 -> {
                    // An explicit null for the key is rejected at once.
                    enabledEvents =
                        mapAdapter.fromJson(reader)
                            ?: throw c_2.m("enabledEvents",
                                "app_metrica_enable_events",
                                reader)
                }
            }
        }
        reader.W0()
        // A missing key is only detected after the whole object has been read.
        return AppMetricaEvents(
            enabledEvents = enabledEvents ?: throw c_2.g("enabledEvents",
                "app_metrica_enable_events",
                reader),
        )
    }

    override fun toJson(writer: B_2, value: AppMetricaEvents?) {
        // Null is rejected here rather than written; callers must wrap the adapter in nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.o("app_metrica_enable_events")
        mapAdapter.toJson(writer, value.enabledEvents)
        writer.l()
    }

    /**
     * The capacity 38 is the exact result length: 21 for "GeneratedJsonAdapter(", 16 for
     * "AppMetricaEvents" and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AppMetricaEvents")
        append(')')
    }
}
