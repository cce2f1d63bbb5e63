/*
 * Resolves the settings URL from the channel key in the configured credentials, then fetches from
 * that URL and returns the inner settings object.
 */
package zendesk.settings

import app.zendesk.parseChannelKeyFields
import com.squareup.moshi.Moshi
import zendesk.android.internal.ZendeskError
import zendesk.android.internal.di.ZendeskComponentConfig
import zendesk.android.settings.internal.model.SettingsDto

class SettingsRestClient(
    private val settingsApi: SettingsApi,
    private val moshi: Moshi,
    private val zendeskComponentConfig: ZendeskComponentConfig,
) {
    suspend fun getSettings(): SettingsDto {
        // If the channel key can't be parsed, InvalidChannelKey is thrown before any request is
        // made.
        val settingsUrl = (
            zendeskComponentConfig.zendeskCredentials.parseChannelKeyFields(moshi)
                ?: throw ZendeskError.InvalidChannelKey
            ).settingsUrl
        return settingsApi.fetchSettings(settingsUrl).settings
    }
}
