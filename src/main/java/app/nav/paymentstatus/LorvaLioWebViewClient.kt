/*
 * Watches page loads in the payment web view. Each page start shows the loader and plays its
 * animation. Each page finish checks the URL for the payment redirect, routes to the payment
 * status screen if it matches, and hides the loader unless the fragment's keepLoading is set.
 * Routing takes provider, amount and loanGuid from the fragment's args, so the status screen
 * receives the same payment values.
 */
package app.nav.paymentstatus

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import app.logging.Logger
import app.navigation.NavigationCommand
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.paymentsbg.presentation.LorvaLioWebViewFragment
import ru.briverio.paymentsbg.presentation.PaymentType
import ru.briverio.paymentsbg.presentation.models.PaymentStatusParams

class LorvaLioWebViewClient(
    private val fragment: LorvaLioWebViewFragment
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        with(fragment) {
            // Matching ignores case. A redirect URL with success=true that also contains the
            // literal "?error=" goes to the failure status. An "&error=" parameter does not match
            // this test and falls through to the success path. A null url matches neither branch.
            if (
                url?.contains(
                    "http://localhost:3000/cc/payment-redirect?success=true",
                    true
                ) == true &&
                url.contains("?error=", true)
            ) {
                viewModel.navigateToPaymentStatus(
                    args.provider,
                    args.amount,
                    args.loanGuid
                )
            } else {
                url?.let {
                    if (it.contains(
                            "http://localhost:3000/cc/payment-redirect?success=true",
                            true
                        )
                    ) {
                        val action =
                            ActionLorvaLioWebViewFragmentToPaymentStatusBgFragment(
                                PaymentStatusParams(
                                    isSuccess = true,
                                    type = PaymentType.PAYMENT
                                ),
                                args.provider,
                                args.amount,
                                args.loanGuid
                            )
                        viewModel.navigator.navigate(NavigationCommand.To(action))
                    }
                }
            }
            // This step runs after any navigation above, and also for URLs that matched nothing,
            // including a null url.
            if (!keepLoading) {
                binding.apply {
                    loaderLayout.setViewVisibleOrHidden(false)
                    loaderAnimation.cancelAnimation()
                }
            }
        }
        Logger.log("Finished $url")
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        with(fragment.binding) {
            loaderLayout?.showView()
            loaderAnimation?.playAnimation()
        }
        Logger.log("Started: $url")
        super.onPageStarted(view, url, favicon)
    }

}
