/*
 * Provides one of three dependencies from a single source provider: a referral code repository
 * over the provided API, the 24-hour clock setting, or a DocumentApi created from the provided
 * Retrofit.
 */
package referral.code

import android.text.format.DateFormat
import app.conversations.ConversationsModule
import app.injection.ProfileComponent
import app.network.api.ReferralCodesApi
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import di.checks.Preconditions
import dagger.internal.Provider
import documents3.DocumentApi
import retrofit2.Retrofit

// kind selects which dependency this factory provides.
internal class ReferralProviderFactory(
    private val source: Provider<*>,
    private val kind: Int,
) : Factory<Any?> {

    constructor(module: ConversationsModule, activity: InstanceFactory<*>) : this(activity, 1)

    override fun get(): Any? {
        when (kind){
            0 -> {
                val self = this.source
                // A new repository is built on every get call.
                return ReferralCodeRepositoryImpl(api = self.get() as ReferralCodesApi)
            }
            1 -> {
                val self = this.source as InstanceFactory<*>
                // The secondary constructor selects this branch; the result is the Boolean from
                // DateFormat.is24HourFormat for the provided instance.
                return DateFormat.is24HourFormat(self.get() as i.h_2)
            }
            else -> {
                val self = this.source as ProfileComponent.ConfigProvider
                val retrofit = self.get() as Retrofit

                return retrofit.create(DocumentApi::class.java)
                    .also { Preconditions.checkNotNullFromProvides(it) }
            }
        }
    }
}
