package app.payments.domain

import java.io.Serializable

interface PaymentScreenFlags {
    /**
     * PaymentInteractorImpl casts this to BigDecimal?, so null means no amount.
     */
    suspend fun loadFlags(): Serializable?
}
