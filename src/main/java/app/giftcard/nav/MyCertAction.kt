/*
 * Directions for actionGiftCardFragmentToMyCertFragment that pass the chosen MyCert to the
 * destination under the key "myCert". The arguments getter picks the Bundle method from what
 * MyCert implements, and equals and hashCode use only myCert.
 */
package app.giftcard.nav

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import ru.briverio.service.giftCard.data.model.MyCert
import androidx.navigation.NavDirections as H_2
import ru.briverio.lorvarix.R

class MyCertAction(
    val myCert: MyCert,
) : H_2 {
    override val actionId: Int get() = R.id.actionGiftCardFragmentToMyCertFragment

    override val arguments: Bundle get() =
        Bundle().apply {
            // The check runs on the MyCert class, not on the instance, so every call takes the
            // same branch.
            if (Parcelable::class.java.isAssignableFrom(MyCert::class.java)) {
                putParcelable("myCert", myCert as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MyCert::class.java)) {
                putSerializable("myCert", myCert as Serializable)
            } else {
                throw UnsupportedOperationException(
                    MyCert::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is MyCertAction -> false
            myCert != other.myCert -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // This matches equals, which compares only myCert.
        return myCert.hashCode()
    }

    override fun toString(): String {
        return "ActionGiftCardFragmentToMyCertFragment(myCert=$myCert)"
    }
}
