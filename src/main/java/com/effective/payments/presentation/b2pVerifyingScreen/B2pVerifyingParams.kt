/*
 * Wraps a PaymentVerifyingDomain so it can travel as a Parcelable navigation argument. Both
 * writing and reading are delegated to the domain's own parcel code.
 */
package com.effective.payments.presentation.b2pVerifyingScreen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.effective.payments.domain.models.PaymentVerifyingDomain

@Keep
class B2pVerifyingParams(
    val paymentVerifyingDomain: PaymentVerifyingDomain
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the domain is written, so createFromParcel must read back exactly the domain for
        // the parcel to stay in sync.
        paymentVerifyingDomain.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<B2pVerifyingParams> = ParamsCreator()
    }

    class ParamsCreator : Parcelable.Creator<B2pVerifyingParams> {

        override fun createFromParcel(parcel: Parcel): B2pVerifyingParams {
            val domain = PaymentVerifyingDomain.CREATOR.createFromParcel(parcel)
            return B2pVerifyingParams(domain)
        }

        override fun newArray(size: Int): Array<B2pVerifyingParams?> {
            return arrayOfNulls(size)
        }
    }
}
