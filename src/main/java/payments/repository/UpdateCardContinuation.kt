/*
 * Calls updateCard with 0 and false and returns its result unchanged.
 */
package payments.repository

suspend fun PaymentRepositoryImpl.updateCardContinuation() = updateCard(0, false)
