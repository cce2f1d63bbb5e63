/*
 * Reads and writes RecoveryQuestionsNetwork as a JSON object whose only known key, "questions", is
 * parsed by the adapter Moshi provides for RecoveryQuizNetwork. fromJson scans every entry, keeps
 * the last "questions" value and skips all other keys, then builds the result after endObject.
 * toJson writes that one key back.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RecoveryQuestionsNetworkJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RecoveryQuestionsNetwork>() {
    private val recoveryQuestionsOptions: JsonReader.Options = JsonReader.Options.of("questions")

    private val recoveryQuizNetworkAdapter: JsonAdapter<RecoveryQuizNetwork> =
            moshi.adapter<RecoveryQuizNetwork>(RecoveryQuizNetwork::class.java, emptySet(), "questionsNetwork")

    /**
     * A "questions" value of JSON null fails at once with unexpectedNull. A missing key fails with
     * missingProperty only after the object is closed. Either way, no instance with a null field
     * is built.
     */
    override fun fromJson(reader: JsonReader): RecoveryQuestionsNetwork {
        var questionsNetwork: RecoveryQuizNetwork? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(recoveryQuestionsOptions)) {
                0 -> {
                    questionsNetwork = recoveryQuizNetworkAdapter.fromJson(reader)
                    if (questionsNetwork == null) {
                        throw unexpectedNull("questionsNetwork", "questions", reader)
                    }
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name has to be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecoveryQuestionsNetwork(
                questionsNetwork ?: throw missingProperty("questionsNetwork", "questions",
                        reader)
        )
    }

    /**
     * Throws on a null argument; callers that need to write null wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: RecoveryQuestionsNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("questions")
        recoveryQuizNetworkAdapter.toJson(writer, value_.questionsNetwork)
        writer.endObject()
    }

    /**
     * 46 is the length of the built text: 21 for "GeneratedJsonAdapter(", 24 for the class name
     * and 1 for ")".
     */
    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("RecoveryQuestionsNetwork").append(')')
        }
    }

}
