/*
 * Navigation directions from the transfer screen to the onboarding dialog, carrying an onboarding
 * screen and two optional strings. The arguments bundle is rebuilt on every read. equals, hashCode
 * and toString all cover the same three fields, so equal actions hash alike.
 */
package transfer.navigation

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import ru.briverio.service.common.dialogs.ServiceOnboardingScreen
import androidx.navigation.NavDirections as H_2
import ru.briverio.service.R

class TransferMoneyToOnboardingAction(
    val serviceOnboardingScreen: ServiceOnboardingScreen,
    val availableTerms: String?,
    val maxAmount: String?
) : H_2 {

    override val actionId: Int get() = R.id.action_transferMoneyFragment_to_transferMoneyOnboardingDialogFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable under the same key.
        if (Parcelable::class.java.isAssignableFrom(ServiceOnboardingScreen::class.java)) {
            result.putParcelable("serviceOnboardingScreen", this.serviceOnboardingScreen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ServiceOnboardingScreen::class.java)) {
            result.putSerializable("serviceOnboardingScreen", this.serviceOnboardingScreen as Serializable?)
        } else {
            // Because the check is on the class rather than on the value, an unsupported type
            // throws here on every read of arguments.
            throw UnsupportedOperationException(ServiceOnboardingScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null strings are stored as null values under their keys.
        result.putString("availableTerms", this.availableTerms)
        result.putString("maxAmount", this.maxAmount)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder("ActionTransferMoneyFragmentToTransferMoneyOnboardingDialogFragment(")
        builder.append("serviceOnboardingScreen=")
        builder.append(this.serviceOnboardingScreen)
        builder.append(", ")
        builder.append("availableTerms=")
        builder.append(this.availableTerms)
        builder.append(", ")
        builder.append("maxAmount=")
        builder.append(this.maxAmount)
        builder.append(")")
        return builder.toString()
    }

    /**
     * Fields are combined with the multiplier 31, and a null string contributes 0, which matches
     * equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = this.serviceOnboardingScreen.hashCode()
        result = 31 * result + (this.availableTerms?.hashCode() ?: 0)
        result = 31 * result + (this.maxAmount?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same three fields that hashCode uses, and != on strings compares their content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferMoneyToOnboardingAction) return false

        if (this.serviceOnboardingScreen != other.serviceOnboardingScreen) return false
        if (this.availableTerms != other.availableTerms) return false
        if (this.maxAmount != other.maxAmount) return false

        return true
    }
}
