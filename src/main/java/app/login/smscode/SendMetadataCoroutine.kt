/*
 * Launches a coroutine in the view model's scope that forwards the phone, device, app, OS and
 * optional language details to the metadata repository's event report.
 */
package app.login.smscode

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun SmsCodeVerificationViewModel.sendMetadata(
    phoneNumber: String,
    deviceId: String,
    appVersion: String,
    osVersion: String,
    languageCode: String?,
) {
    viewModelScope.launch {
        metadataRepository.reportEvent(
            phoneNumber,
            deviceId,
            appVersion,
            osVersion,
            languageCode,
        )
    }
}
