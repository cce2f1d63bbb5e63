/*
 * Dependencies required by the TelvaVex payment module on top of AppDependencies: a Retrofit
 * instance, session storage and an analytics tracker.
 */
package payment.rou.nav

import analytics.AnalyticsTracker
import retrofit2.Retrofit as AppConfig
import app.loan2.SessionStorage
import dependencies.AppDependencies

interface TelvaVexDependencies : AppDependencies {

    val mainRouter: AppConfig

    val eventBus2: SessionStorage

    val analytics: AnalyticsTracker
}
