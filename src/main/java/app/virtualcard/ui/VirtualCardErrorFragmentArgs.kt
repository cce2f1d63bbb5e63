/*
 * Rebuilds the error screen's arguments from a bundle. The from value is required, and
 * attemptNumber falls back to zero when it is absent.
 */
package app.virtualcard.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam
import java.io.Serializable

data class VirtualCardErrorFragmentArgs(val from: VirtualCardErrorParam, val attemptNumber: Int = 0) :
  NavArgs {
  companion object {
    @JvmStatic fun fromBundle(bundle: Bundle): VirtualCardErrorFragmentArgs {
      // The bundle needs this code's class loader so that it can unpack the stored
      // VirtualCardErrorParam object.
      bundle.classLoader = VirtualCardErrorFragmentArgs::class.java.classLoader
      return VirtualCardErrorFragmentArgs(if (bundle.containsKey("from")) {
        // This check runs only when from is present. A type that is neither Parcelable nor
        // Serializable is rejected before any value is read.
        if (!Parcelable::class.java.isAssignableFrom(VirtualCardErrorParam::class.java) && !Serializable::class.java.isAssignableFrom(
              VirtualCardErrorParam::class.java))
          throw UnsupportedOperationException(
            VirtualCardErrorParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        // A stored null throws IllegalArgumentException, and a value of another type fails the
        // cast with ClassCastException.
        bundle.get("from") as VirtualCardErrorParam? ?: throw IllegalArgumentException(
          "Argument \"from\" is marked as non-null but was passed a null value.")
      } else throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue"),
          if (bundle.containsKey("attemptNumber")) bundle.getInt("attemptNumber") else 0)
    }
  }
}
