/*
 * Parcelable UI model holding a gift's amount as BigDecimal, the channel it was sent through, and
 * the target string it was sent to.
 */
package ru.briverio.service.gift.presentation.model

import android.os.Parcelable
import androidx.annotation.Keep
import delivery.SendVia as GiftSendChannel
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class GiftSuccessPhoneAndEmailInfoUi(
    val amount: BigDecimal,
    val via: GiftSendChannel,
    val sendTo: String
) : Parcelable
