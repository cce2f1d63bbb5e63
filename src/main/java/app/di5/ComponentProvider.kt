package app.di5

import android.content.Context
import dagger.internal.Factory as Provider2
import login.di.LoginComponentImpl
import mapper.PaymentStatusMapper

/**
 * Builds a PaymentStatusMapper; factory.get() must return a Context, otherwise the cast throws.
 */
class ComponentProvider(private val factory: LoginComponentImpl.ContextProvider) :
  Provider2<PaymentStatusMapper> {
  override fun get(): PaymentStatusMapper {
    (factory.get() as Context).let {
      return PaymentStatusMapper()
    }
  }
}
