/*
 * Parcelable navigation payload for the status screen; success and provider are optional and
 * default to null.
 */
package com.effective.payments.presentation

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class PaymentStatusParams(
    val id: String,
    val type: PaymentType,
    val success: Boolean? = null,
    val provider: String? = null
) : Parcelable
