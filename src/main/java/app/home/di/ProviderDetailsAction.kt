/*
 * Navigation directions to the provider details screen, passing the Provider under the key
 * provider.
 */
package app.home.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ru.briverio.service.home.R
import ru.briverio.service.home.domain.model.Provider
import java.io.Serializable

internal data class ProviderDetailsAction(val provider: Provider) : NavDirections {

    override val actionId: Int = R.id.actionProviderDetails

    /**
     * Each read returns a fresh Bundle. Provider is stored as Parcelable when it implements
     * Parcelable, which is checked first, and otherwise as Serializable. Any other type throws
     * UnsupportedOperationException when the arguments are read.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Provider::class.java)) {
            bundle.putParcelable("provider", provider)
        } else if (Serializable::class.java.isAssignableFrom(Provider::class.java)) {
            bundle.putSerializable("provider", provider as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${Provider::class.java.name} must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return bundle
    }

    override fun toString(): String =
        "ActionLorvarixHomeFragmentToLorvarixHomeDetailsFragment(provider=$provider)"
}
