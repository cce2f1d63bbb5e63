/*
 * Turns virtual card network entities into UI state through companion functions that need no
 * mapper instance: one maps a card offered as a product, one maps an issued card. Both replace
 * missing optional lists, flags and texts with empty lists, false or an empty string.
 * createRequisitesPage yields a request object only when all three page fields are present.
 */
package app.provider.notify

import app.logging.Logger
import payment.CardScheme
import app.virtualcard.ui2.ApiRequest
import app.virtualcard.ui2.ChipMothUi
import app.virtualcard.ui2.CreateVirtualCardUi
import app.virtualcard.ui2.VirtualCardState

import ru.briverio.core.utils.StringProvider
import ru.briverio.service.transferMoney.data.entity.AvailableTerm
import ru.briverio.service.virtualCard.data.entity.VirtualCardAsProductNetwork
import ru.briverio.service.virtualCard.data.entity.VirtualCardNetwork

import java.math.BigDecimal

class VirtualCardMapper(
        val stringResolver: StringProvider
) {

    companion object {
        fun mapVirtualCardAsProduct(virtualCard: VirtualCardAsProductNetwork): CreateVirtualCardUi {
            // The user's choices start empty: zero for the second argument and for the three
            // BigDecimal slots, and every term chip built unselected.
            return CreateVirtualCardUi(
                    virtualCard.id,
                    0,
                    BigDecimal(0),
                    virtualCard.availableTerms.map { availableTerm: AvailableTerm -> ChipMothUi(availableTerm.termId, availableTerm.term, false) },
                    virtualCard.loanInfo.commissionRate,
                    BigDecimal(0),
                    BigDecimal(0),
                    virtualCard.availableTerms,
                    virtualCard.availableDocuments,
                    virtualCard.loanInfo.subscriptionAmount,
                    virtualCard.metaInfo,
                    virtualCard.isInsuranceEnabled,
                    virtualCard.isSmsInfoEnable, virtualCard.amount,
                    virtualCard.texts?.details ?: "",
                    virtualCard.loanInfo.commissionAmount,
                    virtualCard.isOtpConfirmationNeeded ?: false
            )
        }

        fun mapVirtualCard(virtualCard: VirtualCardNetwork): VirtualCardState {
            // When requisitesPage is null, the safe calls pass three nulls and requisites becomes
            // null.
            val requisites = virtualCard.requisitesPage.run { createRequisitesPage(this?.url, this?.token, this?.description) }
            virtualCard.unblockPage.run { createRequisitesPage(this?.url, this?.token, this?.description) }
            return VirtualCardState(
                    virtualCard.state,
                    virtualCard.term,
                    virtualCard.limit,
                    requisites,
                    virtualCard.lastDigits,
                    (virtualCard.paymentSystem ?: "").run {
                        // Prefixes are matched case-sensitively because ignoreCase is false:
                        // "visa_classic" gives VISA, while "VISA", or a null paymentSystem turned
                        // into "", gives UNSUPPORTED.
                        when {
                            startsWith("visa", false) -> CardScheme.VISA
                            startsWith("mir", false) -> CardScheme.MIR
                            startsWith("mastercard", false) -> CardScheme.MASTERCARD
                            else -> CardScheme.UNSUPPORTED
                        }
                    },
                    virtualCard.wallet,
                    virtualCard.reason,
                    virtualCard.reactivationAllowed,
                    virtualCard.availableDocuments ?: listOf(),
                    virtualCard.reactivationDocuments ?: listOf(),
                    virtualCard.availableDocumentsV2 ?: listOf(),
                    virtualCard.isOtpConfirmationNeeded ?: false
            )
        }

        fun createRequisitesPage(url: String?, token: String?, description: String?): ApiRequest? {
            Logger.debug("getUnblockPage $url $description")
            return when {
                // Any single null gives null; for example, a page with url and token but no
                // description yields no ApiRequest.
                url != null && token != null && description != null -> ApiRequest(url, token, description)
                else -> null
            }
        }
    }

}
