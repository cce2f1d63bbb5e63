package app.payphone

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.briverio.service.home.domain.model.Provider

/** The arguments of PayPhoneDetailsFragment: the phone provider chosen (PayPhoneDetailsAction). */
data class PayPhoneDetailsFragmentArgs(val provider: Provider) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayPhoneDetailsFragmentArgs {
            bundle.classLoader = PayPhoneDetailsFragmentArgs::class.java.classLoader
            val provider = bundle.getParcelable<Provider>("provider")
                ?: throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
            return PayPhoneDetailsFragmentArgs(provider)
        }
    }
}
