/*
 * Reads and writes RecoverySimpleChildren, whose single "object" key holds a RecoverySimple that
 * may be missing. Unlike the other wrapper adapters here, it makes no required-field checks: the
 * value is taken straight from the nested adapter. Unknown keys are skipped.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecoverySimpleChildrenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecoverySimpleChildren>() {
    private val recoverySimpleChildrenOptions: JsonReader.Options = JsonReader.Options.of("object")

    private val recoverySimpleAdapter: JsonAdapter<RecoverySimple?> =
        moshi.adapter<RecoverySimple?>(RecoverySimple::class.java,
            emptySet(), "recoverySimple")

    /**
     * Both {} and {"object": null} give RecoverySimpleChildren(null), because the local starts as
     * null and a null value is stored unchanged.
     */
    override fun fromJson(reader: JsonReader): RecoverySimpleChildren {
        var recoverySimple: RecoverySimple? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(recoverySimpleChildrenOptions)) {
                0 -> recoverySimple = recoverySimpleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecoverySimpleChildren(recoverySimple)
    }

    /**
     * A null recoverySimple is still written under "object" through the nested adapter.
     */
    override fun toJson(writer: JsonWriter, value_: RecoverySimpleChildren?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("object")
        recoverySimpleAdapter.toJson(writer, value_.recoverySimple)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is 21 characters for "GeneratedJsonAdapter(", 22 for "RecoverySimpleChildren" and 1
        // for ")".
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("RecoverySimpleChildren").append(')')
        }
    }

}
