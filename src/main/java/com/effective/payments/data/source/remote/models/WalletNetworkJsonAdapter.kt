/*
 * Converts WalletNetwork to and from a JSON object with "billing" and "meta" keys, passing each
 * value to a Billing or Meta adapter that is fetched from Moshi once, at construction. Reading
 * fills in whichever keys it finds. Writing always emits both names, in a fixed order.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [WalletNetwork].
 */
public class WalletNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WalletNetwork>() {
  /**
   * selectName returns the index in this list, so 0 must stay billing and 1 must stay meta to
   * match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "billing", "meta"
  )

  private val billingAdapter: JsonAdapter<Billing?> = moshi.adapter(Billing::class.java, emptySet(),
      "billing")

  private val metaAdapter: JsonAdapter<Meta?> = moshi.adapter(Meta::class.java, emptySet(), "meta")

  override public fun toString(): String {
    return "GeneratedJsonAdapter(WalletNetwork)"
  }

  override fun fromJson(reader: JsonReader): WalletNetwork {
    reader.beginObject()
    var billing: Billing? = null
    var meta: Meta? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> billing = billingAdapter.fromJson(reader)
        1 -> meta = metaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be skipped as well, or the reader would next try to read it as a
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves its field null, and if a key repeats, the last value read wins.
    return WalletNetwork(
        billing = billing,
        meta = meta)
  }

  override fun toJson(writer: JsonWriter, value_: WalletNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billing")
    billingAdapter.toJson(writer, value_.billing)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
