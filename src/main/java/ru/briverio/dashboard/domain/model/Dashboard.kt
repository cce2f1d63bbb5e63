/*
 * Holds the dashboard summary and flattens it into an Android Parcel and back through
 * DashboardCreator, exposed as CREATOR. The creator must read fields in exactly the order
 * writeToParcel writes them: balance, a debt presence flag, the operation count followed by the
 * operation names, the notification count, then needKyc as an int.
 */
package ru.briverio.dashboard.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import legal.LegalOperationType as LegalOperation

@JsonClass(generateAdapter = true)
class Dashboard(
    val balance: BigDecimal,
    val debt: Debt?,
    val legalOperations: List<LegalOperation>,
    val notificationCount: Int,
    val needKyc: Boolean
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) =
    with(parcel) {
      writeSerializable(balance)
      // Writes 0 for no debt, or 1 followed by the Debt's own fields; the creator checks this int
      // before delegating to Debt.CREATOR.
      if (debt == null) {
        writeInt(0)
      } else {
        writeInt(1)
        debt.writeToParcel(this, flags)
      }
      writeInt(legalOperations.size)
      legalOperations.forEach {
        writeString(it.name)
      }
      writeInt(notificationCount)
      writeInt(if (needKyc) 1 else 0)
    }

  class DashboardCreator : Parcelable.Creator<Dashboard> {
    override fun newArray(size: Int): Array<Dashboard?> =
      arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): Dashboard =
      with(parcel) {
        val balance = readSerializable() as BigDecimal
        val debt = if (readInt() == 0) null else Debt.CREATOR.createFromParcel(this)
        val legalOperationsSize = readInt()
        val legalOperations: MutableList<LegalOperation> = MutableList(legalOperationsSize) {
            // Operations are rebuilt from their stored names with valueOf, one per counted entry;
            // for example, a count of 2 reads two strings.
            LegalOperation.valueOf(readString()!!)
        }
        val notificationCount = readInt()
        val needKyc = readInt() != 0
        Dashboard(
            balance = balance,
            debt = debt,
            legalOperations = legalOperations,
            notificationCount = notificationCount,
            needKyc = needKyc
        )
      }
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<Dashboard> =
      DashboardCreator()
  }
}
