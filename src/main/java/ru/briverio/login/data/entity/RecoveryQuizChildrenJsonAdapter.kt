/*
 * Maps the JSON object {"object": {...}} to RecoveryQuizChildren. The inner value goes to the
 * adapter Moshi resolves for RecoveryQuestionsNetwork, which in turn reads the "questions" entry.
 * Unknown keys are skipped, and a null or missing "object" stops parsing with an exception. toJson
 * mirrors this by writing a single "object" key.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RecoveryQuizChildrenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecoveryQuizChildren>() {
    private val recoveryQuizChildrenOptions: JsonReader.Options = JsonReader.Options.of("object")

    private val recoveryQuestionsAdapter: JsonAdapter<RecoveryQuestionsNetwork> =
        moshi.adapter<RecoveryQuestionsNetwork>(RecoveryQuestionsNetwork::class.java,
            emptySet(), "recoveryQuiz")

    /**
     * Reads the whole object before checking for absence. A later duplicate "object" therefore
     * replaces an earlier one, and a missing key is reported only once endObject has run.
     */
    override fun fromJson(reader: JsonReader): RecoveryQuizChildren {
        var recoveryQuiz: RecoveryQuestionsNetwork? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(recoveryQuizChildrenOptions)) {
                0 -> {
                    recoveryQuiz = recoveryQuestionsAdapter.fromJson(reader)
                    if (recoveryQuiz == null) {
                        // Reported as soon as the null is read, using the reader's current path.
                        throw unexpectedNull("recoveryQuiz", "object", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecoveryQuizChildren(recoveryQuiz ?: throw
        missingProperty("recoveryQuiz", "object", reader))
    }

    override fun toJson(writer: JsonWriter, value_: RecoveryQuizChildren?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("object")
        recoveryQuestionsAdapter.toJson(writer, value_.recoveryQuiz)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is 21 characters for "GeneratedJsonAdapter(", 20 for "RecoveryQuizChildren" and 1 for
        // ")".
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("RecoveryQuizChildren").append(')')
        }
    }

}
