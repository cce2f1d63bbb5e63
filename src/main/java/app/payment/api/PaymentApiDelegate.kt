/*
 * Implements PaymentApi by forwarding every call to the wrapped api.
 */
package app.payment.api

class PaymentApiDelegate(val api: PaymentApi) : PaymentApi by api
