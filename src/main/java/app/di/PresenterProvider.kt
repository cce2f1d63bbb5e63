/*
 * A Dagger factory that builds one of two objects from its two providers, chosen by providerIndex.
 * Index 0 uses them as the LoginGraph context and SharedPreferences providers to create a
 * DeviceDataCollector. Any other index uses them as sources of CategoryMappers and a
 * TraderNetworkMapper for a TraderCategoryMapper. The field names fit only index 0, so wire the
 * providers by branch.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import app.di.context.ContextServiceFactory
import app.di.context.TraderNetworkMapper
import app.sensors.DeviceDataCollector
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2
import di.LoginGraph
import app.dashboard2.CategoryMappers
import app.dashboard2.TraderCategoryMapper

class PresenterProvider(
    val contextProvider: LazyProvider<*>,
    val preferencesProvider: LazyProvider<*>,
    val providerIndex: Int
) : Provider2<Any> {
    override fun get(): Any {
        return when (providerIndex) {
            0 -> {
                val context = (contextProvider as LoginGraph.ContextProvider).get() as Context
                val preferences = (preferencesProvider as LoginGraph.SharedPreferencesProvider).get() as SharedPreferences
                DeviceDataCollector(context, preferences)
            }
            else -> {
                // In this branch contextProvider supplies the CategoryMappers, and
                // preferencesProvider must be a ContextServiceFactory.
                val mainHelper = contextProvider.get() as CategoryMappers
                val serviceHelper = (preferencesProvider as ContextServiceFactory).get() as TraderNetworkMapper
                TraderCategoryMapper(mainHelper, serviceHelper)
            }

        }
    }
}
