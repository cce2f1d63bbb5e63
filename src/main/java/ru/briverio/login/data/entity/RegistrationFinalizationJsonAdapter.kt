/*
 * Reads and writes RegistrationFinalization as a JSON object. Four adapters are fetched once from
 * the Moshi instance and shared across fields by type: one for LocalDate, one for non-null String,
 * one for nullable String and one for LocalDateTime. fromJson collects every field into nullable
 * locals while looping over names, then builds the object, throwing only when device_token is
 * missing or null. toJson writes all twelve names in declaration order.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDateTime as DateTime
import org.threeten.bp.LocalDate as DateValue

public class RegistrationFinalizationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegistrationFinalization>() {
  /**
   * Positions in this list are the indices that selectName returns, and they must stay aligned
   * with the when branches: birth_date is 0 and passport_series_number is 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("birth_date",
      "device_token", "email", "email_confirmed_at", "first_name", "last_name", "middle_name",
      "mobile_phone", "mobile_phone_confirmed_at", "passport_issue_date",
      "passport_issuing_authority", "passport_series_number")

  /**
   * Serves both LocalDate fields, birth_date and passport_issue_date. The date format depends on
   * the LocalDate adapter that the given Moshi supplies.
   */
  private val birthDateAdapter: JsonAdapter<DateValue?> = moshi.adapter(DateValue::class.java,
      emptySet(), "birthDate")

  /**
   * Typed non-null and used only for device_token, whose null is rejected in fromJson.
   */
  private val deviceTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceToken")

  /**
   * Despite its name, this nullable String adapter reads and writes every optional text field:
   * email, the three name parts, mobile_phone and both passport text fields.
   */
  private val emailAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Shared by email_confirmed_at and mobile_phone_confirmed_at.
   */
  private val emailConfirmedAtAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java,
      emptySet(), "emailConfirmedAt")

  public override fun fromJson(reader: JsonReader): RegistrationFinalization { 
    reader.beginObject()
    var birthDate: DateValue? = null
    var deviceToken: String? = null
    var email: String? = null
    var emailConfirmedAt: DateTime? = null
    var firstName: String? = null
    var lastName: String? = null
    var middleName: String? = null
    var mobilePhone: String? = null
    var mobilePhoneConfirmedAt: DateTime? = null
    var passportIssueDate: DateValue? = null
    var passportIssuingAuthority: String? = null
    var passportSeriesNumber: String? = null
    // Optional fields treat a JSON null and an absent name alike and stay null. A repeated name
    // keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          birthDate = birthDateAdapter.fromJson(reader)

        // An explicit null here throws unexpectedNull at once, for example for
        // {"device_token":null}, rather than waiting for the missing-property check below.
        1 ->
          deviceToken = deviceTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceToken",
              "device_token", reader)

        2 ->
          email = emailAdapter.fromJson(reader)

        3 ->
          emailConfirmedAt = emailConfirmedAtAdapter.fromJson(reader)

        4 ->
          firstName = emailAdapter.fromJson(reader)

        5 ->
          lastName = emailAdapter.fromJson(reader)

        6 ->
          middleName = emailAdapter.fromJson(reader)

        7 ->
          mobilePhone = emailAdapter.fromJson(reader)

        8 ->
          mobilePhoneConfirmedAt = emailConfirmedAtAdapter.fromJson(reader)

        9 ->
          passportIssueDate = birthDateAdapter.fromJson(reader)

        10 ->
          passportIssuingAuthority = emailAdapter.fromJson(reader)

        11 ->
          passportSeriesNumber = emailAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only device_token can fail here: an object with no device_token name throws missingProperty
    // after the whole object has been consumed.
    return RegistrationFinalization(
        birthDate = birthDate,
        deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", "device_token", reader),
        email = email,
        emailConfirmedAt = emailConfirmedAt,
        firstName = firstName,
        lastName = lastName,
        middleName = middleName,
        mobilePhone = mobilePhone,
        mobilePhoneConfirmedAt = mobilePhoneConfirmedAt,
        passportIssueDate = passportIssueDate,
        passportIssuingAuthority = passportIssuingAuthority,
        passportSeriesNumber = passportSeriesNumber
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RegistrationFinalization?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, even when its value is null. How that null appears in the output is
    // left to the field's adapter and to the writer.
    writer.beginObject()
    writer.name("birth_date")
    birthDateAdapter.toJson(writer, value_.birthDate)
    writer.name("device_token")
    deviceTokenAdapter.toJson(writer, value_.deviceToken)
    writer.name("email")
    emailAdapter.toJson(writer, value_.email)
    writer.name("email_confirmed_at")
    emailConfirmedAtAdapter.toJson(writer, value_.emailConfirmedAt)
    writer.name("first_name")
    emailAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    emailAdapter.toJson(writer, value_.lastName)
    writer.name("middle_name")
    emailAdapter.toJson(writer, value_.middleName)
    writer.name("mobile_phone")
    emailAdapter.toJson(writer, value_.mobilePhone)
    writer.name("mobile_phone_confirmed_at")
    emailConfirmedAtAdapter.toJson(writer, value_.mobilePhoneConfirmedAt)
    writer.name("passport_issue_date")
    birthDateAdapter.toJson(writer, value_.passportIssueDate)
    writer.name("passport_issuing_authority")
    emailAdapter.toJson(writer, value_.passportIssuingAuthority)
    writer.name("passport_series_number")
    emailAdapter.toJson(writer, value_.passportSeriesNumber)
    writer.endObject()
  }

  /**
   * 46 = 21 for the prefix + 24 for the class name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RegistrationFinalization").append(')') }
}
