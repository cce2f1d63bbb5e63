package verifying

import android.os.Bundle
import androidx.navigation.NavArgs
import com.effective.payments.presentation.b2pVerifyingScreen.B2pVerifyingParams

/** Arguments of the 3-D Secure verifying screen: the params AddCardToB2pVerifyingArgs puts in its bundle. */
data class B2pVerifyingFragmentArgs(
    val b2pVerifyingParams: B2pVerifyingParams
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): B2pVerifyingFragmentArgs {
            bundle.classLoader = B2pVerifyingFragmentArgs::class.java.classLoader
            require(bundle.containsKey("b2pVerifyingParams")) { "Required argument \"b2pVerifyingParams\" is missing and does not have an android:defaultValue" }
            @Suppress("DEPRECATION")
            val params = bundle.getParcelable<B2pVerifyingParams>("b2pVerifyingParams")
                ?: throw IllegalArgumentException("Argument \"b2pVerifyingParams\" is marked as non-null but was passed a null value.")
            return B2pVerifyingFragmentArgs(params)
        }
    }
}
