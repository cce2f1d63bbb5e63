/*
 * Lists the two ways to pay without a card, each with string resources for a screen title and for
 * a dialog title and message. The enum implements Parcelable by hand: writeToParcel stores only
 * the constant's name, and ParcelCreator turns that name back into the constant with valueOf.
 */
package ru.briverio.paymentsrou.presentation

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
@SuppressLint(value = ["ParcelCreator"])
enum class NoCardPayType(
    @StringRes val title: Int,
    @StringRes val dialogTittle: Int,
    @StringRes val dialogMsg: Int
) : Parcelable {
    PAY_CASH(ru.briverio.base.R.string.module_card_payby_cash, ru.briverio.base.R.string.cardPagePayByCashDialogTitle, ru.briverio.base.R.string.cardPagePayByCashDialogMsg),
    /**
     * Both constants share one dialog title resource and differ only in the message.
     */
    BANK_TRANSFER(ru.briverio.base.R.string.module_card_payby_transfer, ru.briverio.base.R.string.cardPagePayByCashDialogTitle, ru.briverio.base.R.string.cardPagePayByCashDialogMsg2);

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<NoCardPayType> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<NoCardPayType> {
        /**
         * A null string fails at !!, and a name that matches no constant makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<NoCardPayType>(size)
    }
}
