package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** MODEL for SBP_PRECHECK request */
@JsonClass(generateAdapter = true)
public class SbpPrecheckRequest(@Json(name = "bank_id") public val bankId: Int)
