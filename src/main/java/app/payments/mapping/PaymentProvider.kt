/*
 * A closed set of three payment providers, each a singleton object that returns its own NAME
 * constant from providerName.
 */
package app.payments.mapping

sealed class PaymentProvider {

    object Best2Pay : PaymentProvider() {
        const val NAME = "best2pay"

        override val providerName: String
            get() = NAME
    }

    object Best2PayWeb : PaymentProvider() {
        const val NAME = "best2pay_web"

        override val providerName: String
            get() = NAME
    }

    object Qiwi : PaymentProvider() {
        const val NAME = "qiwi"

        override val providerName: String
            get() = NAME
    }

    /**
     * Every provider must override this; a new provider means a new object here with its own NAME.
     */
    abstract val providerName: String
}
