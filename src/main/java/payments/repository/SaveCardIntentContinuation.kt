/*
 * Requests a card-save intent by calling saveCardIntent with false.
 */
package payments.repository

suspend fun PaymentRepositoryImpl.saveCardIntentContinuation() = saveCardIntent(false)
