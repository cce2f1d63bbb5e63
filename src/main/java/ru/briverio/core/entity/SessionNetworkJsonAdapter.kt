/*
 * Converts session JSON to and from SessionNetwork by hand. The init block builds one key table
 * and two shared value adapters, which fromJson and toJson both reuse. fromJson matches each key
 * against the table by index, sends the value to the String or Boolean adapter, and builds
 * SessionNetwork once the object closes. toJson writes the same eleven keys in table order. Every
 * field is optional, so absent keys leave nulls.
 */
package ru.briverio.core.entity

import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class SessionNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<SessionNetwork>() {
    /**
     * Key table for selectName: a key's position here is the index the when branches in fromJson
     * test, so reordering or inserting a key means renumbering those branches.
     */
    val options: JsonReader.Options
    val booleanAdapter: JsonAdapter<Boolean?>
    val stringAdapter: JsonAdapter<String?>

    init {
        this.options = JsonReader.Options.of("access_token", "refresh_token", "client_guid", "expires_at", "confirmed_at", "device_token", "email_confirmed", "requested_email", "mobile_app_update_needed", "password_change_needed", "remember_token")
        // One nullable String adapter serves all eight string fields; the name given is the first
        // field's and only labels Moshi's error messages.
        this.stringAdapter = moshi.adapter(kotlin.String::class.java, emptySet(), "accessToken")
        // javaObjectType requests the boxed Boolean, so a JSON null yields null instead of
        // failing; the three flag fields share this adapter.
        this.booleanAdapter = moshi.adapter(kotlin.Boolean::class.javaObjectType, emptySet(), "emailConfirmed")
    }

    /**
     * Keys may come in any order and may repeat, and a repeated key keeps its last value. Example:
     * {"access_token":"a","extra":1,"email_confirmed":null} gives accessToken "a" and
     * emailConfirmed null, leaves every other field null, and skips "extra".
     */
    override fun fromJson(reader: JsonReader): SessionNetwork? {
        reader.beginObject()
        var accessToken: String? = null
        var refreshToken: String? = null
        var clientGuid: String? = null
        var expiresAt: String? = null
        var confirmedAt: String? = null
        var deviceToken: String? = null
        var emailConfirmed: Boolean? = null
        var requestedEmail: String? = null
        var mobileAppUpdateNeeded: Boolean? = null
        var passwordChangeNeeded: Boolean? = null
        var rememberToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                }

                1 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                }

                2 -> {
                    clientGuid = stringAdapter.fromJson(reader)
                }

                3 -> {
                    expiresAt = stringAdapter.fromJson(reader)
                }

                4 -> {
                    confirmedAt = stringAdapter.fromJson(reader)
                }

                5 -> {
                    deviceToken = stringAdapter.fromJson(reader)
                }

                6 -> {
                    emailConfirmed = booleanAdapter.fromJson(reader)
                }

                7 -> {
                    requestedEmail = stringAdapter.fromJson(reader)
                }

                8 -> {
                    mobileAppUpdateNeeded = booleanAdapter.fromJson(reader)
                }

                9 -> {
                    passwordChangeNeeded = booleanAdapter.fromJson(reader)
                }

                10 -> {
                    rememberToken = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // No field is required, so a missing key and an explicit JSON null both end up as null
        // here.
        return SessionNetwork(accessToken, refreshToken, clientGuid, expiresAt, confirmedAt, deviceToken, emailConfirmed, requestedEmail, mobileAppUpdateNeeded, passwordChangeNeeded, rememberToken)
    }

    override fun toJson(writer: JsonWriter, value_: SessionNetwork?) {
        // Only the value itself must be non-null. Null fields go through the nullable adapters,
        // and Moshi's writer emits them as null or drops them according to its serializeNulls
        // setting.
        var network = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, network.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, network.refreshToken)
        writer.name("client_guid")
        stringAdapter.toJson(writer, network.clientGuid)
        writer.name("expires_at")
        stringAdapter.toJson(writer, network.expiresAt)
        writer.name("confirmed_at")
        stringAdapter.toJson(writer, network.confirmedAt)
        writer.name("device_token")
        stringAdapter.toJson(writer, network.deviceToken)
        writer.name("email_confirmed")
        booleanAdapter.toJson(writer, network.emailConfirmed)
        writer.name("requested_email")
        stringAdapter.toJson(writer, network.requestedEmail)
        writer.name("mobile_app_update_needed")
        booleanAdapter.toJson(writer, network.mobileAppUpdateNeeded)
        writer.name("password_change_needed")
        booleanAdapter.toJson(writer, network.passwordChangeNeeded)
        writer.name("remember_token")
        stringAdapter.toJson(writer, network.rememberToken)
        writer.endObject()
    }

    public override fun toString(): String {
        return StringFormats.build(36, "GeneratedJsonAdapter(SessionNetwork)")
    }
}
