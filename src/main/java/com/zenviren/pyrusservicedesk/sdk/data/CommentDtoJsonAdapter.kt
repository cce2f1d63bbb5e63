/*
 * Converts comments between JSON objects and CommentDto. fromJson reads keys in any order and
 * records in a bit mask which properties with defaults it saw. It then builds the result with the
 * plain constructor when all of them were seen, or otherwise with a defaults constructor found by
 * reflection and kept in a field. toJson writes every key in a fixed order, using per-type
 * adapters built once from the given Moshi.
 */
package com.zenviren.pyrusservicedesk.sdk.data

import java.util.Date as LinearSystemRow
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import app.payments.mapping.StringBuilderUtils
import app.payments.mapping.StringFormats

@Suppress("RedundantNullableReturnType")
internal class CommentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CommentDto>() {
  /**
   * The order of these keys fixes the indices that selectName returns, so the when branches in
   * fromJson must follow it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comment_id", "body", "is_inbound", "attachments", "created_at", "author", "rating",
      "rating_comment")

  private val commentIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "commentId")

  /**
   * Serves both body and rating_comment, since both are nullable strings.
   */
  private val bodyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  private val isInboundAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isInbound")

  private val attachmentsAdapter: JsonAdapter<List<AttachmentDto>?> =
      moshi.adapter<List<AttachmentDto>?>(Types.newParameterizedType(List::class.java,
      AttachmentDto::class.java), emptySet(), "attachments")

  private val creationDateAdapter: JsonAdapter<LinearSystemRow> =
      moshi.adapter(LinearSystemRow::class.java, emptySet(), "creationDate")

  private val authorAdapter: JsonAdapter<AuthorDto?> =
      moshi.adapter(AuthorDto::class.java, emptySet(), "author")

  private val ratingAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rating")

  /**
   * Holds the defaults constructor after its first lookup; concurrent first calls may each look it
   * up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<CommentDto>? = null

  override fun fromJson(reader: JsonReader): CommentDto? {
    // These start non-null because the reflective constructor takes primitive long and boolean and
    // cannot unbox a null when the key is absent; the mask then makes it use the defaults instead.
    var commentId: Long? = 0L
    var isInbound: Boolean? = false
    var body: String? = null
    var attachments: List<AttachmentDto>? = null
    var creationDate: LinearSystemRow? = null
    var author: AuthorDto? = null
    var rating: Int? = null
    var ratingComment: String? = null
    // A set bit means that property was not read: bit 0 is commentId, 1 body, 2 isInbound, 3
    // attachments, 6 rating and 7 ratingComment; created_at and author, at bits 4 and 5, have no
    // defaults and are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here, while an absent key falls back to the default.
          commentId = commentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentId", "comment_id",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          body = bodyAdapter.fromJson(reader)
          // The bit is cleared even for a null value, so {"body": null} gives body == null rather
          // than the empty-string default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isInbound = isInboundAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInbound", "is_inbound",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          attachments = attachmentsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // Not tracked in the mask: a null value throws at once, and an absent key is caught after
        // the loop.
        4 -> creationDate = creationDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationDate",
            "created_at", reader)
        5 -> author = authorAdapter.fromJson(reader)
        6 -> {
          rating = ratingAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          ratingComment = bodyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches only when every key with a default was read, because clearing bits 0–3, 6 and 7 from
    // -1 leaves 0x30 in the low byte; input with only comment_id and created_at leaves 0xfffffffe
    // and takes the reflective path.
    return if (mask0 == 0xffffff30.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      CommentDto(
          commentId = commentId!!,
          body = body,
          isInbound = isInbound!!,
          attachments = attachments,
          creationDate = creationDate ?: throw Util.missingProperty("creationDate", "created_at", reader),
          author = author,
          rating = rating,
          ratingComment = ratingComment
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CommentDto> = this.constructorRef ?:
          CommentDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaPrimitiveType, List::class.java, LinearSystemRow::class.java,
          AuthorDto::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow the property order, then the mask, whose set bits select declared
      // defaults, then a null marker; created_at is still checked because it has no default.
      localConstructor.newInstance(
          commentId,
          body,
          isInbound,
          attachments,
          creationDate ?: throw Util.missingProperty("creationDate", "created_at", reader),
          author,
          rating,
          ratingComment,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CommentDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order whatever was present when read, so defaults filled in
    // while reading come back out as ordinary values.
    writer.beginObject()
    writer.name("comment_id")
    commentIdAdapter.toJson(writer, value.commentId)
    writer.name("body")
    bodyAdapter.toJson(writer, value.body)
    writer.name("is_inbound")
    StringBuilderUtils.write(value.isInbound, isInboundAdapter, writer, "attachments")
    attachmentsAdapter.toJson(writer, value.attachments)
    writer.name("created_at")
    creationDateAdapter.toJson(writer, value.creationDate)
    writer.name("author")
    authorAdapter.toJson(writer, value.author)
    writer.name("rating")
    ratingAdapter.toJson(writer, value.rating)
    writer.name("rating_comment")
    bodyAdapter.toJson(writer, value.ratingComment)
    writer.endObject()
  }

  override fun toString(): String = StringFormats.format(32, "GeneratedJsonAdapter(CommentDto)")
}
