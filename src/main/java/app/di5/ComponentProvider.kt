/*
 * Builds a new PaymentStatusMapper on each get() call, after casting the value from the given
 * LoginGraph.ContextProvider to Context.
 */
package app.di5

import android.content.Context
import dagger.internal.Factory as Provider2
import di.LoginGraph
import mappers.PaymentStatusMapper

class ComponentProvider(private val factory: LoginGraph.ContextProvider) :
  Provider2<PaymentStatusMapper> {
  override fun get(): PaymentStatusMapper {
    (factory.get() as Context).let {
      return PaymentStatusMapper()
    }
  }
}
