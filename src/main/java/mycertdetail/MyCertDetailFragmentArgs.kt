package mycertdetail

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.briverio.service.giftCard.data.model.MyCert

/** Navigation arguments of MyCertDetailFragment: the client's certificate [cert] (required). */
data class MyCertDetailFragmentArgs(val cert: MyCert) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyCertDetailFragmentArgs {
            bundle.classLoader = MyCert::class.java.classLoader
            val cert = bundle.getParcelable<MyCert>("cert")
                ?: throw IllegalArgumentException("Required argument \"cert\" is missing and does not have an android:defaultValue")
            return MyCertDetailFragmentArgs(cert)
        }
    }
}
