/*
 * Pairs required ProviderData with optional MobileMetaInfo. Neither has a default, so its adapter
 * passes null for an absent meta key.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.briverio.userdata.domain.MobileMetaInfo

@JsonClass(generateAdapter = true)
class ProviderDataRequest(
    @Json(name = "provider_data")
    val providerData: ProviderData,
    @Json(name = "mobile_meta_info")
    val mobileMetaInfo: MobileMetaInfo?
)
