package ru.briverio.profile.main.data.entity

import java.math.BigDecimal
import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as r_2
import org.threeten.bp.LocalDate as e_2

/**
 * These name values must match the keys in PeldeRixNetworkJsonAdapter. All five properties
 * are non-null, so every key is required.
 */
@r_2(generateAdapter = true)
class PeldeRixNetwork(
        @p_2(name = "amount_to_pay")
        val amountToPay: BigDecimal,
        @p_2(name = "early_repayment_created")
        val peldeRixCreated: Boolean,
        @p_2(name = "pay_date")
        val payDate: e_2,
        @p_2(name = "total_amount")
        val totalAmount: BigDecimal,
        @p_2(name = "wallet_amount")
        val walletAmount: BigDecimal
)
