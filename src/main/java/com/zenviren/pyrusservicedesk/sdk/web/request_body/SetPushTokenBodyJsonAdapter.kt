/*
 * Converts SetPushTokenBody to and from JSON with Moshi, covering the five inherited fields that
 * the subclass constructor accepts plus token and type. Reading follows the base adapter's
 * pattern: keys are matched against an options table, values are collected in locals, and the body
 * is built after the object ends, with app_id, version and type required. Writing emits those
 * seven keys and none of the base fields that the constructor fixes.
 */
package com.zenviren.pyrusservicedesk.sdk.web.request_body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetPushTokenBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetPushTokenBody>() {
    /**
     * These seven names have indexes that match the when branches in fromJson; base keys such as
     * need_full_info or locale are not listed, so they fall into the -1 branch and are skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "app_id", "user_id", "security_key", "instance_id", "version", "token", "type",
        )

    /**
     * Used for the two required strings, app_id and type, each followed by a null check when
     * reading.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "appId")

    /**
     * The same String adapter lookup, typed as nullable for user_id, security_key, instance_id and
     * token, whose nulls are kept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    private val versionAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "version")

    override fun fromJson(reader: JsonReader): SetPushTokenBody {
        var _reader: JsonReader = reader

        var appId: String? = null
        var userId: String? = null
        var securityKey: String? = null
        var instanceId: String? = null
        var version: Int? = null
        var token: String? = null
        var tokenType: String? = null

        _reader.beginObject()

        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    appId = stringAdapter.fromJson(_reader)
                    if (appId == null) {
                        throw Util.unexpectedNull("appId", "app_id", _reader)
                    }
                }
                1 -> {
                    userId = nullableStringAdapter.fromJson(_reader)
                }
                2 -> {
                    securityKey = nullableStringAdapter.fromJson(_reader)
                }
                3 -> {
                    instanceId = nullableStringAdapter.fromJson(_reader)
                }
                4 -> {
                    version = versionAdapter.fromJson(_reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", _reader)
                    }
                }
                5 -> {
                    token = nullableStringAdapter.fromJson(_reader)
                }
                6 -> {
                    // The "type" key fills tokenType; a JSON null here fails with unexpectedNull,
                    // naming both the property and the key.
                    tokenType = stringAdapter.fromJson(_reader)
                    if (tokenType == null) {
                        throw Util.unexpectedNull("tokenType", "type", _reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Absent required keys fail only after the whole object is read, checked in the order
        // app_id, version, type, so the first missing one in that order is reported.
        if (appId == null) {
            throw Util.missingProperty("appId", "app_id", _reader)
        }
        if (version == null) {
            throw Util.missingProperty("version", "version", _reader)
        }
        if (tokenType == null) {
            throw Util.missingProperty("tokenType", "type", _reader)
        }
        // The constructor supplies false and null for the remaining base fields, so those fields
        // never take their values from the JSON.
        return SetPushTokenBody(
            appId = appId,
            userId = userId,
            securityKey = securityKey,
            instanceId = instanceId,
            version = version,
            token = token,
            tokenType = tokenType,
        )
    }

    /**
     * Writes exactly seven keys; need_full_info, commands and the other fixed base fields are left
     * out of the output.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: SetPushTokenBody?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("app_id")
        stringAdapter.toJson(writer, value_.appId)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("security_key")
        nullableStringAdapter.toJson(writer, value_.securityKey)
        writer.name("instance_id")
        nullableStringAdapter.toJson(writer, value_.instanceId)
        writer.name("version")
        versionAdapter.toJson(writer, value_.version)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("type")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.endObject()
    }

    /**
     * 38 is the length of the appended text, used as the builder's initial capacity.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(SetPushTokenBody)") }
}
