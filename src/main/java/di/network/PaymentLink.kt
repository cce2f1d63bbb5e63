/*
 * Holds one payment link string in its link property.
 */
package di.network

class PaymentLink(val link: String)
