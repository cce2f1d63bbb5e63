/*
 * Converts ProductRequest<T> to and from a JSON object with the keys amount, insurance_enabled,
 * meta_info, sms_info_enabled and term_id, and decodes meta_info with the adapter Moshi supplies
 * for the single type argument. fromJson reads the keys in any order, stores each value in a local
 * and clears one bit of a mask for each key it sees. The mask then picks either the plain
 * constructor or a reflective constructor that fills in defaults for keys that never appeared.
 * fromJson does no null checks, so a JSON null is passed through as a value, and toJson writes the
 * same keys in a fixed order.
 */
package ru.briverio.service.phone.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ProductRequestJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>,
) : JsonAdapter<ProductRequest<T>>() {
  init {
      // Exactly one resolved type is needed, because types[0] becomes the meta_info adapter.
      require(types.size == 1) {
          "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
      }
  }

  /**
   * selectName returns the index of a key in this list, and the when branches in fromJson match on
   * that index, so reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "insurance_enabled", "meta_info",
      "sms_info_enabled", "term_id")

  /**
   * Uses the boxed Integer type, and the same adapter also reads and writes term_id.
   */
  private val amountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "amount")

  /**
   * Also reused for sms_info_enabled, since both values are Boolean.
   */
  private val insuranceEnabledAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "insuranceEnabled")

  private val metaInfoAdapter: JsonAdapter<T> = moshi.adapter(
      types[0], emptySet(), "metaInfo")

  @Volatile
  private var cachedConstructor: Constructor<ProductRequest<T>>? = null

  override fun fromJson(reader: JsonReader): ProductRequest<T> {
    var amount: Int? = null
    var insuranceEnabled: Boolean? = null
    var metaInfo: T? = null
    var smsInfoEnabled: Boolean? = null
    var termId: Int? = null
    // All bits start set, and bit n is cleared when key n of options is read, so a bit still set
    // means that parameter was absent and should take its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = amountAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          insuranceEnabled = insuranceEnabledAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          metaInfo = metaInfoAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          smsInfoEnabled = insuranceEnabledAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          termId = amountAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 4 from -1 leaves -32. With only amount and term_id present, the mask is
    // -1 and not 1 and not 16 = -18, and its set bits 1, 2 and 3 select defaults for
    // insuranceEnabled, metaInfo and smsInfoEnabled. A key given as JSON null still clears its
    // bit, so null and absent are treated differently.
    return if (mask == -32) {
      // All parameters, call the primary constructor with no mask.
      ProductRequest<T>(
          amount = amount,
          insuranceEnabled = insuranceEnabled,
          metaInfo = metaInfo,
          smsInfoEnabled = smsInfoEnabled,
          termId = termId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.cachedConstructor ?: (ProductRequest::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          Boolean::class.javaObjectType,
          Any::class.java,
          Boolean::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ProductRequest<T>>).also {
              this.cachedConstructor = it
          }

      // The lookup's parameter types must follow ProductRequest's constructor order, then the int
      // mask and the marker, which is always passed as null. If that constructor changes,
      // getDeclaredConstructor throws on the first decode that lacks a key.
      localConstructor.newInstance(
          amount,
          insuranceEnabled,
          metaInfo,
          smsInfoEnabled,
          termId,
          mask,
          null
      )
    }
  }

  override
  fun toJson(writer: JsonWriter, value_: ProductRequest<T>?) {
    // Null is rejected here, so callers that need null support wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("insurance_enabled")
    insuranceEnabledAdapter.toJson(writer, value_.insuranceEnabled)
    writer.name("meta_info")
    metaInfoAdapter.toJson(writer, value_.metaInfo)
    writer.name("sms_info_enabled")
    insuranceEnabledAdapter.toJson(writer, value_.smsInfoEnabled)
    writer.name("term_id")
    amountAdapter.toJson(writer, value_.termId)
    writer.endObject()
  }

  /**
   * The capacity 36 is the exact length of GeneratedJsonAdapter(ProductRequest).
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ProductRequest").append(')')
  }
}
