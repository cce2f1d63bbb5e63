/*
 * Finds the dependency map for an activity or fragment: a fragment searches its ancestor fragments
 * first and then falls back to the application, and a missing provider throws
 * IllegalStateException.
 */
package app.common2

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment

fun Activity.activityDependencies(): Map<Class<Any>, Any> = if (application is DependencyProvider) {
    (application as DependencyProvider).getDependencies()
} else {
    error("Can not find suitable dagger provider for $this")
}

fun Fragment.fragmentDependencies(): Map<Class<Any>, Any> {
    // Walk up the parent chain until a fragment that provides dependencies is found
    var fragment: Fragment? = parentFragment
    // Stops at the nearest ancestor implementing DependencyProvider; the fragment itself is never
    // checked, and null afterwards means no ancestor provides dependencies.
    while (fragment != null) {
        fragment = if (fragment !is DependencyProvider) fragment.parentFragment else break
    }

    return if (fragment == null) {
        if (activity?.application is DependencyProvider) {
            (activity?.application as DependencyProvider).getDependencies()
        } else {
            error("Can not find suitable dagger provider for $this")
        }
    } else {
        (fragment as DependencyProvider).getDependencies()
    }
}
