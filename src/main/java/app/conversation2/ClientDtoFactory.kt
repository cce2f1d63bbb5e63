/*
 * Builds the ClientDto for a client. It combines the identifiers and push token passed in on each
 * call with fixed platform strings, the SDK version and device details from HostAppInfo.
 */
package app.conversation2

import zendesk.conversationkit.android.internal.rest.model.ClientDto
import zendesk.conversationkit.android.internal.rest.model.ClientInfoDto

class ClientDtoFactory(
    val sdkVersion: String,
    val hostAppInfo: HostAppInfo,
    val localeString: String
) {
    /**
     * pushToken may be null and is passed through unchanged, while integrationId and clientId are
     * used exactly as given.
     */
    fun toClientDto(integrationId: String, clientId: String, pushToken: String?): ClientDto {
        return ClientDto(
            id = clientId,
            integrationId = integrationId,
            platform = "android",
            pushToken = pushToken,
            appLocale = hostAppInfo.appVersion,
            info = ClientInfoDto(
                hostAppInfo.appId,
                hostAppInfo.appName,
                "conversation-kit",
                sdkVersion,
                "${hostAppInfo.deviceManufacturer} ${hostAppInfo.deviceModel}",
                "Android",
                hostAppInfo.osVersion,
                hostAppInfo.installer,
                hostAppInfo.carrier,
                localeString
            )
        )
    }
}
