/*
 * Lists the effects the referral code can request: nothing, launching an intent, a toast,
 * clipboard text, a share chooser or a metric event.
 */
package app.referral4

import android.content.Intent
import androidx.annotation.StringRes
import analytics.MetricEvent
import ru.briverio.lorvarix.R

sealed interface ReferralAction {
    object Empty : ReferralAction

    data class LaunchActivity(
        val launchIntent: Intent
    ) : ReferralAction

    /**
     * Defaults to the copied string, so ShowToast() needs no argument.
     */
    data class ShowToast(@StringRes val textRes: Int = R.string.copied) : ReferralAction

    data class WriteIntoClipboard(val text: String) : ReferralAction

    data class LaunchAppChooser(
        val textToShare: String
    ) : ReferralAction

    data class TrackEvent(
        val event: MetricEvent
    ) : ReferralAction
}
