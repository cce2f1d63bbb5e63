/*
 * Holds and restores the single argument of the certificate catalog detail screen, a non-null
 * CardAvailable. fromBundle checks three things in order: that the "cert" argument is present,
 * that CardAvailable can be kept in a Bundle at all, and that the stored value is not null.
 */
package app.giftcard.certdetail

import android.os.Bundle
import android.os.Parcelable
import app.payment.web.NavArgsChecker
import ru.briverio.service.giftCard.data.model.CardAvailable
import androidx.navigation.NavArgs as g_2
import java.io.Serializable

class CertCatalogDetailFragmentArgs(
    val cert: CardAvailable
) : g_2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CertCatalogDetailFragmentArgs) return false

        if (cert != other.cert) return false

        return true
    }

    override fun hashCode(): Int {
        return cert.hashCode()
    }

    override fun toString(): String {
        return "CertCatalogDetailFragmentArgs(cert=$cert)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CertCatalogDetailFragmentArgs {
            // When this check reports no "cert" argument, the call fails with
            // IllegalArgumentException before any type check runs.
            if (!NavArgsChecker.containsArgument(bundle, "bundle", CertCatalogDetailFragmentArgs::class.java, "cert")) {
                throw IllegalArgumentException("Required argument \"cert\" is missing and does not have an android:defaultValue")
            }
            // CardAvailable must be Parcelable or Serializable. Otherwise
            // UnsupportedOperationException is thrown, even though the key was found.
            if (!Parcelable::class.java.isAssignableFrom(CardAvailable::class.java)
                && !Serializable::class.java.isAssignableFrom(CardAvailable::class.java)
            ) {
                throw UnsupportedOperationException(
                    CardAvailable::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The nullable cast lets a stored null reach the explicit check below rather than
            // failing as a cast error.
            val cert = bundle.get("cert") as CardAvailable?
            if (cert == null) {
                throw IllegalArgumentException("Argument \"cert\" is marked as non-null but was passed a null value.")
            }
            return CertCatalogDetailFragmentArgs(cert)
        }
    }
}
