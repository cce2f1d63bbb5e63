/*
 * Holds a filter made of categories, a discount flag, a sale channel and a sort order, and moves
 * it through an Android Parcel. writeToParcel and ParcelCreator.createFromParcel must handle the
 * same fields in the same order: category count, each category, discount as an int, sale channel,
 * then the sort order name. EMPTY has every field unset, and isEmpty tests against those same
 * values.
 */
package ru.briverio.shops.entity.filter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import sorting.SortOrder
import ru.briverio.core.entity.trader.SaleChannel
import ru.briverio.core.entity.trader.TraderCategory

@Keep
data class FilterParameters(val categories: List<TraderCategory>,
                            val discount: Boolean,
                            val saleChannel: SaleChannel,
                            val sortBy: SortOrder) : Parcelable {

    /**
     * True only when every field matches EMPTY, so a single category or a true discount makes it
     * false.
     */
    fun isEmpty() = categories.isEmpty() && !discount &&
            saleChannel == SaleChannel.NONE && sortBy == SortOrder.EMPTY

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so that createFromParcel knows how many categories to read before
        // the discount int.
        dest.writeInt(categories.size)
        for(category in categories) {
            dest.writeParcelable(category, flags)
        }
        // The flag is stored as an int, and createFromParcel reads any non-zero value as true.
        dest.writeInt(if(discount) 1 else 0)
        dest.writeParcelable(saleChannel, flags)
        dest.writeString(sortBy.name)
    }

    companion object {

        @JvmField
        val EMPTY = FilterParameters(emptyList(), false, SaleChannel.NONE, SortOrder.EMPTY)

        @JvmField
        val CREATOR: Parcelable.Creator<FilterParameters> = ParcelCreator()
    }

    class ParcelCreator: Parcelable.Creator<FilterParameters> {

        override fun createFromParcel(parcel: Parcel): FilterParameters {
            val categoriesSize = parcel.readInt()
            val categories = ArrayList<TraderCategory?>(categoriesSize)
            repeat(categoriesSize) {
                categories.add(parcel.readParcelable(FilterParameters::class.java.classLoader))
            }
            val isDiscount = parcel.readInt() != 0
            // The !! throws if the sale channel reads back as null.
            val saleChannel: SaleChannel = parcel.readParcelable(FilterParameters::class.java.classLoader)!!
            val sortBy = SortOrder.valueOf(parcel.readString()!!)

            // The list was built with nullable elements to match readParcelable, so it is cast
            // without a check.
            @Suppress("UNCHECKED_CAST")
            return FilterParameters(categories as List<TraderCategory>, isDiscount, saleChannel, sortBy)
        }

        override fun newArray(size: Int): Array<FilterParameters?> {
            return arrayOfNulls(size)
        }
    }
}
