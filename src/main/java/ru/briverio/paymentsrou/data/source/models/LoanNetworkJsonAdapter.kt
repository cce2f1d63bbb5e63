/*
 * Converts a JSON loan object to LoanNetwork and back. fromJson matches keys through the options
 * table and stores each value in a nullable local. Required fields are checked twice: a JSON null
 * fails as soon as it is read, and a missing key fails when the constructor call is built after
 * endObject. The Moshi passed in must supply adapters for BigDecimal and for LocalDate (imported
 * as DateValue), because every lookup happens in the constructor.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

public class LoanNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoanNetwork>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "loan_date", "loan_name", "principal")

  /**
   * Also used for principal, which has the same BigDecimal type, so one instance serves both
   * amount fields.
   */
  private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "amount")

  private val loanDateAdapter: JsonAdapter<DateValue?> = moshi.adapter(DateValue::class.java,
      emptySet(), "loanDate")

  private val loanNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "loanName")

  public override fun toString(): String = "GeneratedJsonAdapter(LoanNetwork)"

  public override fun fromJson(reader: JsonReader): LoanNetwork {
    var amount: BigDecimal? = null
    var loanDate: DateValue? = null
    var loanName: String? = null
    var principal: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        // loanDate is the only optional field here. A null from its adapter and an absent key both
        // leave it null without an error.
        1 -> loanDate = loanDateAdapter.fromJson(reader)
        2 -> loanName = loanNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanName",
            "loan_name", reader)
        3 -> principal = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("principal",
            "principal", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"amount": ..., "loan_name": ...} gets through the loop, but principal stays null,
    // so missingProperty for principal is thrown here.
    return LoanNetwork(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        loanDate = loanDate,
        loanName = loanName ?: throw Util.missingProperty("loanName", "loan_name", reader),
        principal = principal ?: throw Util.missingProperty("principal", "principal", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: LoanNetwork?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.name("loan_date")
    loanDateAdapter.toJson(writer, value.loanDate)
    writer.name("loan_name")
    loanNameAdapter.toJson(writer, value.loanName)
    writer.name("principal")
    amountAdapter.toJson(writer, value.principal)
    writer.endObject()
  }
}
