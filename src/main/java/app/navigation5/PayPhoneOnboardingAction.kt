/*
 * Navigation directions that carry one ServiceOnboardingScreen value under the key
 * "serviceOnboardingScreen", alongside a fixed action id.
 */
package app.navigation5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.service.common.dialogs.ServiceOnboardingScreen

public data class PayPhoneOnboardingAction(
   val serviceOnboardingScreen: ServiceOnboardingScreen
) : NavDirections {
   /**
    * Fixed id that NavController uses to look up the action.
    */
   override val actionId: Int
      get() = 2131361884

   override val arguments: Bundle
      get() {
         // A fresh Bundle is made on each read, so a change to one returned Bundle does not reach
         // the next.
         val result = Bundle();
         // Parcelable wins when the type implements both; an enum, being Serializable, takes the
         // second branch unless it also implements Parcelable.
         if (Parcelable::class.java.isAssignableFrom(ServiceOnboardingScreen::class.java)) {
            result.putParcelable("serviceOnboardingScreen", this.serviceOnboardingScreen as Parcelable);
         } else {
            // Reached only if the type is neither, and then every read of arguments throws.
            if (!Serializable::class.java.isAssignableFrom(ServiceOnboardingScreen::class.java)) {
               throw UnsupportedOperationException(ServiceOnboardingScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
            }

            result.putSerializable("serviceOnboardingScreen", this.serviceOnboardingScreen as Serializable);
         }

         return result;
      }

   public override fun toString(): String {
      return "ActionPayPhoneFragmentToPayPhoneOnboardingDialogFragment(serviceOnboardingScreen=" + this.serviceOnboardingScreen + ")";
   }

   public override fun hashCode(): Int {
      return this.serviceOnboardingScreen.hashCode();
   }

   /**
    * Two actions are equal when their screens are equal, which matches hashCode.
    */
   public override operator fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else if (other !is PayPhoneOnboardingAction) {
         return false;
      } else {
         return this.serviceOnboardingScreen == other.serviceOnboardingScreen;
      }
   }
}
