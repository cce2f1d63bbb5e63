/*
 * Converts RequestBodyBase to and from JSON with Moshi's streaming reader and writer. Reading
 * matches each key against a fixed options table and hands its value to a delegate adapter built
 * once in the constructor. Results are kept in local variables, and the object is built after the
 * closing brace, once the three required properties are known. Writing emits every key in a fixed
 * order through the same delegates.
 */
package com.zenviren.pyrusservicedesk.sdk.web.request_body

import com.zenviren.pyrusservicedesk.sdk.data.UserDataDto
import com.zenviren.pyrusservicedesk.sdk.sync.TicketCommandDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequestBodyBaseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestBodyBase>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order: app_id is index 6 and version is index 10. Reordering the
     * list without the branches would read values into the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "need_full_info", "additional_users", "last_note_id", "commands", "author_id", "author_name",
            "app_id", "user_id", "security_key", "instance_id", "version", "api_sign", "locale",
        )

    /**
     * Adapter for the primitive boolean type; the check after reading turns a null result into an
     * unexpectedNull error for need_full_info.
     */
    private val needFullInfoAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "needFullInfo")

    private val additionalUsersAdapter: JsonAdapter<List<UserDataDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserDataDto::class.java), emptySet(), "additionalUsers")

    private val lastNoteIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "lastNoteId")

    private val commandsAdapter: JsonAdapter<List<TicketCommandDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TicketCommandDto::class.java), emptySet(), "commands")

    /**
     * One String adapter serves all seven nullable string properties, for both reading and
     * writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "authorId")

    /**
     * An adapter of the same type, kept for app_id, the only required string; fromJson rejects a
     * null that it returns.
     */
    private val appIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "appId")

    private val versionAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "version")

    override fun fromJson(reader: JsonReader): RequestBodyBase {
        var _reader: JsonReader = reader

        // Each holder starts as null, meaning its key has not been seen yet; if a key repeats, the
        // later value overwrites the earlier one.
        var needFullInfo: Boolean? = null
        var additionalUsers: List<UserDataDto>? = null
        var lastNoteId: Long? = null
        var commands: List<TicketCommandDto>? = null
        var authorId: String? = null
        var authorName: String? = null
        var appId: String? = null
        var userId: String? = null
        var securityKey: String? = null
        var instanceId: String? = null
        var version: Int? = null
        var apiSign: String? = null
        var locale: String? = null

        _reader.beginObject()

        while (_reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for any other
            // key, whose name and value are then skipped so unknown fields are tolerated; for
            // example, the key "version" returns 10 and goes to the Int adapter.
            when (_reader.selectName(options)) {
                0 -> {
                    needFullInfo = needFullInfoAdapter.fromJson(_reader)
                    // A need_full_info that is present but null fails here with unexpectedNull,
                    // which is a different error from the missingProperty raised after the loop
                    // when the key is absent.
                    if (needFullInfo == null) {
                        throw Util.unexpectedNull("needFullInfo", "need_full_info", _reader)
                    }
                }
                1 -> {
                    additionalUsers = additionalUsersAdapter.fromJson(_reader)
                }
                2 -> {
                    lastNoteId = lastNoteIdAdapter.fromJson(_reader)
                }
                3 -> {
                    commands = commandsAdapter.fromJson(_reader)
                }
                4 -> {
                    authorId = stringAdapter.fromJson(_reader)
                }
                5 -> {
                    authorName = stringAdapter.fromJson(_reader)
                }
                6 -> {
                    appId = appIdAdapter.fromJson(_reader)
                    if (appId == null) {
                        throw Util.unexpectedNull("appId", "app_id", _reader)
                    }
                }
                7 -> {
                    userId = stringAdapter.fromJson(_reader)
                }
                8 -> {
                    securityKey = stringAdapter.fromJson(_reader)
                }
                9 -> {
                    instanceId = stringAdapter.fromJson(_reader)
                }
                10 -> {
                    version = versionAdapter.fromJson(_reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", _reader)
                    }
                }
                11 -> {
                    apiSign = stringAdapter.fromJson(_reader)
                }
                12 -> {
                    locale = stringAdapter.fromJson(_reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Only the three non-null properties are checked; the other ten may be absent and stay
        // null, so {"need_full_info":true,"app_id":"a","version":1} yields an object whose lists,
        // ids and other strings are all null.
        if (needFullInfo == null) {
            throw Util.missingProperty("needFullInfo", "need_full_info", _reader)
        }
        if (appId == null) {
            throw Util.missingProperty("appId", "app_id", _reader)
        }
        if (version == null) {
            throw Util.missingProperty("version", "version", _reader)
        }
        return RequestBodyBase(
            needFullInfo = needFullInfo,
            additionalUsers = additionalUsers,
            lastNoteId = lastNoteId,
            commands = commands,
            authorId = authorId,
            authorName = authorName,
            appId = appId,
            userId = userId,
            securityKey = securityKey,
            instanceId = instanceId,
            version = version,
            apiSign = apiSign,
            locale = locale,
        )
    }

    /**
     * Writes all thirteen keys in the order of the options table; null properties pass through the
     * delegates as nulls, and whether those entries appear depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: RequestBodyBase?,
    ) {
        // A null top-level value is refused; callers that must write null use the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("need_full_info")
        needFullInfoAdapter.toJson(writer, value_.needFullInfo)
        writer.name("additional_users")
        additionalUsersAdapter.toJson(writer, value_.additionalUsers)
        writer.name("last_note_id")
        lastNoteIdAdapter.toJson(writer, value_.lastNoteId)
        writer.name("commands")
        commandsAdapter.toJson(writer, value_.commands)
        writer.name("author_id")
        stringAdapter.toJson(writer, value_.authorId)
        writer.name("author_name")
        stringAdapter.toJson(writer, value_.authorName)
        writer.name("app_id")
        appIdAdapter.toJson(writer, value_.appId)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("security_key")
        stringAdapter.toJson(writer, value_.securityKey)
        writer.name("instance_id")
        stringAdapter.toJson(writer, value_.instanceId)
        writer.name("version")
        versionAdapter.toJson(writer, value_.version)
        writer.name("api_sign")
        stringAdapter.toJson(writer, value_.apiSign)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.endObject()
    }

    /**
     * 37 is the length of the appended text, used as the builder's initial capacity.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(RequestBodyBase)") }
}
