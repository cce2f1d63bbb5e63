/*
 * Wraps one required PaymentIntentNetwork under the JSON key payment.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SaveCardIntentNetwork(val payment: PaymentIntentNetwork)
