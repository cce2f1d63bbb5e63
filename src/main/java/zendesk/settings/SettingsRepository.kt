/*
 * Loads settings through the rest client once and keeps them in memory. Any failure becomes a
 * Result.Failure carrying a ZendeskError.
 */
package zendesk.settings

import retrofit2.HttpException
import app.lorlavex.Result
import com.squareup.moshi.JsonDataException
import zendesk.android.internal.ZendeskError
import zendesk.android.settings.internal.model.SettingsDto

class SettingsRepository(
    private val settingsRestClient: SettingsRestClient,
) {
    private var settings: SettingsDto? = null

    internal suspend fun fetchSettings(): Result<SettingsDto> = try {
        // A cached value skips the network. Only a success is cached, so a failed call is retried
        // on the next fetch.
        val fetchedSettings = settings ?: settingsRestClient.getSettings()
        Result.Success(fetchedSettings).also { settings = fetchedSettings }
    } catch (httpException: JsonDataException) {
        Result.Failure(ZendeskError.FailedToInitialize(httpException))
    } catch (e: Throwable) {
        // A 404 maps to AccountNotFound. Every other throwable, including InvalidChannelKey from
        // the client, maps to FailedToInitialize.
        when (e) {
            is HttpException -> if (e.code() == 404) {
                Result.Failure(ZendeskError.AccountNotFound)
            } else {
                Result.Failure(ZendeskError.FailedToInitialize(e))
            }
            else -> Result.Failure(ZendeskError.FailedToInitialize(e))
        }
    }
}
