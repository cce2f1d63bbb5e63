/*
 * A remote image with an optional size and MIME type and a required set of URLs; urlForDensity
 * picks one URL by screen density.
 */
package ru.briverio.core.entity.images

import android.content.Context
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageNetwork(
    val dimensions: Dimensions?,
    @Json(name = "mime-type") val mimeType: String?,
    @Json(name = "url") val revoImageUrl: RevoImageUrl
) {
    fun urlForDensity(context: Context): String {
        return with(revoImageUrl.original) {
            // Floats are compared exactly: a density of 1.0 or 1.5 gives hdpi, 2.0 gives xhdpi,
            // and any other value, such as 3.0 or 2.75, gives xxhdpi.
            when (context.resources.displayMetrics.density) {
                1f -> hdpi
                1.5f -> hdpi
                2f -> xhdpi
                else -> xxhdpi
            }
        }
    }
}
