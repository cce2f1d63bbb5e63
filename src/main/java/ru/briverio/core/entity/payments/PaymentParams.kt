/*
 * Sends a payment request (its date, an optional amount, two flags and an optional loan
 * identifier) between Android components as a Parcel. writeToParcel writes the five fields in a
 * fixed order, and CREATOR reads them back in that same order. Adding or reordering a field means
 * changing both sides together, or the reads shift onto the wrong values.
 */
package ru.briverio.core.entity.payments

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import org.threeten.bp.LocalDate

@Keep
class PaymentParams(
    val date: LocalDate,
    val amount: BigDecimal? = null,
    val isBnpl: Boolean = false,
    val loan_guid: String? = null,
    val unified: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // LocalDate and BigDecimal go through Java serialization; the cast back in
        // createFromParcel relies on the types written here.
        dest.writeSerializable(date)
        dest.writeSerializable(amount)
        // Booleans travel as ints: true is written as 1, and reading treats any nonzero int as
        // true.
        dest.writeInt(if (isBnpl) 1 else 0)
        dest.writeString(loan_guid)
        dest.writeInt(if (unified) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentParams> = object : Parcelable.Creator<PaymentParams> {
            override fun createFromParcel(parcel: Parcel): PaymentParams {
                return PaymentParams(
                    date = parcel.readSerializable() as LocalDate,
                    amount = parcel.readSerializable() as BigDecimal?,
                    isBnpl = parcel.readInt() != 0,
                    loan_guid = parcel.readString(),
                    unified = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PaymentParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
