/*
 * Shows the referral screen in Compose and learns which app the user shared the referral message
 * to. onCreate registers chosenReceiver for an action built from the app's package name, and
 * onDestroy unregisters it. createShareIntent builds a text share chooser whose pending intent
 * broadcasts that action. The chooser fills in the picked component, and the receiver turns it
 * into an app label sent to the view model as OnCodeShared.
 */
package ru.briverio.service.referal.presentation

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.di6.ServiceScreenComponentFactory
import app.referral4.ReferralEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.payment.web.PaymentEventLogger
import app.referral.presentation.ReferralEffectCollector
import app.referral.presentation.ReferralViewModel
import ru.briverio.core.common.ComposeFragment
import app.compose.CreditRatingScreen
import uistate.StateHolder

class ReferalFragment : ComposeFragment(screenName = "referral") {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: ReferralViewModel by viewModels { viewModelFactory }
    /**
     * This is lazy because requireContext only works once the fragment is attached. The receiver's
     * filter and the pending intent both use this string, so they must stay identical.
     */
    private val chooserAction by lazy { "${requireContext().packageName}.TELEGRAM_SHARE_ACTION" }

    // Reports the app picked in the share chooser to the view model
    private val chosenReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val clickedComponent: ComponentName? =
                intent?.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)

            // If the broadcast has no chosen component, nothing is reported.
            val packageName = clickedComponent?.packageName ?: return
            // This resolves the package to its user-visible label; the event is sent only when a
            // label is found.
            val appName = context?.packageManager
                ?.getApplicationInfo(packageName, 0)
                ?.let { context.packageManager.getApplicationLabel(it).toString() }

            appName?.let {
                viewModel.onEvent(ReferralEvent.OnCodeShared(appName))
            }
        }
    }

    val stateHolder = StateHolder()

    @Composable
    override fun renderContent() {
        CreditRatingScreen(
            viewModel = viewModel,
            snackbarHostState = stateHolder.snackbarHostState,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so viewModelFactory is set before viewModel can be created.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)

        // Both branches register the receiver as not exported, so only broadcasts from this app,
        // such as the chooser's pending intent aimed at this package, reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(
                chosenReceiver,
                IntentFilter(chooserAction),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            ContextCompat.registerReceiver(
                requireContext(),
                chosenReceiver,
                IntentFilter(chooserAction),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        // The effect collector runs in the lifecycle scope and is cancelled when the lifecycle is
        // destroyed.
        lifecycle.coroutineScope.launch { ReferralEffectCollector(this@ReferalFragment)() }

        PaymentEventLogger.sendEvent("bonus_screen_shown", analyticsTracker)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration from onCreate so the receiver does not outlive the
        // fragment.
        requireContext().unregisterReceiver(chosenReceiver)
    }

    companion object {
        fun createShareIntent(fragment: ReferalFragment, sendingMessage: String): Intent {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, sendingMessage)
            }

            // createChooser with an IntentSender needs API 22. Below that, the second branch has
            // no callback, so chosenReceiver never learns the chosen app.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // The chooser broadcasts the picked component back to chosenReceiver
                val pendingIntent = PendingIntent.getBroadcast(
                    fragment.requireContext(),
                    1002,
                    Intent(fragment.chooserAction).setPackage(fragment.requireContext().packageName),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )

                Intent.createChooser(sendIntent, "", pendingIntent.intentSender)
            } else {
                Intent.createChooser(sendIntent, "")
            }
        }
    }
}
