/*
 * Reads and writes GetFeedBody as JSON with seven keys. fromJson needs app_id, version and
 * keep_unread to be present and non-null, and throws if any is missing or null. The other four
 * fields may be absent, in which case they stay null. No parameter has a default, so there is no
 * bit mask and no reflective constructor. The plain constructor is always used.
 */
package com.zenviren.pyrusservicedesk.sdk.web.request_body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetFeedBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetFeedBody>() {

	/**
	 * Index order must match the when branches: keep_unread is 5 and api_sign is 6.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
    "app_id", "user_id", "security_key", "instance_id", "version", "keep_unread", "api_sign"
  )
	private val appIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appId")
	/**
	 * This nullable String adapter is shared by user_id, security_key, instance_id and api_sign.
	 */
	private val userIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "userId")
	private val versionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
    emptySet(), "version")
	/**
	 * A primitive boolean adapter, so keep_unread has no null form. An explicit JSON null for it
	 * is rejected in fromJson.
	 */
	private val keepUnreadAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
    emptySet(), "keepUnread")

	/**
	 * Keys may come in any order. Each required value is checked twice: against an explicit null
	 * while reading, and against a missing key after endObject.
	 */
	override fun fromJson(reader: JsonReader): GetFeedBody {
		var appId: String? = null
		var userId: String? = null
		var securityKey: String? = null
		var instanceId: String? = null
		var version: Int? = null
		var keepUnread: Boolean? = null
		var apiSign: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					appId = appIdAdapter.fromJson(reader)
					if (appId == null) {
						throw Util.unexpectedNull("appId", "app_id", reader)
					}
				}
				1 -> userId = userIdAdapter.fromJson(reader)
				2 -> securityKey = userIdAdapter.fromJson(reader)
				3 -> instanceId = userIdAdapter.fromJson(reader)
				4 -> {
					version = versionAdapter.fromJson(reader)
					if (version == null) {
						throw Util.unexpectedNull("version", "version", reader)
					}
				}
				5 -> {
					keepUnread = keepUnreadAdapter.fromJson(reader)
					if (keepUnread == null) {
						throw Util.unexpectedNull("keepUnread", "keep_unread", reader)
					}
				}
				6 -> apiSign = userIdAdapter.fromJson(reader)
				-1 -> {
					// Both the name and the value of an unknown key are consumed so that the
					// reader stays in step.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Example: an object with only app_id and version throws missingProperty for keepUnread,
		// while a missing user_id simply becomes null.
		return GetFeedBody(
			appId = appId ?: throw Util.missingProperty("appId", "app_id", reader),
			userId = userId,
			securityKey = securityKey,
			instanceId = instanceId,
			version = version ?: throw Util.missingProperty("version", "version", reader),
			keepUnread = keepUnread ?: throw Util.missingProperty("keepUnread", "keep_unread",
				reader),
			apiSign = apiSign
		)
	}

	/**
	 * Writes the seven keys in a fixed order. Whether null strings appear in the output depends on
	 * the writer's null setting.
	 */
	override fun toJson(writer: JsonWriter, value_: GetFeedBody?) {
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
		versionAdapter.toJson(writer, value_.version)
		writer.name("keep_unread")
		keepUnreadAdapter.toJson(writer, value_.keepUnread)
		writer.name("api_sign")
		userIdAdapter.toJson(writer, value_.apiSign)
		writer.endObject()
	}

	/**
	 * The capacity 33 is the length of the appended text.
	 */
	override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(GetFeedBody)") }
}
