/*
 * Parcelable value holding an amount, a billing chain number and a date, written and read back by
 * hand in a fixed field order.
 */
package com.effective.payments.presentation.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

@Keep
internal class BillingAvailableDateUi(
    val amount: BigDecimal,
    val billingChain: Int,
    val date: DateValue
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Order is amount, chain, date; createFromParcel reads in the same order, so reordering one
     * side corrupts every field after the change.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(amount)
        writeInt(billingChain)
        writeSerializable(date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingAvailableDateUi> = BillingAvailableDateCreator()
    }

    internal class BillingAvailableDateCreator : Parcelable.Creator<BillingAvailableDateUi> {
        override fun createFromParcel(source: Parcel): BillingAvailableDateUi {
            return BillingAvailableDateUi(
                source.readSerializable() as BigDecimal,
                source.readInt(),
                source.readSerializable() as DateValue
            )
        }

        override fun newArray(size: Int): Array<BillingAvailableDateUi?> {
            return arrayOfNulls(size)
        }
    }
}
