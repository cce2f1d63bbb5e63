/*
 * Bundles four one-argument callbacks behind index: case 0 stores a list into a Ref, case 1 wraps
 * a network limit in ServiceLimit, case 2 shows and loads a payment page in the fragment's
 * WebView, and any other index records an offset for the Compose inspector. captured must match
 * the type its case casts it to.
 */
package app.di.dependent

import android.view.View
import androidx.compose.ui.platform.InspectorInfo
import domain.ServiceLimit
import kotlin.jvm.internal.Ref
import payment.actions.PaymentWebChromeClient
import payment.actions.PaymentWebViewClient
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.showView
import ru.briverio.paymentsrou.presentation.OnlyWebViewTelvaVexFragment
import ru.briverio.service.limit.data.entity.LimitNetwork

/**
 * Several one-argument callbacks sharing one class; [index] selects the callback
 * and [captured] holds the value it works on.
 */
internal class WebLoadLambda(
    val index: Int, val captured: Any?,
) : Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        return when (index) {
            0 -> {
                (captured as Ref.ObjectRef<List<*>>).element = value as List<*>
                Unit
            }

            1 -> {
                val limitNetwork = value as LimitNetwork
                ServiceLimit(limitNetwork.limit)
            }

            2 -> {
                val fragment = captured as OnlyWebViewTelvaVexFragment
                val url = value as String
                val view: View? = fragment.view
                // Fragment.view is null outside the fragment's view lifecycle, so the keyboard is
                // hidden only when a view exists.
                if (view != null) {
                    hideKeyboard(view)
                }
                showView(fragment.binding.payNoCardWebView)
                fragment.binding.loadingView.hide()
                val webView = fragment.binding.payNoCardWebView
                webView.settings.javaScriptEnabled = true
                webView.webChromeClient = PaymentWebChromeClient()
                // Both clients are set before loadUrl so that the first page load is already
                // handled by them.
                webView.webViewClient = PaymentWebViewClient(fragment, webView)
                webView.loadUrl(url)
                Unit
            }

            else -> {
                val offset = captured as Function1<*, *>
                val info = value as InspectorInfo
                info.properties["offset"] = offset
                Unit
            }
        }
    }
}
