/*
 * Each get creates a new AppCoroutineScope from ContextHolder's component context; InstanceHolder
 * keeps one shared provider.
 */
package app.profile.di

import Hb.ContextHolder
import coroutines.AppCoroutineScope
import xd.c_2

class ProfileViewModelProvider : c_2<AppCoroutineScope> {

    override fun get(): AppCoroutineScope = AppCoroutineScope(ContextHolder.getComponentContext())

    object InstanceHolder {
        val INSTANCE = ProfileViewModelProvider()
    }
}
