/*
 * One provider class serves two unrelated bindings, chosen by which constructor is used. Mode 0
 * builds an AuthorizationInterceptor and mode 1 builds a JaltaRexViewModel. Both providers are
 * stored untyped and are cast back inside get().
 */
package app.network.di

import jaltarex.JaltaRexViewModel
import analytics.AnalyticsTracker
import app.payment.web.PaymentSummaryViewModelFactory
import app.payment.web.WebPaymentUseCase
import app.loan2.SessionStorage
import auth.AuthRefreshGuard
import payments.injection.DaggerPaymentComponent
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class InterceptorFactory private constructor(
    val mode: Int,
    val firstProvider: f_2<*>,
    val secondProvider: f_2<*>,
) : c_2<Any> {
    constructor(
        accessTokenRepository: f_2<SessionStorage>,
        authRefreshGuard: f_2<AuthRefreshGuard>,
    ) : this(0, accessTokenRepository, authRefreshGuard)

    /**
     * The first argument becomes firstProvider, whose value get() casts to AnalyticsTracker. The
     * second becomes secondProvider, whose value is cast to WebPaymentUseCase. Both argument types
     * must be dagger Provider types for this delegation to compile.
     */
    constructor(
        analyticsTracker: DaggerPaymentComponent.SessionProvider,
        paymentSummaryViewModelFactory: PaymentSummaryViewModelFactory,
    ) : this(1, analyticsTracker, paymentSummaryViewModelFactory)

    /**
     * Any mode other than 0 takes the view-model branch. A cast throws ClassCastException if a
     * provider yields a different type.
     */
    override fun get(): Any = when (mode) {
        0 -> AuthorizationInterceptor(
            accessTokenRepository = firstProvider.get() as SessionStorage,
            authRefreshGuard = secondProvider.get() as AuthRefreshGuard,
        )

        else -> JaltaRexViewModel(
            webPaymentUseCase = secondProvider.get() as WebPaymentUseCase,
            analyticsTracker = firstProvider.get() as AnalyticsTracker,
        )
    }
}
