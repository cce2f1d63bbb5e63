/*
 * Converts between JSON objects and ReferralCodeNetwork with Moshi. fromJson walks the object's
 * keys and matches each one against the options table by index. It hands each value to a String,
 * nullable String or Int adapter and skips unknown keys. Once the object is closed, it checks that
 * every required field was seen. toJson writes all six keys in a fixed order.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralCodeNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralCodeNetwork>() {
   /**
    * The position of each name is the index that selectName returns, so 0 is "code" and 5 is
    * "status". Reordering this list without renumbering the when branches in fromJson would put
    * values in the wrong fields.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("code", "created_at", "expiration_date", "id", "referral_description", "status")

   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

   /**
    * Only expiration_date is read through this adapter, so it is the one key where a JSON null is
    * accepted instead of throwing.
    */
   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
         emptySet(), "expirationDate")

   /**
    * Adapter for the primitive int type. A JSON null read through it comes back as null and is
    * turned into an exception below.
    */
   private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
         emptySet(), "id")

   override fun toString(): String = "GeneratedJsonAdapter(ReferralCodeNetwork)"

   /**
    * Every field starts as null so that a missing key can be told apart after the loop. If a key
    * appears twice, the later value overwrites the earlier one.
    */
   override fun fromJson(reader: JsonReader): ReferralCodeNetwork {
      var code: String? = null
      var createdAt: String? = null
      var expirationDate: String? = null
      var id: Int? = null
      var referralDescription: String? = null
      var status: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            // A key that is present but holds a JSON null fails at once with unexpectedNull, which
            // names both the Kotlin property and the JSON key.
            0 -> code = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("code", "code", reader)
            1 -> createdAt = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
            // A JSON null and an absent key both leave expirationDate null, and neither case
            // throws.
            2 -> expirationDate = nullableStringAdapter.fromJson(reader)
            3 -> id = intAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("id", "id", reader)
            4 -> referralDescription = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("referralDescription", "referral_description",
                        reader)
            5 -> status = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("status", "status", reader)
            -1 -> {
               // For an unknown key, both the name and its whole value are consumed so that the
               // reader stays on the next key. For example, "extra":[1,2] is skipped entirely.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // The required fields are checked in argument order. For {"code":"A"} the first
      // missingProperty is raised for createdAt.
      return ReferralCodeNetwork(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            expirationDate = expirationDate,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            referralDescription = referralDescription ?: throw Util.missingProperty("referralDescription",
                  "referral_description", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
            )
   }

   /**
    * A null value throws here. Nullable values have to go through a nullSafe wrapper.
    */
   override fun toJson(writer: JsonWriter, value: ReferralCodeNetwork?) {
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      // Keys are written in the same order as the options table. Each value goes through the same
      // adapter that reads it.
      writer.beginObject()
      writer.name("code")
      stringAdapter.toJson(writer, value.code)
      writer.name("created_at")
      stringAdapter.toJson(writer, value.createdAt)
      writer.name("expiration_date")
      nullableStringAdapter.toJson(writer, value.expirationDate)
      writer.name("id")
      intAdapter.toJson(writer, value.id)
      writer.name("referral_description")
      stringAdapter.toJson(writer, value.referralDescription)
      writer.name("status")
      stringAdapter.toJson(writer, value.status)
      writer.endObject()
   }
}
