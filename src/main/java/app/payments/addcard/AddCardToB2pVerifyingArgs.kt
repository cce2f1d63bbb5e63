/*
 * Navigation directions from the add-card screen to the B2P verifying screen: actionId names the
 * navigation action, and arguments builds a new Bundle holding b2pVerifyingParams under the key
 * "b2pVerifyingParams" each time it is read.
 */
package app.payments.addcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.effective.payments.R
import com.effective.payments.presentation.b2pVerifyingScreen.B2pVerifyingParams
import java.io.Serializable

data class AddCardToB2pVerifyingArgs(
    val b2pVerifyingParams: B2pVerifyingParams
) : NavDirections {
    override val actionId: Int
        get() = R.id.addCardFragmentToB2pVerifyingCardFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not the instance, so the same branch runs on
            // every read. Parcelable is preferred when both apply, and if neither applies, reading
            // arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(B2pVerifyingParams::class.java)) {
                result.putParcelable("b2pVerifyingParams", this.b2pVerifyingParams)
            } else if (Serializable::class.java.isAssignableFrom(B2pVerifyingParams::class.java)) {
                result.putSerializable("b2pVerifyingParams", this.b2pVerifyingParams as Serializable)
            } else {
                throw UnsupportedOperationException(
                    B2pVerifyingParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }

    override fun toString(): String =
        "AddCardFragmentToB2pVerifyingCardFragment(b2pVerifyingParams=$b2pVerifyingParams)"
}
