/*
 * The companion exposes one shared holder whose injectors are created by SplashComponentBuilder.
 */
package splash.di

import android.app.Activity
import app.common2.ResettableHolder

class SplashComponentHolder(creator: (Activity) -> SplashInjector) :
    ResettableHolder<SplashInjector, Activity>(creator) {
    companion object {
        val instance = SplashComponentHolder(SplashComponentBuilder())
    }
}
