/*
 * Response that pairs a PaymentStatus with a PaymentIntentNetwork, both non-null, with a generated
 * Moshi adapter.
 */
package com.effective.payments.data.source.remote.models

import app.payments.mapping.PaymentStatus
import com.squareup.moshi.JsonClass as r_2

@r_2(generateAdapter = true)
class PeldeRixNetwork(val status: PaymentStatus, val payment: PaymentIntentNetwork)
