/*
 * Reports a view of the "enter_sms_code" screen to the metadata repository, with the phone number
 * as source, in a view model coroutine.
 */
package app.login.smscode

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun SmsCodeVerificationViewModel.loadScreen(phoneNumber: String) {
    viewModelScope.launch {
        metadataRepository
            .sendView(
                screen = "enter_sms_code",
                source = phoneNumber,
            )
    }
}
