/*
 * Turns the referral view model's one-off actions into Android side effects on the fragment:
 * starting activities, showing a message, copying to the clipboard and recording analytics.
 * Invoking the collector suspends on the view model's shared effect flow and passes each received
 * action to a private handler, which runs it on the fragment.
 */
package app.referral.presentation

import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.content.getSystemService
import app.payment.web.PaymentEventLogger
import app.referral4.ReferralAction
import compose.ui.internal.UiEffectChannel
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.lorvarix.R
import ru.briverio.service.referal.presentation.ReferalFragment

class ReferralEffectCollector(private val fragment: ReferalFragment) {
    /**
     * Collecting a SharedFlow never completes normally, so this call only ends when its coroutine
     * is cancelled; the handler uses requireContext, which throws if the fragment is not attached.
     */
    suspend operator fun invoke() {
        fragment.viewModel.effectFlow
            .collect(EffectHandler(fragment))
    }

    private class EffectHandler(private val fragment: ReferalFragment) :
        FlowCollector<ReferralAction> {

        override suspend fun emit(value: ReferralAction) {
            when (value) {
                is ReferralAction.LaunchActivity -> {
                    fragment.startActivity(value.launchIntent)
                }

                is ReferralAction.LaunchAppChooser -> {
                    fragment.startActivity(
                        ReferalFragment.createShareIntent(
                            fragment,
                            value.textToShare
                        )
                    )
                }

                is ReferralAction.ShowToast -> {
                    // The text comes from a string resource and is sent through the fragment's
                    // stateHolder rather than shown directly.
                    fragment.stateHolder.send(
                        UiEffectChannel.ShowMessage(fragment.requireContext().getString(R.string.referral_copy_notify))
                    )
                }

                is ReferralAction.WriteIntoClipboard -> {
                    PaymentEventLogger.sendEvent("referral_link_copied",
                        fragment.analyticsTracker)
                    val link = value.text
                    val clipboard = fragment.requireContext().getSystemService<ClipboardManager>() as ClipboardManager
                    // The link serves as both the clip label and the clip text.
                    val clip = ClipData.newPlainText(link, link)
                    clipboard.setPrimaryClip(clip)
                }
                is ReferralAction.TrackEvent -> {
                    fragment.analyticsTracker.trackMetric(value.event)
                }

                // Empty carries no data and is ignored.
                ReferralAction.Empty -> Unit
            }
        }
    }
}
