/*
 * Bundles five unrelated callbacks into one Function1, where the constructor's _classId fixes
 * which overload runs and receiver is cast to the object that overload works on. The branches open
 * a tokened document link in an outside app, map a product into cached payment details, build a
 * full-size display view, open a registration document with the fragment's loader, and run a
 * pending action on a view event.
 */
package app.documents2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.registration.RegistrationDocument
import display.DisplayController
import display.ScaledDisplayView
import actions.PendingAction
import colors.AppColors
import colors.ColorResolver
import payment.model.PaymentDetails
import repository.serviceCategories.ServiceCategoriesRepositoryImpl
import ru.briverio.core.domain.DocumentUrl
import ru.briverio.core.utils.showWithLoader
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment
import ru.briverio.service.phone.data.entity.ProductServiceNetwork
import ru.briverio.service.termsDialog.TermsOfUseDialogFragment
import events.ViewEvent
import logging.Logger

// Handles one of several UI actions, selected by _classId, on the given receiver
class UiActionHandler(val _classId: Int, val receiver: Any?) : Function1<Any?, Any?> {
    /**
     * Any _classId other than 0 to 3 takes the ViewEvent branch. An argument or receiver of the
     * wrong type for the chosen branch fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (_classId) {
            0 -> return invoke(p1 as DocumentUrl)
            1 -> return invoke(p1 as ProductServiceNetwork)
            2 -> return invoke(p1 as Context)
            3 -> return invoke(p1 as RegistrationDocument)
            else -> {
                invoke(p1 as ViewEvent)
                return Unit
            }
        }
    }

    private fun invoke(p1: DocumentUrl) {
        val fragment = this.receiver as TermsOfUseDialogFragment
        // The token is appended as a query parameter: a url of "/doc" with token "t1" gives
        // "/doc?token=t1".
        val url = Uri.parse("${p1.url}?token=${p1.token}")
        val intent = Intent(Intent.ACTION_VIEW, url)
        // This extra asks a browser to reuse one window for links tagged with the same app id.
        intent.putExtra("com.android.browser.application_id", fragment.E0().packageName)
        try {
            fragment.E0().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.info("Open link")
            Logger.error("Activity was not found for intent, $intent")
        }
    }

    private fun invoke(p1: ProductServiceNetwork): PaymentDetails {
        val repository = this.receiver as ServiceCategoriesRepositoryImpl
        val paymentDetails: PaymentDetails = repository.homeProductDomainMapper.map(p1)
        // The mapped details are stored under their termId, and the same object is returned to the
        // caller.
        repository.mobileCategoryCache.put(paymentDetails.termId, paymentDetails)
        return paymentDetails
    }

    private fun invoke(p1: Context): View {
        val webView: ScaledDisplayView = ScaledDisplayView(p1)
        // -1 is MATCH_PARENT, so the view fills its parent in both directions.
        webView.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
        webView.setBackgroundColor(ColorResolver.resolve(AppColors.background))
        webView.setScaleType(ScaledDisplayView.ScaleType.FILL_CENTER)
        webView.setImplementationMode(ScaledDisplayView.ImplementationMode.COMPATIBLE)
        webView.setController((this.receiver as DisplayController))
        return webView
    }

    private fun invoke(p1: RegistrationDocument) {
        val fragment = this.receiver as EuropeRegistrationFragment
        fragment.showWithLoader(
            p1.url,
            onLoadingStart = fragment::showDocumentLoader,
            onLoadingEnd = fragment::hideDocumentLoader
        )
    }

    private fun invoke(p1: ViewEvent) {
        val pendingAction = this.receiver as PendingAction
        // An event that arrives before the action is ready is dropped, not kept for later.
        if (pendingAction.ready) {
            pendingAction.action.invoke()
        }
    }
}
