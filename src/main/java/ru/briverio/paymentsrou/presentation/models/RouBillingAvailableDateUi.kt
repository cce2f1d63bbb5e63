/*
 * A Parcelable UI model that pairs an amount and a billingChain with a threetenbp LocalDate,
 * imported under the alias DateValue.
 */
package ru.briverio.paymentsrou.presentation.models

import android.os.Parcelable
import androidx.annotation.Keep
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class RouBillingAvailableDateUi(
    val amount : BigDecimal,
    val billingChain : Int,
    val date : DateValue
) : Parcelable
