/*
 * Parcelable holder for the top-up amount and the peldeRix flag, written to and read from a Parcel
 * field by field.
 */
package com.effective.payments.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Параметры пополнения  счета через Б2П
 *  @param amount - сумма
 *  @param peldeRix - флаг для досрочного пополнения счета
 * */
@Keep
class B2pPaymentParams(
    val amount: BigDecimal,
    val peldeRix: Boolean = false
): Parcelable {
    /**
     * The write order must match the read order in createFromParcel: amount first, then the flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(amount)
        // The boolean is stored as an int. Any non-zero value reads back as true.
        dest.writeInt(if (peldeRix) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this creator through the CREATOR field when it rebuilds the object from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<B2pPaymentParams> {
        override fun createFromParcel(parcel: Parcel): B2pPaymentParams {
            return B2pPaymentParams(
                amount = parcel.readSerializable() as BigDecimal,
                peldeRix = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<B2pPaymentParams?> {
            return arrayOfNulls(size)
        }
    }
}
