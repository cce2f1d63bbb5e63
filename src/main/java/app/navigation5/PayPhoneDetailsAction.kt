/*
 * Navigation directions that carry one Provider: a fixed action id plus a Bundle holding the
 * provider under the key "provider", with equality and hashing based on the provider alone.
 */
package app.navigation5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.service.home.domain.model.Provider

public data class PayPhoneDetailsAction(
   val provider: Provider
) : NavDirections {
   override val actionId: Int
      get() = 2131361883

   /**
    * Builds a new Bundle on every read.
    */
   override val arguments: Bundle
      get() {
         val result = Bundle();
         // Parcelable is tested first, so a Provider implementing both interfaces is stored as
         // Parcelable.
         if (Parcelable::class.java.isAssignableFrom(Provider::class.java)) {
            result.putParcelable("provider", this.provider as Parcelable);
         } else {
            // If Provider implements neither interface, the getter throws each time arguments is
            // read.
            if (!Serializable::class.java.isAssignableFrom(Provider::class.java)) {
               throw UnsupportedOperationException(Provider::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
            }

            result.putSerializable("provider", this.provider as Serializable);
         }

         return result;
      }

   /**
    * Prints a label other than the class name.
    */
   public override fun toString(): String {
      return "ActionPayPhoneFragmentToPayPhoneDetailsFragment(provider=" + this.provider + ")";
   }

   public override fun hashCode(): Int {
      return this.provider.hashCode();
   }

   public override operator fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else if (other !is PayPhoneDetailsAction) {
         return false;
      } else {
         return this.provider == other.provider;
      }
   }
}
