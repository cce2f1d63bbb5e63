/*
 * Carries the required HomeTransferInfoUi for the success details screen and reads it back from a
 * navigation Bundle. fromBundle throws IllegalArgumentException if the key is missing or holds
 * null, and UnsupportedOperationException if the type is neither Parcelable nor Serializable.
 */
package app.provider.jh

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import ru.briverio.service.home.presentation.result.model.HomeTransferInfoUi

data class SuccessHomeDetailsFragmentArgs(
        val homeTransferInfoUi: HomeTransferInfoUi
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessHomeDetailsFragmentArgs {
            bundle.setClassLoader(SuccessHomeDetailsFragmentArgs::class.java.classLoader)
            val __homeTransferInfoUi : HomeTransferInfoUi?
            if (bundle.containsKey("homeTransferInfoUi")) {
                // The check looks at the declared class, not the stored value, so its outcome is
                // the same for every bundle.
                if (Parcelable::class.java.isAssignableFrom(HomeTransferInfoUi::class.java) ||
                        Serializable::class.java.isAssignableFrom(HomeTransferInfoUi::class.java)) {
                    // The nullable cast lets null through to the check below, but a value of
                    // another type throws ClassCastException here.
                    __homeTransferInfoUi = bundle.get("homeTransferInfoUi") as HomeTransferInfoUi?
                } else {
                    throw UnsupportedOperationException(HomeTransferInfoUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__homeTransferInfoUi == null) {
                    throw IllegalArgumentException("Argument \"homeTransferInfoUi\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"homeTransferInfoUi\" is missing and does not have an android:defaultValue")
            }
            return SuccessHomeDetailsFragmentArgs(__homeTransferInfoUi)
        }
    }
}
