/*
 * Converts LoanNetwork to and from a JSON object with amount, loan_date, loan_name and principal
 * keys. fromJson gathers values into locals and builds the object after the closing brace. amount,
 * loan_name and principal throw on null or absence, while loan_date may be null or missing and
 * then stays null. principal reuses the BigDecimal delegate held for amount.
 */
package ru.briverio.paymentsbg.data.source.remote.models

import java.math.BigDecimal
import com.squareup.moshi.JsonWriter as B_2
import com.squareup.moshi.Moshi as F_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as v_2
import com.squareup.moshi.internal.Util as c_2
import org.threeten.bp.LocalDate

class LoanNetworkJsonAdapter(
  moshi: F_2
) : q_2<LoanNetwork>() {
  /**
   * This key order gives loan_date index 1 and principal index 3 in the when below.
   */
  private val options: v_2.Options = v_2.Options.of("amount", "loan_date",
      "loan_name", "principal")

  private val amountAdapter: q_2<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

  /**
   * Typed LocalDate? so that a JSON null can be stored without a throw.
   */
  private val loanDateAdapter: q_2<LocalDate?> =
      moshi.adapter(LocalDate::class.java, emptySet(), "loanDate")

  private val loanNameAdapter: q_2<String> =
      moshi.adapter(String::class.java, emptySet(), "loanName")

  /**
   * Capacity 33 is the exact length of the appended string.
   */
  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(LoanNetwork)") }

  override fun fromJson(reader: v_2): LoanNetwork {
    var amount: BigDecimal? = null
    var loanDate: LocalDate? = null
    var loanName: String? = null
    var principal: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = amountAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("amount",
            "amount", reader)
        // No null check here: {"loan_date": null} and an object without loan_date both leave
        // loanDate null.
        1 -> loanDate = loanDateAdapter.fromJson(reader)
        2 -> loanName = loanNameAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("loanName",
            "loan_name", reader)
        3 -> principal = amountAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("principal",
            "principal", reader)
        -1 -> {
          // Unknown field: skip its name and value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object carrying amount and loan_name but no principal fails at the principal
    // check, while loanDate is passed through unchecked.
    return LoanNetwork(
        amount = amount ?: throw c_2.missingProperty("amount", "amount", reader),
        loanDate = loanDate,
        loanName = loanName ?: throw c_2.missingProperty("loanName", "loan_name", reader),
        principal = principal ?: throw c_2.missingProperty("principal", "principal", reader)
    )
  }

  override fun toJson(writer: B_2, value_: LoanNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("loan_date")
    loanDateAdapter.toJson(writer, value_.loanDate)
    writer.name("loan_name")
    loanNameAdapter.toJson(writer, value_.loanName)
    writer.name("principal")
    amountAdapter.toJson(writer, value_.principal)
    writer.endObject()
  }
}
