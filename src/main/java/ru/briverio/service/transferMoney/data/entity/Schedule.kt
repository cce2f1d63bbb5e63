package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

/** MODEL for a scheduled amount and its date */
@JsonClass(generateAdapter = true)
public class Schedule(
    /** Operation amount */
    public val amount: BigDecimal,
    /** Operation date */
    public val date: DateValue,
)
