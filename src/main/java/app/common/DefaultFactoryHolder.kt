/*
 * Resettable holder for a creator that maps a fragment to an object, with one shared instance
 * built from BindingFactory selector 2.
 */
package app.common

import androidx.fragment.app.Fragment
import app.common2.ResettableHolder
import stretch.ui.BindingFactory

class DefaultFactoryHolder(creator: (Fragment) -> Any) : ResettableHolder<Any, Fragment>(creator) {

    companion object {

        @JvmField
        val DEFAULT = DefaultFactoryHolder(BindingFactory(2))
    }
}
