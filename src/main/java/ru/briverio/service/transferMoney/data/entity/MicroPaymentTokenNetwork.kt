/*
 * Holds one optional token; a missing or null token key gives null.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MicroPaymentTokenNetwork (val token: String?)
