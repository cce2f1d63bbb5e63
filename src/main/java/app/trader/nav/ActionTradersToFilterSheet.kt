/*
 * Navigation direction to the filter bottom sheet, carrying one FilterParameters value; equality
 * and hashing depend only on that value.
 */
package app.trader.nav

import android.os.Bundle
import android.os.Parcelable
import ru.briverio.shops.entity.filter.FilterParameters
import androidx.navigation.NavDirections
import ru.briverio.shops.R
import java.io.Serializable

class ActionTradersToFilterSheet(

    val filterParameters: FilterParameters

) : NavDirections {

    override val actionId get() = R.id.action_traders_fragment_to_filter_traders_bottom_sheet_fragment

    /**
     * A new Bundle is built on each read, with the value stored under the key filterParameters.
     */
    @Suppress("UNCHECKED_CAST") override val arguments: Bundle get() {

        val result = Bundle()

        // The check is made on the declared FilterParameters class, not on the runtime object, so
        // every instance takes the same branch. Parcelable wins when both interfaces apply, and a
        // type with neither leads to UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(FilterParameters::class.java)) {

            result.putParcelable("filterParameters", filterParameters as Parcelable)

        } else if (Serializable::class.java.isAssignableFrom(FilterParameters::class.java)) {

            result.putSerializable("filterParameters", filterParameters as Serializable)

        } else {

            throw UnsupportedOperationException(FilterParameters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

        }

        return result

    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other == null || this::class != other::class) return false

        other as ActionTradersToFilterSheet

        if (filterParameters != other.filterParameters) return false

        return true

    }

    override fun hashCode(): Int {

        return filterParameters.hashCode()

    }

    override fun toString(): String {

        return "ActionTradersFragmentToFilterTradersBottomSheetFragment(filterParameters=$filterParameters)"

    }
}
