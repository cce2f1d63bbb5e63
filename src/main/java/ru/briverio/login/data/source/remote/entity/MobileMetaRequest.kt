/*
 * Wraps MobileMetaInfo as the single JSON property mobile_meta_info, and marks the class for its
 * own Moshi adapter.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.briverio.userdata.domain.MobileMetaInfo

@JsonClass(generateAdapter = true)
class MobileMetaRequest(
    @Json(name = "mobile_meta_info") val mobileMetaInfo: MobileMetaInfo
)
