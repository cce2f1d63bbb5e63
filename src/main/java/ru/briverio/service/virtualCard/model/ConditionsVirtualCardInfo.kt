/*
 * Makes ConditionsVirtualCardInfo passable through an Android Parcel. writeToParcel writes
 * maturity, limit and documentUrl in that order, and the creator reads them back in the same
 * order, so both sides must change together.
 */
package ru.briverio.service.virtualCard.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ru.briverio.core.domain.DocumentUrl

@Keep
class ConditionsVirtualCardInfo(
    val maturity: Int,
    val limit: String,
    val documentUrl: DocumentUrl?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeInt(maturity)
            writeString(limit)
            // A null documentUrl is written as a null marker and read back as null.
            writeParcelable(documentUrl, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConditionsVirtualCardInfo> = ConditionsVirtualCardInfoCreator()
    }

    class ConditionsVirtualCardInfoCreator : Parcelable.Creator<ConditionsVirtualCardInfo> {
        override fun createFromParcel(parcel: Parcel): ConditionsVirtualCardInfo {
            // The readString() as String cast throws if the parcel holds null at that position;
            // limit is non-null when written.
            return  ConditionsVirtualCardInfo(
                parcel.readInt(),
                parcel.readString() as String,
                parcel.readParcelable(ConditionsVirtualCardInfo::class.java.classLoader)
            )
        }
        override fun newArray(size: Int): Array<ConditionsVirtualCardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
