/*
 * Navigation directions for actionGiftCardFragmentToCertCatalogDetailFragment that carry one
 * CardAvailable under the key "cert". Each read of arguments builds a new Bundle. Equality and
 * hashing depend on cert alone, so two actions for equal certs are interchangeable.
 */
package app.giftcard.nav

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import ru.briverio.service.giftCard.data.model.CardAvailable
import androidx.navigation.NavDirections as H_2
import ru.briverio.lorvarix.R

class CertCatalogDetailAction(
    val cert: CardAvailable,
) : H_2 {
    override val actionId: Int get() = R.id.actionGiftCardFragmentToCertCatalogDetailFragment

    override val arguments: Bundle get() =
        Bundle().apply {
            // Parcelable is tested first, so a CardAvailable that implements both interfaces goes
            // in as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(CardAvailable::class.java)) {
                putParcelable("cert", cert as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardAvailable::class.java)) {
                putSerializable("cert", cert as Serializable)
            } else {
                // This is thrown when arguments is read, not when the action is constructed.
                throw UnsupportedOperationException(
                    CardAvailable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is CertCatalogDetailAction -> false
            cert != other.cert -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        return cert.hashCode()
    }

    override fun toString(): String {
        return "ActionGiftCardFragmentToCertCatalogDetailFragment(cert=$cert)"
    }
}
