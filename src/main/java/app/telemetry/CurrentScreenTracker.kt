/*
 * Keeps track of which fragment screen is in the foreground so other code can read it from
 * currentScreen. As an activity lifecycle callback, it attaches a recursive fragment callback to
 * each FragmentActivity's support manager when the activity is created and removes it when the
 * activity is destroyed. When a fragment resumes, it walks down the child fragment managers to the
 * deepest visible child and publishes that child's class names. Pausing or destroying the recorded
 * fragment, or destroying its activity, resets the value to "Unknown".
 */
package app.telemetry

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference

class CurrentScreenTracker : Application.ActivityLifecycleCallbacks {

    // WeakReference для безопасности
    private var currentFragment: WeakReference<Fragment>? = null

    /**
     * Written from the fragment callbacks and read by other code, such as the Sentry beforeSend
     * hook.
     */
    @Volatile // Гарантирует видимость между потоками
    var currentScreen: ScreenInfo = UNKNOWN_SCREEN

    data class ScreenInfo(val name: String, val className: String)

    /**
     * Защита от вложенных фрагментов: если открыт вложенный фрагмент,
     * мы всегда спускаемся к самому глубокому дочернему фрагменту,
     * который виден пользователю.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            // Stores the resumed fragment itself, not the deepest child found below it, and pause
            // and destroy compare against it with ==. Because registration is recursive, child
            // fragments fire this callback too, and each one overwrites the screen.
            currentFragment = WeakReference(f)

            // The walk takes the child manager's primary navigation fragment if there is one,
            // otherwise the last visible, non-hidden child, and it stops when neither exists. For
            // example, host A holding a nav host B whose primary child is C reports C.
            var topFragment: Fragment = f

            // Спускаемся по цепочке дочерних фрагментов,
            // чтобы добраться до реального экрана, который сейчас показывает хост
            while (true) {
                val childrenManager = topFragment.childFragmentManager
                val childInFragment = childrenManager.primaryNavigationFragment
                if (childInFragment == null) {
                    // Пытаемся достать любого дочернего фрагмента, который на самом верху видимой иерархии
                    val validChild = childrenManager.fragments.lastOrNull { it.isVisible && !it.isHidden }
                    if (validChild == null) break
                    topFragment = validChild
                } else {
                    topFragment = childInFragment
                }
            }

            // For a class app.ui.ProfileFragment, name is ProfileFragment and className is
            // app.ui.ProfileFragment.
            currentScreen = ScreenInfo(
                name = topFragment.javaClass.simpleName,
                className = topFragment.javaClass.name
            )
        }

        /**
         * Only the recorded fragment clears the screen, so pausing any other fragment leaves it
         * unchanged.
         */
        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) =
            if (currentFragment?.get() == f) {
                currentFragment = null
                currentScreen = UNKNOWN_SCREEN
            } else Unit

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) =
            if (currentFragment?.get() == f) {
                currentFragment = null
                currentScreen = UNKNOWN_SCREEN
            } else Unit
    }

    /**
     * The true flag also delivers callbacks for nested child managers. Activities that are not
     * FragmentActivity are never tracked.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager
                .registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        }
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager
                .unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        }

        // If the weak reference was already cleared, get() gives null and nothing is reset here.
        if (currentFragment?.get()?.activity == activity) {
            currentFragment = null
            currentScreen = UNKNOWN_SCREEN
        }
    }

    companion object {
        private val UNKNOWN_SCREEN = ScreenInfo("Unknown", "Unknown")
    }
}
