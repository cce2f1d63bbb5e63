/*
 * Converts TicketCommandResultDto to and from a JSON object with the keys command_id, comment_id,
 * ticket_id and error, giving each value to a Moshi adapter built once in the constructor.
 * fromJson accepts the keys in any order and leaves any absent key as null. It also skips keys it
 * does not know, so extra server fields do no harm. toJson always writes the four keys in the same
 * fixed order.
 */
package com.zenviren.pyrusservicedesk.sdk.sync

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TicketCommandResultDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TicketCommandResultDto>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order: 0 is command_id and 3 is error.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "command_id",
        "comment_id",
        "ticket_id",
        "error"
    )
    private val commandIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "commandId")
    /**
     * Asking for the boxed Long type gives a nullable Long adapter, and it is shared by both
     * comment_id and ticket_id.
     */
    private val commentIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "commentId")
    private val errorAdapter: JsonAdapter<ErrorDto?> = moshi.adapter(ErrorDto::class.java,
        emptySet(), "error")

    override fun fromJson(reader: JsonReader): TicketCommandResultDto {
        var commandId: String? = null
        var commentId: Long? = null
        var ticketId: Long? = null
        var error: ErrorDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> commandId = commandIdAdapter.fromJson(reader)
                1 -> commentId = commentIdAdapter.fromJson(reader)
                // ticket_id has the same nullable Long type, so it is decoded with the comment id
                // adapter.
                2 -> ticketId = commentIdAdapter.fromJson(reader)
                3 -> error = errorAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, both the name and its value must be consumed, or the
                    // next hasNext and selectName calls would land inside that value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required here, so a payload holding only an error, or an empty object, still
        // builds a result with null for every missing field.
        return TicketCommandResultDto(
            commandId = commandId,
            commentId = commentId,
            ticketId = ticketId,
            error = error,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketCommandResultDto?) {
        if (value_ == null) {
            // A null result cannot be written as an object, so callers that may pass null must
            // wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("command_id")
        commandIdAdapter.toJson(writer, value_.commandId)
        writer.name("comment_id")
        commentIdAdapter.toJson(writer, value_.commentId)
        writer.name("ticket_id")
        commentIdAdapter.toJson(writer, value_.ticketId)
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 44 is exactly the length of the fixed text appended.
        return buildString(44) { append("GeneratedJsonAdapter(TicketCommandResultDto)") }
    }
}
