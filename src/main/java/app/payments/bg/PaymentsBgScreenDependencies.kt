package app.payments.bg

import dependencies.AppDependencies
import app.forwarding.AppConfig

/**
 * The factory looks this up by its class in the fragment dependencies map.
 */
interface PaymentsBgScreenDependencies : AppDependencies {

	val router3: AppConfig
}
