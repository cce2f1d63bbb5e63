/*
 * A Dagger factory that returns a new ProfileViewModel on each get, built from the ProfileStore
 * that the ScoringProvider yields. Any other type from that provider throws ClassCastException.
 */
package app.di

import app.di.provider.ProfileViewModel
import profile.storage.ProfileStore
import dagger.internal.Factory as Provider2
import login.di.LoginComponentImpl

class ProfileHolderProvider(
    val profileDataSourceProvider: LoginComponentImpl.ScoringProvider
) : Provider2<Any> {
    override fun get(): Any {
        val profileDataSource = profileDataSourceProvider.get() as ProfileStore
        val profileViewModel = ProfileViewModel(profileDataSource)
        return profileViewModel
    }
}
