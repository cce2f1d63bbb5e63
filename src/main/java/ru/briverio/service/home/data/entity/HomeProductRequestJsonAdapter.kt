/*
 * Moshi adapter for HomeProductRequest, whose five constructor parameters all have defaults.
 * fromJson records which keys it saw in mask0, one bit per parameter in declaration order. When
 * all five were present it calls the ordinary constructor; otherwise it calls the reflective
 * default-argument constructor, which fills each unseen parameter with its default. Values are
 * stored as read, so JSON null is accepted for every field. toJson writes the five keys in
 * declaration order.
 */
package ru.briverio.service.home.data.entity

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HomeProductRequestJsonAdapter(moshi: Moshi) : JsonAdapter<HomeProductRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "insurance_enabled", "meta_info",
      "sms_info_enabled", "term_id")

  /**
   * Uses the boxed Int type so the adapter can return null. It is shared by amount and term_id.
   */
  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(),
          "amount")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
          "insuranceEnabled")

  private val metaInfoAdapter: JsonAdapter<MetaInfo?> =
      moshi.adapter(MetaInfo::class.java, emptySet(), "metaInfo")

  @Volatile
  private var constructorRef: Constructor<HomeProductRequest>? = null

  override fun fromJson(reader: JsonReader): HomeProductRequest {
    var amount: Int? = null
    var insuranceEnabled: Boolean? = null
    var metaInfo: MetaInfo? = null
    var smsInfoEnabled: Boolean? = null
    var termId: Int? = null

    // Bit n is cleared once the n-th defaulted parameter has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = integerAdapter.fromJson(reader)
          // Each branch clears its own bit, from amount at bit 0 (0xfffffffe) to term_id at bit 4
          // (0xffffffef).
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          insuranceEnabled = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          metaInfo = metaInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          smsInfoEnabled = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          termId = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has the low five bits cleared, meaning every key appeared. With only amount and
    // term_id present, mask0 is 0xffffffee, so the reflective path runs and bits 1 to 3 select the
    // defaults for the other three fields.
    if (mask0 == 0xffffffe0.toInt()) {
      // Every defaulted parameter was read, invoke the constructor directly.
      return HomeProductRequest(
          amount,
          insuranceEnabled,
          metaInfo,
          smsInfoEnabled,
          termId
      )
    }
    // The parameter list mirrors the synthetic constructor: the five boxed types, then the Int
    // mask, then the marker class. Any change to the class's constructor needs a matching change
    // here.
    val localConstructor: Constructor<HomeProductRequest> =
      this.constructorRef ?: HomeProductRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Boolean::class.javaObjectType, MetaInfo::class.java, Boolean::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
            this.constructorRef = it
          }
    // mask0 fills the Int slot and null fills the marker slot.
    return localConstructor.newInstance(
        amount,
        insuranceEnabled,
        metaInfo,
        smsInfoEnabled,
        termId,
        mask0,
          null
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeProductRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    integerAdapter.toJson(writer, value_.amount)
    writer.name("insurance_enabled")
    booleanAdapter.toJson(writer, value_.insuranceEnabled)
    writer.name("meta_info")
    metaInfoAdapter.toJson(writer, value_.metaInfo)
    writer.name("sms_info_enabled")
    booleanAdapter.toJson(writer, value_.smsInfoEnabled)
    writer.name("term_id")
    integerAdapter.toJson(writer, value_.termId)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HomeProductRequest").append(')')
  }
}
