package ru.briverio.service.transferMoney.data.source.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import promotion.ProductKind

/** MODEL for request details for the product */
@JsonClass(generateAdapter = true)
public class ProductRequests(@Json(name = "product_kind") public val productKind: ProductKind)
