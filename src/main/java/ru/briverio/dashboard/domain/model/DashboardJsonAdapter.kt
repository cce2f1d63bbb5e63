/*
 * Converts Dashboard to and from a JSON object keyed by its property names. An adapter for each
 * field type is looked up once from the Moshi instance in the constructor and reused. The legal
 * operations list uses a parameterized List adapter, so each element goes through the element
 * type's own adapter. On read, debt is the only field that may be missing or null, and unknown
 * keys are skipped. On write, all five keys are emitted in the same order as options.
 */
package ru.briverio.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import legal.LegalOperationType as LegalOperation
import java.math.BigDecimal

/**
 * JSON adapter for [Dashboard].
 */
class DashboardJsonAdapter(moshi: Moshi) : JsonAdapter<Dashboard>() {
  val options: JsonReader.Options =
    JsonReader.Options.of("balance", "debt", "legalOperations", "notificationCount", "needKyc")

  val balanceAdapter: JsonAdapter<BigDecimal> =
    moshi.adapter(BigDecimal::class.java, emptySet(), "balance")

  val debtAdapter: JsonAdapter<Debt?> =
    moshi.adapter(Debt::class.java, emptySet(), "debt")

  /**
   * A raw List class would lose the element type, so the type is built as List of LegalOperation
   * to let Moshi find an element adapter.
   */
  val legalOperationsAdapter: JsonAdapter<List<LegalOperation>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, LegalOperation::class.java), emptySet(), "legalOperations")

  val notificationCountAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "notificationCount")

  val needKycAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "needKyc")

  override fun fromJson(reader: JsonReader): Dashboard {
    reader.beginObject()
    var balance: BigDecimal? = null
    var debt: Debt? = null
    var legalOperations: List<LegalOperation>? = null
    var notificationCount: Int? = null
    var needKyc: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> balance = balanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "balance", reader)
        // debt has no null check, so a JSON null and an absent key both leave it null.
        1 -> debt = debtAdapter.fromJson(reader)
        2 -> legalOperations = legalOperationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalOperations", "legalOperations", reader)
        3 -> notificationCount = notificationCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationCount", "notificationCount", reader)
        4 -> needKyc = needKycAdapter.fromJson(reader) ?: throw Util.unexpectedNull("needKyc", "needKyc", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field still null here was never in the object, so the constructor is reached
    // only when balance, legalOperations, notificationCount and needKyc were all read.
    return Dashboard(
        balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
        debt = debt,
        legalOperations = legalOperations ?: throw Util.missingProperty("legalOperations",
            "legalOperations", reader),
        notificationCount = notificationCount ?: throw Util.missingProperty("notificationCount",
            "notificationCount", reader),
        needKyc = needKyc ?: throw Util.missingProperty("needKyc", "needKyc", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Dashboard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("balance")
    balanceAdapter.toJson(writer, value_.balance)
    writer.name("debt")
    // A null debt is still passed to its adapter, so how it appears in the output is left to that
    // adapter and the writer.
    debtAdapter.toJson(writer, value_.debt)
    writer.name("legalOperations")
    legalOperationsAdapter.toJson(writer, value_.legalOperations)
    writer.name("notificationCount")
    notificationCountAdapter.toJson(writer, value_.notificationCount)
    writer.name("needKyc")
    needKycAdapter.toJson(writer, value_.needKyc)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(Dashboard)") }
}
