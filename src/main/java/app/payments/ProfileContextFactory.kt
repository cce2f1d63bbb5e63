package app.payments

import android.content.Context
import app.dashboard2.PaymentDetailsUiMapper
import core.storage.LocaleManager
import dagger.internal.Provider as f_2

class ProfileContextFactory(
    @JvmField val contextProvider: f_2<*>,
    @JvmField val localeManagerProvider: f_2<*>,
) : f_2<Any> {
    override fun get(): Any = PaymentDetailsUiMapper(
        contextProvider.get() as Context,
        PaymentDetailsUiMapper.CurrencyProvider(localeManagerProvider.get() as LocaleManager),
    )
}
