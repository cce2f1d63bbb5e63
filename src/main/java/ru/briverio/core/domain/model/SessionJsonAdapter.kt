/*
 * Reads and writes Session as a flat JSON object of eleven camelCase keys, eight strings and three
 * booleans, through one shared string adapter and one shared boolean adapter. Unlike the other
 * adapters here, reading performs no null or presence checks, so an absent key simply leaves its
 * field null. Writing emits all eleven keys in a fixed order whatever their values.
 */
package ru.briverio.core.domain.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class SessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Session>() {
  /**
   * Position in this list is the index selectName returns, 0 for clientGuid through 10 for
   * rememberToken, matching the when branches, so inserting a key means renumbering them.
   */
  val options: JsonReader.Options = JsonReader.Options.of("clientGuid", "accessToken", "refreshToken",
      "expiresAt", "confirmedAt", "deviceToken", "emailConfirmed", "requestedEmail",
      "passwordChangeNeeded", "updateRequired", "rememberToken")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "clientGuid")

  /**
   * The boxed Boolean type is requested so the flags can carry null, unlike the primitive adapter
   * used for isFree elsewhere.
   */
  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "emailConfirmed")

  override fun fromJson(reader: JsonReader) = reader.run {
    beginObject()
    var _clientGuid: String? = null
    var _accessToken: String? = null
    var _refreshToken: String? = null
    var _expiresAt: String? = null
    var _confirmedAt: String? = null
    var _deviceToken: String? = null
    var _emailConfirmed: Boolean? = null
    var _requestedEmail: String? = null
    var _passwordChangeNeeded: Boolean? = null
    var _updateRequired: Boolean? = null
    var _rememberToken: String? = null
    while (hasNext()) {
      when (selectName(options)) {
        -1 -> {
          skipName()
          skipValue()
        }
        // Each value is taken as the adapter returns it, with no null check, so an explicit null
        // and a missing key both end as null.
        0 -> _clientGuid = stringAdapter.fromJson(this)
        1 -> _accessToken = stringAdapter.fromJson(this)
        2 -> _refreshToken = stringAdapter.fromJson(this)
        3 -> _expiresAt = stringAdapter.fromJson(this)
        4 -> _confirmedAt = stringAdapter.fromJson(this)
        5 -> _deviceToken = stringAdapter.fromJson(this)
        6 -> _emailConfirmed = booleanAdapter.fromJson(this)
        7 -> _requestedEmail = stringAdapter.fromJson(this)
        8 -> _passwordChangeNeeded = booleanAdapter.fromJson(this)
        9 -> _updateRequired = booleanAdapter.fromJson(this)
        10 -> _rememberToken = stringAdapter.fromJson(this)
      }
    }
    endObject()
    // Example: {"accessToken":"a","updateRequired":true} builds a Session with those two fields
    // set and the other nine null.
    Session(
      clientGuid = _clientGuid,
      accessToken = _accessToken,
      refreshToken = _refreshToken,
      expiresAt = _expiresAt,
      confirmedAt = _confirmedAt,
      deviceToken = _deviceToken,
      emailConfirmed = _emailConfirmed,
      requestedEmail = _requestedEmail,
      passwordChangeNeeded = _passwordChangeNeeded,
      updateRequired = _updateRequired,
      rememberToken = _rememberToken
    )
  }


  override fun toJson(writer: JsonWriter, value_: Session?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    // Null fields are still passed to the adapters; whether the key then appears depends on the
    // writer's null setting.
    name("clientGuid")
    stringAdapter.toJson(writer, value_.clientGuid)
    name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    name("expiresAt")
    stringAdapter.toJson(writer, value_.expiresAt)
    name("confirmedAt")
    stringAdapter.toJson(writer, value_.confirmedAt)
    name("deviceToken")
    stringAdapter.toJson(writer, value_.deviceToken)
    name("emailConfirmed")
    booleanAdapter.toJson(writer, value_.emailConfirmed)
    name("requestedEmail")
    stringAdapter.toJson(writer, value_.requestedEmail)
    name("passwordChangeNeeded")
    booleanAdapter.toJson(writer, value_.passwordChangeNeeded)
    name("updateRequired")
    booleanAdapter.toJson(writer, value_.updateRequired)
    name("rememberToken")
    stringAdapter.toJson(writer, value_.rememberToken)
    endObject()
  }


  override fun toString(): String = "GeneratedJsonAdapter(Session)"
}
