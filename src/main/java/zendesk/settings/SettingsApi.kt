/*
 * Retrofit service that GETs settings from a full URL given on each call and sends a fixed API
 * version header.
 */
package zendesk.settings

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import zendesk.android.settings.internal.model.SettingsResponseDto

interface SettingsApi {
    @GET
    @Headers("X-Zendesk-Api-Version:2021-01-01")
    suspend fun fetchSettings(@Url settingsUrl: String): SettingsResponseDto
}
