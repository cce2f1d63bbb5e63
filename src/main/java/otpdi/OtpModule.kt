package otpdi

import javax.inject.Provider
import otp.OtpDependencies
import ru.briverio.core.utils.MultiLanguageStringProvider

/** What the OTP view model is built from: the app's navigator and its strings. */
class OtpModule(private val dependencies: OtpDependencies) {

    fun getStringProvider(): MultiLanguageStringProvider = dependencies.getTranslator()

    class NavigatorProvider(private val module: OtpModule) : Provider<Any> {
        override fun get(): Any = module.dependencies.getNavigator()
    }

    class ResourcesOwner(@JvmField val provider: OtpModule)
}
