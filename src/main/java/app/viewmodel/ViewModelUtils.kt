/*
 * Keeps one Store per class key for each TeaFragment. The stores live in a ScopeViewModel held by
 * the fragment's ViewModelStore, so they last as long as that store and are cancelled when it
 * clears. Call getViewModel first to get the ScopedInstances, then pass them to getOrCreateStore.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.mvi.TeaFragment
import app.store.Store
import kotlin.reflect.KClass

internal object ViewModelUtils {

    fun getOrCreateStore(
        scopedInstances: ScopedInstances,
        key: KClass<*>,
        factory: () -> Store<*, *, *>
    ): Store<*, *, *> {
        val store = scopedInstances
        val clazz = key
        val f = factory

        val instances = store.instances
        // This assumes that any value under this key is a StoreHolder; another Disposable type
        // here throws ClassCastException.
        var storeHolder = instances.get(clazz) as StoreHolder<*>?
        if (storeHolder == null) {
            storeHolder = StoreHolder(f())
            // The key is checked again after f() runs. If an entry was added under the same key
            // while the factory ran, this fails with IllegalStateException instead of overwriting
            // it.
            if (instances.containsKey(clazz)) {
                error("Another instance is already associated with the key: $clazz")
            }
            instances.put(clazz, storeHolder)
        }
        return storeHolder.store
    }

    fun getViewModel(teaFragment: TeaFragment<*, *, *>): ScopedInstances {
        // The factory needs no creation arguments, so empty extras are passed.
        val provider = ViewModelProvider(
            teaFragment.viewModelStore,
            ViewModelFactory(),
            CreationExtras.Empty
        )
        val modelClass = ScopeViewModel::class
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Same key the provider would use for a default lookup of this class
        val viewModel = provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass]
        return viewModel.scopedInstances
    }

}
