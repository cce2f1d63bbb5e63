/*
 * Request body carrying only an optional meta_info object, which is null by default.
 */
package ru.briverio.service.home.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HomeProductMetaInfoRequest(

    @Json(name = "meta_info") val metaInfo: MetaInfo? = null
)
