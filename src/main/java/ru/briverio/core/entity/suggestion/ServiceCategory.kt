/*
 * Immutable pairing of a ProductKind with an optional promo flag, mapped by Moshi.
 */
package ru.briverio.core.entity.suggestion

import com.squareup.moshi.JsonClass
import promotion.ProductKind

@JsonClass(generateAdapter = true)
data class ServiceCategory(
    val service: ProductKind,
    val promo: Boolean?
)
