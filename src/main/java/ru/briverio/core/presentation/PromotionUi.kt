/*
 * Packs a promotion's fields into an Android Parcel and rebuilds them from one. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, so any added, removed
 * or reordered field has to change both. The companion also holds a fixed placeholder instance.
 */
package ru.briverio.core.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ru.briverio.core.entity.trader.SaleChannel
import org.threeten.bp.LocalDateTime

@Keep
class PromotionUi(val name : String, val categories : String?, val campaign : String?, val saleChannel: SaleChannel, val promocode : String, val framesetLink : String?, val dateEnd : LocalDateTime?, val dateStart : LocalDateTime?, val traderId: Int) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the order createFromParcel reads them: strings first, the sale channel
     * inline, then the two dates and the int.
     */
    override fun writeToParcel(dest:Parcel, flags:Int) = with(dest) {
        writeString(name)
        writeString(categories)
        writeString(campaign)
        // SaleChannel writes its own data at this position, and SaleChannel.CREATOR reads it back
        // at the same point.
        saleChannel.writeToParcel(this, flags)
        writeString(promocode)
        writeString(framesetLink)
        // The dates go in as Serializable, so a null date is written too and comes back as null
        // through the nullable cast.
        writeSerializable(dateEnd)
        writeSerializable(dateStart)
        writeInt(traderId)
    }

    companion object {
        @JvmField
        val default = PromotionUi("", null, null, SaleChannel.NONE,"", null, null, null,-1)

        @JvmField
        val CREATOR: Parcelable.Creator<PromotionUi> = object : Parcelable.Creator<PromotionUi> {
            // The !! on name and promocode throws if the parcel holds null at those positions.
            override fun createFromParcel(source: Parcel): PromotionUi = PromotionUi(source.readString()!!, source.readString(), source.readString(), SaleChannel.CREATOR.createFromParcel(source) ,source.readString()!!, source.readString(), source.readSerializable() as LocalDateTime?, source.readSerializable() as LocalDateTime?, source.readInt())
            override fun newArray(size: Int): Array<PromotionUi?> = arrayOfNulls(size)
        }
    }
}
