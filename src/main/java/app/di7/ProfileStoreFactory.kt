/*
 * Builds a new ProfileCountryGate around the provided profile store on every get(); AppComponent
 * caches the result.
 */
package app.di7

import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2
import profile.storage.ProfileStore
import app.profile.check.ProfileCountryGate

class ProfileStoreFactory(profileStoreProvider: LazyProvider<ProfileStore>) : Provider2<Any> {
    @JvmField
    val profileStoreProvider: LazyProvider<ProfileStore>

    init {
        this.profileStoreProvider = profileStoreProvider
    }

    /**
     * Returns ProfileCountryGate despite the class name.
     */
    override fun get(): Any {
        val profileDataSource: ProfileStore = profileStoreProvider.get()
        return ProfileCountryGate(profileDataSource)
    }
}
