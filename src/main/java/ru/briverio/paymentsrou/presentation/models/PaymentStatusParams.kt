/*
 * Bundles a payment id with its PaymentType as a Parcelable, so both can travel together in a
 * Bundle.
 */
package ru.briverio.paymentsrou.presentation.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.briverio.paymentsrou.presentation.card.PaymentType

@Keep
@Parcelize
class PaymentStatusParams(
    val id: String,
    val type : PaymentType
) : Parcelable
