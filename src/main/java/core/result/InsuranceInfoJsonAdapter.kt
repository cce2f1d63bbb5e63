package core.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** InsuranceInfo's adapter (Moshi finds it by name): the object is skipped, as no field of it is read. */
public class InsuranceInfoJsonAdapter(
  @Suppress("UNUSED_PARAMETER") moshi: Moshi,
) : JsonAdapter<InsuranceInfo>() {
  override fun fromJson(reader: JsonReader): InsuranceInfo {
    reader.skipValue()
    return InsuranceInfo()
  }

  override fun toJson(writer: JsonWriter, `value`: InsuranceInfo?) {
    writer.beginObject().endObject()
  }
}
