/*
 * Lists what the service screens' component needs from the host, on top of AppDependencies.
 * ServiceScreenFactory looks this interface up by its Class, and getAppConfig returns a Retrofit
 * under the AppConfig alias.
 */
package app.di6

import android.content.SharedPreferences

import analytics.AnalyticsTracker
import retrofit2.Retrofit as AppConfig
import dependencies.AppDependencies
import referral.ReferralUseCase
import app.loan2.SessionStorage

interface ServiceScreenDependencies : AppDependencies {
    fun getAppConfig(): AppConfig

    fun getSharedPreferences(): SharedPreferences

    fun getSessionStorage(): SessionStorage

    fun getAnalyticsTracker(): AnalyticsTracker

    fun getApiKey(): String

    fun getReferralUseCase(): ReferralUseCase
}
