/*
 * Reads and writes AddCommentRequestBody as JSON. fromJson collects the ten fields into locals
 * while a bit mask records which defaulted parameters were present. If all of them were present,
 * it calls the normal constructor. Otherwise it calls Kotlin's synthetic defaults constructor by
 * reflection, passing the mask so that missing parameters get their declared defaults. toJson
 * writes every field in a fixed order.
 */
package com.zenviren.pyrusservicedesk.sdk.web.request_body

import com.zenviren.pyrusservicedesk.sdk.data.AttachmentDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AddCommentRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddCommentRequestBody>() {

	/**
	 * Index order must match the when branches in fromJson and the parameter order in the
	 * constructor: comment is 5, attachments 6 and rating 8.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
    "app_id", "user_id", "security_key", "instance_id", "version", "comment", "attachments", "user_name", "rating", "extra_fields"
  )
	private val appIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
    emptySet(), "appId")
	private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
    emptySet(), "userId")
	/**
	 * Uses the primitive int type, so version is read as a non-null Int.
	 */
	private val versionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
    emptySet(), "version")
	/**
	 * The parameterized List type lets Moshi pick an adapter for the AttachmentDto elements.
	 */
	private val attachmentsAdapter: JsonAdapter<List<AttachmentDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
    AttachmentDto::class.java), emptySet(), "attachments")
	private val ratingAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
    emptySet(), "rating")
	private val extraFieldsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
    String::class.java, String::class.java), emptySet(), "extraFields")

	/**
	 * The synthetic constructor is looked up by reflection on the first call that needs it and
	 * cached here. Volatile makes the cached reference visible to other threads.
	 */
	@Volatile
	private var constructorRef: Constructor<AddCommentRequestBody>? = null

	override fun fromJson(reader: JsonReader): AddCommentRequestBody {
		var appId : String? = null
		var userId : String? = null
		var securityKey : String? = null
		var instanceId : String? = null
		var version : Int? = null
		var comment : String? = null
		var attachments : List<AttachmentDto>? = null
		var userName : String? = null
		var rating : Int? = null
		var extraFields : Map<String, String>? = null
		// Every bit starts set, meaning "use the default". Reading comment, attachments or rating
		// clears bit 5, 6 or 8, which matches that parameter's position.
		var `_Mask0` = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					appId = appIdAdapter.fromJson(reader)
					// An explicit JSON null for app_id fails at once, while a missing key is only
					// reported after the object ends.
					if (appId == null) {
						throw Util.unexpectedNull("appId", "app_id", reader)
					}
				}
				1 -> userId = userIdAdapter.fromJson(reader)
				// security_key, instance_id and comment share this String adapter, and none of
				// them is checked for null.
				2 -> securityKey = userIdAdapter.fromJson(reader)
				3 -> instanceId = userIdAdapter.fromJson(reader)
				4 -> {
					version = versionAdapter.fromJson(reader)
					if (version == null) {
						throw Util.unexpectedNull("version", "version", reader)
					}
				}
				5 -> {
					comment = userIdAdapter.fromJson(reader)
					// 0x20 is 1 shl 5, the bit for comment, the sixth constructor parameter.
					`_Mask0` = `_Mask0` and (0x20.inv())
				}
				6 -> {
					attachments = attachmentsAdapter.fromJson(reader)
					`_Mask0` = `_Mask0` and (0x40.inv())
				}
				7 -> {
					// user_name reuses the app_id adapter, and a JSON null is rejected the same
					// way.
					userName = appIdAdapter.fromJson(reader)
					if (userName == null) {
						throw Util.unexpectedNull("userName", "user_name",
							reader)
					}
				}
				8 -> {
					rating = ratingAdapter.fromJson(reader)
					`_Mask0` = `_Mask0` and (0x100.inv())
				}
				// extra_fields has no default, so it changes no mask bit.
				9 -> extraFields = extraFieldsAdapter.fromJson(reader)
				-1 -> {
					// Both the name and the value of an unknown key are consumed so that the
					// reader stays in step.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		// Example: with all three optional keys present, -1 and not 0x20, 0x40 and 0x100 gives
		// 0xFFFFFE9F. If attachments is absent, the mask is 0xFFFFFEDF and the code falls through
		// to the reflective path.
		reader.endObject()
		// Every parameter that has a default value was read, so the primary constructor is enough
		if (`_Mask0` == 0xFFFFFE9F.toInt()) {
			// The missing checks for required keys come after the loop, so a missing key is
			// reported whatever the order of the keys.
			if (appId == null) {
				throw Util.missingProperty("appId", "app_id", reader)
			}
			if (userId == null) {
				throw Util.missingProperty("userId", "user_id", reader)
			}
			if (version == null) {
				throw Util.missingProperty("version", "version", reader)
			}
			return AddCommentRequestBody(
				appId = appId,
				userId = userId,
				securityKey = securityKey,
				instanceId = instanceId,
				version = version,
				comment = comment,
				attachments = attachments,
				userName = userName ?: throw Util.missingProperty("userName", "user_name",
					reader),
				rating = rating,
				extraFields = extraFields
			)
		}
		// The synthetic signature is the ten parameters in declaration order, then an Int mask,
		// then the DefaultConstructorMarker.
		@Suppress("UNCHECKED_CAST")
		val constructorRef = this.constructorRef ?: AddCommentRequestBody::class.java.getDeclaredConstructor(String::class.java,
				String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
				String::class.java, List::class.java, String::class.java, Int::class.javaObjectType,
				Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
		// The same required fields are checked on this path, before the reflective call.
		if (appId == null) {
			throw Util.missingProperty("appId", "app_id", reader)
		}
		if (version == null) {
			throw Util.missingProperty("version", "version", reader)
		}
		if (userId == null) {
			throw Util.missingProperty("userId", "user_id", reader)
		}
		// Bits still set in the mask make the synthetic constructor use the declared default for
		// that parameter. The trailing marker argument is always null.
		val resultInstance = constructorRef.newInstance(
			appId,
			userId,
			securityKey,
			instanceId,
			version,
			comment,
			attachments,
			userName ?: throw Util.missingProperty("userName", "user_name", reader),
			rating,
			extraFields,
			`_Mask0`,
			null
		)
		return resultInstance
	}

	/**
	 * Writes all ten keys. The identity values are read from the RequestBodyBase part of the
	 * object.
	 */
	override fun toJson(writer: JsonWriter, value_: AddCommentRequestBody?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("app_id")
		appIdAdapter.toJson(writer, value_.appId)
		writer.name("user_id")
		userIdAdapter.toJson(writer, value_.userId)
		writer.name("security_key")
		userIdAdapter.toJson(writer, value_.securityKey)
		writer.name("instance_id")
		userIdAdapter.toJson(writer, value_.instanceId)
		writer.name("version")
      val version = value_.version
		versionAdapter.toJson(writer, version)
		writer.name("comment")
		userIdAdapter.toJson(writer, value_.comment)
		writer.name("attachments")
		attachmentsAdapter.toJson(writer, value_.attachments)
		writer.name("user_name")
		appIdAdapter.toJson(writer, value_.userName)
		writer.name("rating")
		ratingAdapter.toJson(writer, value_.rating)
		writer.name("extra_fields")
		extraFieldsAdapter.toJson(writer, value_.extraFields)
		writer.endObject()
	}

	override fun toString(): String {
		// The capacity 43 equals the length of the appended text.
		return buildString(43) { append("GeneratedJsonAdapter(AddCommentRequestBody)") }
	}
}
