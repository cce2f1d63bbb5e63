/*
 * Dispatches one callback on selector, with the target typed as AnalyticsOpenFragment and cast per
 * branch. Selector 0 handles card documents on the main card fragment. NoDocuments shows a message
 * dialog that navigates up. CardData builds a provisioning request and enqueues a ProvisionTask on
 * the token manager's wallet dispatcher. Documents opens a documents dialog. Selector 1 installs a
 * region adapter, and any other selector shows the web view's download button.
 */
package app.virtualcard.ui

import android.view.View
import com.google.android.gms.tapandpay.issuer.UserAddress
import documents2.DocumentsDialogFragment
import paymentcard.CardNetwork
import paymentcard.TokenProvider
import provision.ProvisionTask
import app.base.presentation.RegionAdapter
import app.base.presentation.RegionListFragment
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.login.presentation.webView.WebViewFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment
import tokenization.ProvisionRequest

class VirtualCardMainLambda(val target: AnalyticsOpenFragment, val selector: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                val fragment = target as VirtualCardMainFragment
                val documents = p1 as CreateVirtualCardViewModel.CardDocuments
                if (documents is CreateVirtualCardViewModel.CardDocuments.NoDocuments) {
                    // The dialog gets null as its first argument, and its button click navigates
                    // up.
                    fragment.showMessageDialog(null, onButtonClick = { fragment.viewModel.navigateUp() })
                } else if (documents is CreateVirtualCardViewModel.CardDocuments.CardData) {
                    val data = documents.cardData
                    val walletIdProvider = fragment.tokenManager
                    // With no token manager, CardData does nothing at all.
                    if (walletIdProvider != null) {
                        // Network and token provider codes for the tokenize request, by enum order
                        val cardNetwork = when (CardNetwork.CARD_NETWORK_MASTERCARD.ordinal) {
                            0 -> 4
                            1 -> 3
                            2 -> 1
                            3 -> 2
                            4 -> 5
                            5 -> 10
                            6 -> 9
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The same applies here: only the MASTERCARD ordinal matters, and an
                        // ordinal above 9 throws NoWhenBranchMatchedException.
                        val tokenProvider = when (TokenProvider.TOKEN_PROVIDER_MASTERCARD.ordinal) {
                            0 -> 4
                            1 -> 3
                            2 -> 2
                            3 -> 5
                            4 -> 7
                            5 -> 6
                            6 -> 8
                            7 -> 9
                            8 -> 13
                            9 -> 15
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The address carries only a country code and no other fields.
                        val address = UserAddress.newBuilder()
                            .setCountryCode("RU")
                            .build()
                        // The request combines the two codes, the card's opaque payment data and
                        // cardholder name, a fixed display string, the address and false.
                        val tokenizedData = ProvisionRequest(cardNetwork, tokenProvider, data.opaquePaymentCard, data.cardholderName, "Lorvarix", address, false)
                        val walletHelper = walletIdProvider.walletHelper
                        val dispatcher = walletHelper.dispatcher
                        val task = ProvisionTask(dispatcher, walletIdProvider.activity, tokenizedData)
                        // The task is queued with 0 as the first argument, and no result of it is
                        // handled in this method.
                        dispatcher.queue.enqueue(0, task)
                    }
                } else if (documents is CreateVirtualCardViewModel.CardDocuments.Documents) {
                    val title = fragment.getString(R.string.fragment_card_info_title)
                    val manager = fragment.childFragmentManager
                    val dialog = DocumentsDialogFragment()
                    dialog.documents = documents.documents
                    dialog.title = title
                    // A null tag is used, and showing it through the child fragment manager ties
                    // the dialog to the main fragment.
                    dialog.show(manager, null)
                } else {
                    // Any other CardDocuments subtype ends here with an exception.
                    throw NoWhenBranchMatchedException()
                }
                return
            }
            1 -> {
                val fragment = target as RegionListFragment
                val regions = p1 as List<*>?
                fragment.binding.recycler.adapter = RegionAdapter(regions!!, fragment)
                return
            }
            else -> {
                val fragment = target as WebViewFragment
                // The string's value is not used: any value just reveals the button.
                val s = p1 as String
                // A null binding throws NullPointerException.
                fragment.binding!!.downloadMaterialButton.setVisibility(View.VISIBLE)
                return
            }
        }
    }
}
