/*
 * Kind 0 maps a PhoneValidateNetwork's nextStep to a screen type; any other kind takes a Fragment,
 * fetches its OtpDependencies from fragmentDependencies and returns an OtpBuilder built from them.
 */
package app.login

import androidx.fragment.app.Fragment
import app.common2.fragmentDependencies
import mapping.mapScreenType
import ru.briverio.login.data.entity.PhoneValidateNetwork
import ru.briverio.otp.di.OtpBuilder
import otp.OtpDependencies

class PhoneValidateMapper3(
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val networkResponse = p0 as PhoneValidateNetwork
            mapScreenType(networkResponse.nextStep)
        }
        else -> {
            val fragment = p0 as Fragment
            // The class literal is cast to Class<Any> only so it can serve as the lookup key.
            @Suppress("UNCHECKED_CAST")
            (fragment.fragmentDependencies()[OtpDependencies::class.java as Class<Any>] as OtpDependencies)
                .let(::OtpBuilder)
        }
    }
}
