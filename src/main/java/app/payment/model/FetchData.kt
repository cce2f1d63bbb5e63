/*
 * Wraps one string id, with data-class equality, hashing and copy based on it.
 */
package app.payment.model

data class FetchData(val id: String)
