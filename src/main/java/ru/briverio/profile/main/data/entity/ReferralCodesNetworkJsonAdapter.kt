/*
 * Converts a wrapper object of the form {"data": [...]} to and from ReferralCodesNetwork. Each
 * element of the list is handed to the ReferralCodeNetwork adapter that Moshi resolves for the
 * parameterized List type, so per-code parsing and required-field checks happen there.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReferralCodesNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralCodesNetwork>() {
   private val options: JsonReader.Options = JsonReader.Options.of("data")

   /**
    * Requests an adapter for List<ReferralCodeNetwork>, so Moshi applies the element adapter to
    * each array entry.
    */
   private val listAdapter: JsonAdapter<List<ReferralCodeNetwork>> =
         moshi.adapter(Types.newParameterizedType(List::class.java, ReferralCodeNetwork::class.java),
         emptySet(), "data")

   override fun toString(): String = "GeneratedJsonAdapter(ReferralCodesNetwork)"

   override fun fromJson(reader: JsonReader): ReferralCodesNetwork {
      var data_: List<ReferralCodeNetwork>? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            // A JSON null under "data" throws, while an empty array gives an empty list.
            0 -> data_ = listAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("data_", "data", reader)
            -1 -> {
               // Keys other than "data" are skipped together with their values.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // An object with no "data" key at all fails with missingProperty once the object has been
      // read.
      return ReferralCodesNetwork(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
            )
   }

   override fun toJson(writer: JsonWriter, value: ReferralCodesNetwork?) {
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("data")
      listAdapter.toJson(writer, value.data)
      writer.endObject()
   }
}
