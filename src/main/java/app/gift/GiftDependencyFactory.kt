/*
 * A one-argument function object. Index 0 binds TwoButtonRowBinding to the fragment's view, and
 * any other index builds a MainScreenComponent from the activity's MainScreenDependencies. Each
 * branch first casts value to the type it needs.
 */
package app.gift

import android.app.Activity
import androidx.fragment.app.Fragment
import app.common2.activityDependencies
import di.MainScreenComponent
import di.MainScreenDependencies
import app.binding2.TwoButtonRowBinding

// Binds the confirmation sheet's view (index 0) or builds the main screen component for an activity
class GiftDependencyFactory(val index: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (index) {
        0 -> {
            val fragment = value as Fragment
            TwoButtonRowBinding.bind(fragment.requireView())
        }
        else -> {
            val activity = value as Activity
            val dependencies =
                activity.activityDependencies()[MainScreenDependencies::class.java as Class<Any>] as MainScreenDependencies
            MainScreenComponent(dependencies)
        }
    }
}
