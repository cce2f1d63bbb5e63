/*
 * Loads the transfer-money service details and turns them into a language-specific
 * TransferDetails. On creation it prepares the general document and leaves the screen if that
 * fails. getServiceDetails fetches details by product when product info is known, or through a
 * fallback request otherwise. It hands them to onDetailsLoaded, which stores the resulting
 * loanOffer and may show a one-time onboarding screen, then rebuilds the returned detail from that
 * offer. getMoneyTerms reads the same stored offer.
 */
package app.lambdas

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.advance.ActionInvoker
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.product.ProductDetailsMapper
import app.product.ProductUseCase
import app.loan2.SessionStorage
import app.service.details.TransferDetails
import core.result.Either
import core.result.map
import core.storage.LocaleManager
import document.DocumentManager
import documents4.DocumentKind
import kotlinx.coroutines.launch
import payment.model.AmountRange
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.core.utils.formatDecimal
import ru.briverio.service.common.dialogs.ServiceOnboardingScreen
import servicedetails.BaseServiceDetailsViewModel
import transfer.navigation.TransferMoneyToOnboardingAction
import brareNo.LoanOffer
import brareNo.ProductInfo

internal class OldTransferMoneyDetailsViewModel(
    private val navigator: Navigator,
    private val productUseCase: ProductUseCase,
    private val sharedPreferences: SharedPreferences,
    private val transferMapper: ProductDetailsMapper,
    private val productInfoMapper: ServiceInfoMapper,
    private val stringResolver: StringProvider,
    private val multiLanguage: LocaleManager,
    private val documentManager: DocumentManager,
    private val accessTokenRepository: SessionStorage
) : BaseServiceDetailsViewModel(stringResolver) {

    /**
     * Set from the base class's info on each getServiceDetails call; while it is null, details
     * come from the fallback request.
     */
    var transferInfo: ProductInfo? = null

    /**
     * Null until details first load, and replaced on each reload.
     */
    var loanOffer: LoanOffer? = null

    init {
        // Runs once per instance in viewModelScope with an empty action, so success does nothing
        // more and failure navigates back.
        viewModelScope.launch {
            loadDocument { }
        }
    }

    private suspend fun loadDocument(action: ActionInvoker) {
        val result = documentManager.initDocument(
            DocumentKind.GENERAL,
            stringResolver.getString(R.string.documents_type_general)
        )

        if (result) {
            action()
        } else {
            navigator.navigate(NavigationCommand.Back)
        }
    }

    /**
     * Chooses the document links for the detail. Russian uses agreement options from buildOptions
     * and no URLs. Romanian lists the second document URL before the first, and Polish the first
     * before the second. Any other language throws IllegalStateException.
     */
    private fun createServiceDetail(loanOffer: LoanOffer): TransferDetails {
        return when (multiLanguage.getLanguage()) {
            LocaleManager.Language.RussianLanguage -> {
                val agreements = buildOptions(loanOffer.productId.toString())
                transferMapper.toServiceDetail(
                    loanOffer,
                    emptyList(),
                    agreements
                )
            }
            LocaleManager.Language.RomanianLanguage -> {
                val offerUrl = productUseCase.productRepository.getSecondDocumentUrl(loanOffer.productId)
                val urls = listOf(offerUrl, productUseCase.productRepository.getFirstDocumentUrl(loanOffer.productId))
                transferMapper.toServiceDetail(
                    loanOffer,
                    urls,
                    null
                )
            }
            LocaleManager.Language.PolishLanguage -> {
                val offerUrl = productUseCase.productRepository.getFirstDocumentUrl(loanOffer.productId)
                val urls = listOf(offerUrl, productUseCase.productRepository.getSecondDocumentUrl(loanOffer.productId))
                transferMapper.toServiceDetail(
                    loanOffer,
                    urls,
                    null
                )
            }
            else -> throw IllegalStateException("English language is not supported yet")
        }
    }

    /**
     * Null before the first successful load.
     */
    override fun getMoneyTerms(): List<AmountRange>? {
        return this.loanOffer?.availableTransferMoneyTerms
    }

    override suspend fun getServiceDetails(): Either<ErrorReason, TransferDetails> {
        // A present info replaces transferInfo; the old value is kept only while info is null.
        info?.let {
            transferInfo = productInfoMapper.map(it)
        }
        // Both sources skip the cache, and both run onDetailsLoaded before the last map. Since
        // that call has just set loanOffer, the value returned is the detail rebuilt by
        // createServiceDetail, not the fetched one.
        return (transferInfo?.let {
            productUseCase.productRepository.getProductDetails(productId = it.productId, productInfo = it, useCache = false)
                .map { serviceDetail ->
                    onDetailsLoaded(serviceDetail)
                    serviceDetail
                }
        } ?: productUseCase.productRepository.getServiceDetailsFallback(useCache = false)
            .map { serviceDetail ->
                onDetailsLoaded(serviceDetail)
                serviceDetail
            })
            .map { serviceDetail ->
                loanOffer?.let { createServiceDetail(it) } ?: serviceDetail
            }
    }

    override fun onDetailsLoaded(serviceDetail: TransferDetails) {
        // The previous offer's metaInfo, if any, is passed on into the new offer.
        val offer = transferMapper.toTransferMoneyDetails(serviceDetail, loanOffer?.metaInfo)
        this.loanOffer = offer

        // The onboarding shows at most once. The flag is written before navigating, and only when
        // there is at least one term, so an empty list leaves it unset for a later load.
        val isOnboardingShown = sharedPreferences.getBoolean("transferMoneyOnboarding", false)
        if (!isOnboardingShown && offer.availableTransferMoneyTerms.isNotEmpty()) {
            sharedPreferences.edit { putBoolean("transferMoneyOnboarding", true) }
            val terms = offer.availableTransferMoneyTerms
            // Joins the minAmount values with commas and a localized "and" before the last one;
            // minimums 3, 6 and 12 give "3, 6 and 12", and a single term gives only its minimum.
            var description = ""
            terms.forEachIndexed { index, number ->
                description += if (index == terms.size - 2)
                    "${number.minAmount} ${stringResolver.getString(R.string.and)} "
                else if (index == terms.size - 1)
                    number.minAmount.toString()
                else
                    "${number.minAmount}, "
            }
            // The amount shown is the second term's maxAmount, or the last term's when there is
            // only one, formatted for the current language.
            navigator.navigate(
                NavigationCommand.To(
                    TransferMoneyToOnboardingAction(
                        ServiceOnboardingScreen.TRANSFER_MONEY,
                        description,
                        (terms.getOrElse(1) { terms.last() }.maxAmount).formatDecimal(multiLanguage.getLanguage())
                    )
                )
            )
        }
    }
}
