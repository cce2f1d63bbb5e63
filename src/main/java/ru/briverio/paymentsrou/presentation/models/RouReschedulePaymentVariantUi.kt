/*
 * A Parcelable UI model for one reschedule option: the current and new dates, a nullable
 * commission, a billingChain and an integer id.
 */
package ru.briverio.paymentsrou.presentation.models

import android.os.Parcelable
import androidx.annotation.Keep
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class RouReschedulePaymentVariantUi(
    val newDate : DateValue,
    val commission : BigDecimal?,
    val billingChain : Int,
    val id : Int,
    val currentDate : DateValue
) : Parcelable
