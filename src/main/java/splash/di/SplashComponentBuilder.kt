/*
 * Builds a SplashInjectorImpl from the SplashDependencies entry in the activity's dependency map.
 * A missing entry throws NullPointerException, and an entry of another type throws
 * ClassCastException.
 */
package splash.di

import android.app.Activity
import app.common2.activityDependencies

class SplashComponentBuilder : (Activity) -> SplashInjector {
    override fun invoke(activity: Activity): SplashInjector {
        val dependencies =
            activity.activityDependencies()[SplashDependencies::class.java as Class<Any>] as SplashDependencies?
                ?: throw NullPointerException(
                    "null cannot be cast to non-null type ru.briverio.splashScreen.di.SplashScreenDependencies"
                )
        return SplashInjectorImpl(dependencies)
    }
}
