package app.payments.bg

import dependencies.AppDependencies
import retrofit2.Retrofit

/**
 * The factory looks this up by its class in the fragment dependencies map.
 */
interface PaymentsBgScreenDependencies : AppDependencies {

	val router3: Retrofit
}
