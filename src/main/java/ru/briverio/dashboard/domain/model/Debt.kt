/*
 * Describes an outstanding debt and copies it through an Android Parcel via DebtCreator.
 * BigDecimal and LocalDate values go through Serializable, where null round-trips as null. The
 * nullable isPayable uses a presence int followed by its value. The creator reads back in the same
 * order that writeToParcel writes.
 */
package ru.briverio.dashboard.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class Debt(
    val money: BigDecimal?,
    val payUpTo: DateValue?,
    val isBnpl: Boolean,
    val isGrace: Boolean,
    val loanGuid: String? = null,
    val minAmount: BigDecimal?,
    val fullPaymentAmount: BigDecimal?,
    val isPayable: Boolean? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) =
    with(parcel) {
      writeSerializable(money)
      writeSerializable(payUpTo)
      writeInt(if (isBnpl) 1 else 0)
      writeInt(if (isGrace) 1 else 0)
      writeString(loanGuid)
      writeSerializable(minAmount)
      writeSerializable(fullPaymentAmount)
      // isPayable is written as 1 and then 0 or 1, or as a lone 0 when null; for example, false
      // becomes 1, 0 and null becomes 0.
      isPayable?.let {
        writeInt(1)
        writeInt(if (it) 1 else 0)
      } ?: run {
        writeInt(0)
      }
    }

  class DebtCreator : Parcelable.Creator<Debt> {
    override fun newArray(size: Int): Array<Debt?> =
      arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): Debt =
      with(parcel) {
        val money = readSerializable() as BigDecimal?
        val payUpTo = readSerializable() as DateValue?
        val isBnpl = readInt() != 0
        val isGrace = readInt() != 0
        val loanGuid = readString()
        val minAmount = readSerializable() as BigDecimal?
        val fullPaymentAmount = readSerializable() as BigDecimal?
        val isPayable = if (readInt() == 0) null else readInt() != 0
        Debt(
            money = money,
            payUpTo = payUpTo,
            isBnpl = isBnpl,
            isGrace = isGrace,
            loanGuid = loanGuid,
            minAmount = minAmount,
            fullPaymentAmount = fullPaymentAmount,
            isPayable = isPayable
        )
      }
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<Debt> =
      DebtCreator()
  }
}
