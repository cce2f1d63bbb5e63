package com.effective.payments.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Данные для верификации 3ds с post методом
 * @param finalisationUrlPattern - паттерн ссылки, при котором произойдет закрытие вебвью
 * @param postData - тело запроса для url, по которому лежит вебвью
 * @param revoId - id счета
 * @param url - url, по которому лежит вебвью
 * */
@Keep
class PaymentVerifyingDomain(
    val url: String,
    val postData: ByteArray,
    val finalisationUrlPattern: Regex,
    val revoId: String
): Parcelable {

    /**
     * The write order must match the read order in createFromParcel: url, postData, pattern,
     * revoId.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeByteArray(postData)
        // Regex goes through Java serialization, so createFromParcel must cast it back.
        dest.writeSerializable(finalisationUrlPattern)
        dest.writeString(revoId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PaymentVerifyingDomain> {
        override fun createFromParcel(parcel: Parcel): PaymentVerifyingDomain {
            return PaymentVerifyingDomain(
                parcel.readString()!!,
                parcel.createByteArray()!!,
                parcel.readSerializable() as Regex,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentVerifyingDomain?> {
            return arrayOfNulls(size)
        }
    }
}
