/*
 * Converts HomeProductMetaInfoRequest to and from JSON with Moshi, handing the nested object to
 * the MetaInfo adapter taken from the Moshi instance. Reading walks the object once and records in
 * a bit mask whether meta_info appeared. It then builds the instance either through the plain
 * constructor or through the Kotlin default-argument constructor, which it finds by reflection and
 * caches. Writing names the single meta_info key and passes its value to the same nested adapter.
 */
package ru.briverio.service.home.data.entity

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HomeProductMetaInfoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<HomeProductMetaInfoRequest>() {
  /**
   * selectName against this list yields 0 for meta_info and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("meta_info")

  private val metaInfoAdapter: JsonAdapter<MetaInfo?> =
      moshi.adapter(MetaInfo::class.java, emptySet(), "metaInfo")

  @Volatile
  private var constructorRef: Constructor<HomeProductMetaInfoRequest>? = null

  override fun fromJson(reader: JsonReader): HomeProductMetaInfoRequest {
    var metaInfo: MetaInfo? = null

    // Bit n is cleared once the n-th defaulted parameter has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          metaInfo = metaInfoAdapter.fromJson(reader)
          // Clears bit 0, so mask0 becomes 0xfffffffe even when the value read was JSON null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when meta_info was present. Otherwise mask0 stays -1, and bit 0 tells the
    // default-argument constructor to use the declared default.
    if (mask0 == 0xfffffffe.toInt()) {
      // Every defaulted parameter was read, invoke the constructor directly.
      return HomeProductMetaInfoRequest(
          metaInfo
      )
    }
    // Looked up once and kept in constructorRef. Concurrent first calls may each look it up and
    // store an equivalent reference.
    val localConstructor: Constructor<HomeProductMetaInfoRequest> =
      this.constructorRef ?:
      HomeProductMetaInfoRequest::class.java.getDeclaredConstructor(
            MetaInfo::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      )
          .also {
            this.constructorRef = it
          }
    // The trailing null fills the marker parameter that identifies the default-argument
    // constructor.
    return localConstructor.newInstance(
        metaInfo,
        mask0,
          null
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeProductMetaInfoRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta_info")
    metaInfoAdapter.toJson(writer, value_.metaInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("HomeProductMetaInfoRequest").append(')')
  }
}
