/*
 * Groups session storage, remote config and Android context in one holder.
 */
package app.di.factories4

import android.content.Context
import app.contract.Labeled
import app.loan2.SessionStorage

class AppDependencies(
    val accessTokenRepository: SessionStorage,
    val remoteConfig: Labeled,
    val context: Context,
)
