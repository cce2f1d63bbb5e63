package app.payments.bg

import androidx.fragment.app.Fragment
import app.common2.fragmentDependencies

internal class PaymentsBgComponentFactory : (Fragment) -> PaymentsBgInjector {

	override fun invoke(screen: Fragment): PaymentsBgInjector {
		val fragmentDependencies = screen.fragmentDependencies()
		// A missing entry fails fast with NullPointerException instead of building a component
		// without dependencies.
		val dependencies = fragmentDependencies[PaymentsBgScreenDependencies::class.java as Class<Any>] as PaymentsBgScreenDependencies?
			?: throw NullPointerException("null cannot be cast to non-null type ru.briverio.paymentsbg.di.PaymentsBgScreenDependencies")
		return LorvaLioComponent(dependencies)

	}
}
