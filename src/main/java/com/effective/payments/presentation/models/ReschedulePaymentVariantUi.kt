/*
 * Parcelable reschedule option with a new date, an optional commission and a billing chain number,
 * serialized by hand in a fixed order.
 */
package com.effective.payments.presentation.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

@Keep
class ReschedulePaymentVariantUi(
    val newDate: DateValue,
    val commission: BigDecimal?,
    val billingChain: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(newDate)
        // A null commission round-trips as null; the nullable cast on the reading side accepts it.
        writeSerializable(commission)
        writeInt(billingChain)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReschedulePaymentVariantUi> = ReschedulePaymentVariantCreator()
    }

    class ReschedulePaymentVariantCreator : Parcelable.Creator<ReschedulePaymentVariantUi> {
        /**
         * Reads date, commission, chain in write order; a value of another type in either
         * serializable slot makes the cast throw ClassCastException.
         */
        override fun createFromParcel(source: Parcel): ReschedulePaymentVariantUi {
            return ReschedulePaymentVariantUi(
                source.readSerializable() as DateValue,
                source.readSerializable() as BigDecimal?,
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReschedulePaymentVariantUi?> {
            return arrayOfNulls(size)
        }
    }
}
