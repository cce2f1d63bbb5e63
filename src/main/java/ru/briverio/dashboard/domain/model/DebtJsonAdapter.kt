/*
 * Reads and writes Debt as a JSON object keyed by its property names. loanGuid and isPayable have
 * default values in the constructor, so fromJson records in a bit mask which of them appeared.
 * When both did, it calls the constructor directly; otherwise it calls the synthetic defaults
 * constructor found by reflection, passing the mask so that absent parameters take their defaults.
 * isBnpl and isGrace are required, and every other field may be null. Fields of the same type
 * share one adapter.
 */
package ru.briverio.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate as DateValue
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * JSON adapter for [Debt].
 */
class DebtJsonAdapter(moshi: Moshi) : JsonAdapter<Debt>() {
  /**
   * Each name's index here is the value selectName returns. For loanGuid and isPayable it also
   * equals the constructor parameter position, which is the bit cleared in mask0.
   */
  val options: JsonReader.Options = JsonReader.Options.of("money", "payUpTo", "isBnpl", "isGrace", "loanGuid", "minAmount", "fullPaymentAmount", "isPayable")

  val moneyAdapter: JsonAdapter<BigDecimal?> =
    moshi.adapter(BigDecimal::class.java, emptySet(), "money")

  val payUpToAdapter: JsonAdapter<DateValue?> =
    moshi.adapter(DateValue::class.java, emptySet(), "payUpTo")

  val isBnplAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isBnpl")

  val loanGuidAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "loanGuid")

  val isPayableAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPayable")

  /**
   * Caches the reflective constructor; a race between threads only repeats the lookup, since each
   * thread finds the same constructor.
   */
  @Volatile
  var debtConstructor: Constructor<Debt>? = null

  override fun fromJson(reader: JsonReader): Debt {
    reader.beginObject()
    // Bits of parameters that were read and must not take their default values.
    var mask0 = -1
    var money: BigDecimal? = null
    var payUpTo: DateValue? = null
    var isBnpl: Boolean? = null
    var isGrace: Boolean? = null
    var loanGuid: String? = null
    var minAmount: BigDecimal? = null
    var fullPaymentAmount: BigDecimal? = null
    var isPayable: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> money = moneyAdapter.fromJson(reader)
        1 -> payUpTo = payUpToAdapter.fromJson(reader)
        2 -> isBnpl = isBnplAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBnpl", "isBnpl", reader)
        3 -> isGrace = isBnplAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGrace", "isGrace", reader)
        4 -> {
          loanGuid = loanGuidAdapter.fromJson(reader)
          // Clears bit 4, loanGuid's parameter position, so even an explicit JSON null is kept
          // rather than replaced by the default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> minAmount = moneyAdapter.fromJson(reader)
        6 -> fullPaymentAmount = moneyAdapter.fromJson(reader)
        7 -> {
          isPayable = isPayableAdapter.fromJson(reader)
          // Clears bit 7 for isPayable in the same way.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff6f is -1 with bits 4 and 7 cleared, which holds only when both loanGuid and
    // isPayable were read. For example, with only loanGuid the mask is 0xffffffef and the
    // reflective path runs.
    if (mask0 == 0xffffff6f.toInt()) {
      // All parameters present, execute constructor directly.
      return Debt(
          money = money,
          payUpTo = payUpTo,
          isBnpl = isBnpl ?: throw Util.missingProperty("isBnpl", "isBnpl", reader),
          isGrace = isGrace ?: throw Util.missingProperty("isGrace", "isGrace", reader),
          loanGuid = loanGuid,
          minAmount = minAmount,
          fullPaymentAmount = fullPaymentAmount,
          isPayable = isPayable
      )
    }
    val localConstructor = debtConstructor
    val constructor: Constructor<Debt>
    if (localConstructor == null) {
      // The parameter types follow the constructor's own, then an int mask and the marker type,
      // which together identify Kotlin's synthetic defaults constructor.
      constructor = Debt::class.java.getDeclaredConstructor(BigDecimal::class.java, DateValue::class.java, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, String::class.java, BigDecimal::class.java, BigDecimal::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
      debtConstructor = constructor
    } else {
      constructor = localConstructor
    }
    // A missing isBnpl or isGrace still throws here, because the arguments are evaluated before
    // newInstance is invoked.
    return constructor.newInstance(
        money,
        payUpTo,
        isBnpl ?: throw Util.missingProperty("isBnpl", "isBnpl", reader),
        isGrace ?: throw Util.missingProperty("isGrace", "isGrace", reader),
        loanGuid,
        minAmount,
        fullPaymentAmount,
        isPayable,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Debt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("money")
    moneyAdapter.toJson(writer, value_.money)
    writer.name("payUpTo")
    payUpToAdapter.toJson(writer, value_.payUpTo)
    writer.name("isBnpl")
    isBnplAdapter.toJson(writer, value_.isBnpl)
    writer.name("isGrace")
    isBnplAdapter.toJson(writer, value_.isGrace)
    writer.name("loanGuid")
    loanGuidAdapter.toJson(writer, value_.loanGuid)
    writer.name("minAmount")
    moneyAdapter.toJson(writer, value_.minAmount)
    writer.name("fullPaymentAmount")
    moneyAdapter.toJson(writer, value_.fullPaymentAmount)
    writer.name("isPayable")
    isPayableAdapter.toJson(writer, value_.isPayable)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Debt)") }
}
