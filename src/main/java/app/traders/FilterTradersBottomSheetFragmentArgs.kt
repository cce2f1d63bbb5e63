/*
 * Reads the required filterParameters navigation argument out of a Bundle into a NavArgs data
 * class. It throws when the key is missing, when the value is null, or when FilterParameters is
 * neither Parcelable nor Serializable.
 */
package app.traders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.briverio.shops.entity.filter.FilterParameters
import java.io.Serializable

public data class FilterTradersBottomSheetFragmentArgs(
  public val filterParameters: FilterParameters,
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FilterTradersBottomSheetFragmentArgs {
      // The class loader is set before reading so that the bundle can unparcel FilterParameters,
      // an app class that the bundle's default loader may not find.
      bundle.setClassLoader(FilterTradersBottomSheetFragmentArgs::class.java.getClassLoader())
      val __filterParameters : FilterParameters?
      if (bundle.containsKey("filterParameters")) {
        if (Parcelable::class.java.isAssignableFrom(FilterParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterParameters::class.java)) {
          __filterParameters = bundle.get("filterParameters") as FilterParameters?
        } else {
          throw UnsupportedOperationException(FilterParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so the
        // non-null constructor parameter always gets a value.
        if (__filterParameters == null) {
          throw IllegalArgumentException("Argument \"filterParameters\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterParameters\" is missing and does not have an android:defaultValue")
      }
      return FilterTradersBottomSheetFragmentArgs(__filterParameters)
    }
  }
}
