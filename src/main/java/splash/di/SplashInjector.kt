/*
 * Declares one operation, injecting dependencies into a SplashActivity.
 */
package splash.di

import ru.briverio.splashScreen.presentation.SplashActivity

interface SplashInjector {
    fun inject(activity: SplashActivity)
}
