/*
 * One callback type whose kind picks one of five unrelated handlers, each casting the stored
 * target and the argument to the types it expects. Kind 0 decides what happens to a URI reached in
 * the payment web view. Kinds 1 to 3 forward a navigation state, a ticket change or a back press,
 * and any other kind opens loan details.
 */
package jaltarex

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import app.navigation.NavigationCommand
import app.service.ServiceSuccessFragment
import com.effective.payments.presentation.b2pWeb.model.B2PWebEvent as JaltaRexEvent
import com.effective.payments.presentation.jaltaRex.JaltaRexFragment
import effects.EffectScope
import ru.briverio.core.entity.ErrorReason
import ru.briverio.dashboard.presentation.QuickActionsViewModel
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardProgressFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel
import ticket.feature.StateObserver
import ticket.feature.TicketEffect

@Suppress("UNCHECKED_CAST")
internal class EffectHandler<R>(private val kind: Int, private val target: Any) : Function1<Any?, R> {

    constructor(fragment: JaltaRexFragment, view: WebView) : this(0, fragment)

    override fun invoke(value: Any?): R {
        // The result is cast to R unchecked, so callers must use Boolean for kind 0 and Unit
        // otherwise, or the failure appears where the result is used.
        return (when (kind) {
            0 -> {
                val fragment = target as JaltaRexFragment
                val uri = value as Uri?
                val url = uri?.toString()
                // Payment result redirects are handled in-app for early repayment and stretch flows
                if (fragment.args.isFromStretch || fragment.args.peldeRix) {
                    // In these two flows a success or fail redirect goes to the view model and is
                    // reported as handled before the general checks below run.
                    val resultUrl = url ?: ""
                    val isResultUrl = resultUrl.contains("https://success") || resultUrl.contains("https://fail")
                    if (isResultUrl) {
                        fragment.viewModel.onEvent(JaltaRexEvent.ResolveUrl(resultUrl))
                        return true as R
                    }
                }
                val isBest2Pay = url != null && url.contains("best2pay")
                val isResultUrl = url != null && url.contains("https://success") ||
                    url != null && url.contains("https://fail")
                val isPdf = url != null && url.contains(".pdf")
                // This reads as (not best2pay and not a result URL) or a PDF. A best2pay page
                // ending in .pdf still opens externally, and a best2pay page without .pdf returns
                // false.
                if (!isBest2Pay && !isResultUrl || isPdf) {
                    // Other links and documents are opened outside the web view
                    runCatching {
                        // With no fragment view nothing is started, runCatching drops any thrown
                        // failure, and true is returned either way.
                        fragment.view?.context?.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                    true
                } else {
                    false
                }
            }
            1 -> {
                val fragment = target as CreateVirtualCardProgressFragment
                val state = value as CreateVirtualCardViewModel.NavigationState?
                fragment.viewModel.handleNavigationState(state!!)
                Unit
            }
            2 -> {
                val message = target as StateObserver.Listener
                val scope = value as EffectScope
                // Only the Changed listener is handled, and any other listener type fails this
                // cast.
                scope.emit(TicketEffect.Action.Update((message as StateObserver.Listener.Changed).value))
                Unit
            }
            3 -> {
                val fragment = target as ServiceSuccessFragment
                value as OnBackPressedCallback
                fragment.onEvent(NavigationCommand.Close)
                Unit
            }
            else -> {
                val viewModel = target as QuickActionsViewModel
                // The error reason is only type-checked, and loan details open for any value,
                // including null.
                value as ErrorReason?
                viewModel.openLoanDetails()
                Unit
            }
        }) as R
    }
}
