/*
 * Property delegate that builds a fragment's view binding on first read and caches it until the
 * view lifecycle is destroyed. The first read registers the observer on viewLifecycleOwner. Its
 * onDestroy unregisters itself and then clears the cache, so the next view gets a fresh binding.
 */
package ru.briverio.core.common

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

public class FragmentViewBindingProperty<T : ViewBinding>(
    private val viewBinder: (Fragment) -> T
) {
    private var value: T? = null

    private val lifecycleObserver = BindingLifecycleObserver()

    public inner class BindingLifecycleObserver : DefaultLifecycleObserver {

        private val handler = Handler(Looper.getMainLooper())

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            // Drop the binding after the current destroy dispatch has finished.
            handler.post { value = null }
        }
    }

    public operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        value?.let { return it }
        // This throws if read while the fragment has no view, for example before onCreateView or
        // after onDestroyView.
        val viewLifecycleOwner = thisRef.viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        return viewBinder(thisRef).also {
            value = it
        }
    }
}
