/*
 * Loads a loan offer for the transfer-money screen, maps it to TransferDetails for the inherited
 * service-details logic, and records analytics. Construction hands getServiceDetails to refresh.
 * The loader either updates the known product or fetches an offer. onDetailsLoaded then caches the
 * mapped offer, whose terms getMoneyTerms exposes, and shows a one-time onboarding screen.
 * createNewServiceDetails fetches a fresh offer and resubmits the product under its term id.
 * productInfo is shared state written here and by DetailsResultHandler.
 */
package app.transfer.ui2

import analytics.AnalyticsTracker
import android.content.SharedPreferences
import androidx.core.content.edit
import analytics.MetricEvent
import app.documents.DocumentType
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.product.ProductDetailsMapper
import app.product.ProductInfoMapper
import app.product.ProductUseCase
import app.service.details.TransferDetails
import app.service.details.TransferDetailsMapper
import core.result.DocumentKind
import core.result.Either
import core.result.map
import core.storage.LocaleManager
import payment.model.AmountRange
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.core.utils.formatDecimal
import ru.briverio.service.common.dialogs.ServiceOnboardingScreen
import servicedetails.BaseServiceDetailsViewModel
import ru.briverio.service.R
import transfer.navigation.TransferMoneyToOnboardingAction
import brareNo.LoanOffer
import brareNo.ProductInfo

class TransferMoneyDetailsViewModel(
    private val navigator: Navigator,
    private val productUseCase: ProductUseCase,
    private val sharedPreferences: SharedPreferences,
    private val transferMapper: ProductDetailsMapper,
    internal val productInfoMapper: ProductInfoMapper,
    stringResolver: StringProvider,
    multiLanguage: LocaleManager,
    private val analyticsTracker: AnalyticsTracker
) : BaseServiceDetailsViewModel(
    stringResolver,
) {

    /**
     * Property initialisers run in declaration order, so this is assigned before the init block
     * below. productInfo and serviceDetails only receive their initial null after init has run.
     */
    private val multiLanguage = multiLanguage

    init {
        // Registers getServiceDetails as the loader for the inherited refresh as soon as the view
        // model exists.
        refresh(null, ::getServiceDetails)
    }

    /**
     * Kept internal so DetailsResultHandler can replace it after mapping an offer. When non-null,
     * getServiceDetails updates this product instead of fetching a new offer.
     */
    internal var productInfo: ProductInfo? = null

    /**
     * Holds the last mapped offer and stays null until the first load. Its metaInfo is carried
     * into the next mapping.
     */
    private var serviceDetails: LoanOffer? = null

    override fun onDetailsLoaded(serviceDetail: TransferDetails) {
        val transferMoneyDetails =
            ProductDetailsMapper.toTransferMoneyDetails(serviceDetail, serviceDetails?.metaInfo)
        serviceDetails = transferMoneyDetails

        // The flag is written before navigating, so the onboarding screen and its metric happen at
        // most once per stored preferences.
        if (!sharedPreferences.getBoolean(TRANSFER_MONEY_ONBOARDING, false)) {

            sharedPreferences.edit {
                putBoolean(TRANSFER_MONEY_ONBOARDING, true)
            }

            MetricEvent.PlainMetricEvent("transfer_popup_shown")
                .run(analyticsTracker::trackMetric)


            val availableTransferMoneyTerms = transferMoneyDetails.availableTransferMoneyTerms

            var transferTermsString = ""

            // For periods 3, 6 and 12, this builds "3, 6 <and> 12". Two terms give "3 <and> 6",
            // and one term gives "3". An empty list leaves the string empty, and last() below then
            // throws NoSuchElementException.
            availableTransferMoneyTerms.forEachIndexed { index, amountRange ->
                transferTermsString += when {
                    index == availableTransferMoneyTerms.size - 2 -> "${amountRange.period} ${stringResolver.getString(R.string.common_and_in_sentence_2)} "
                    index == availableTransferMoneyTerms.size - 1 -> "${amountRange.period}"
                    else -> "${amountRange.period}, "
                }
            }

            // The description uses the second range's maxAmount, or the last range's when there
            // is only one term.
            navigator.navigate(
                NavigationCommand.To(
                    TransferMoneyToOnboardingAction(
                        serviceOnboardingScreen = ServiceOnboardingScreen.TRANSFER_MONEY,
                        availableTerms = transferTermsString,
                        maxAmount = availableTransferMoneyTerms.getOrElse(1) { availableTransferMoneyTerms.last() }.maxAmount.formatDecimal(
                            language = multiLanguage.getLanguage()
                        )
                    )
                )
            )
        }
    }

    /**
     * Returns null until onDetailsLoaded has cached an offer.
     */
    override fun getMoneyTerms(): List<AmountRange>? {
        return serviceDetails?.availableTransferMoneyTerms
    }

    /**
     * Inherited info, when present, replaces productInfo first. Otherwise any productInfo set
     * earlier decides between updating that product and fetching an offer. A Failure passes
     * through unmapped.
     */
    override suspend fun getServiceDetails(): Either<ErrorReason, TransferDetails> {

        info?.let { productInfo = productInfoMapper.toProduct(it) }

        return (productInfo?.let {
            productUseCase.productRepository.updateProduct(
                it.productId,
                it,
                true
            ).map(::toServiceDetail)
        }
            ?: productUseCase.productRepository.getOffer(true).map { loanOffer ->
                toServiceDetail(loanOffer)
            }
           ).map { details -> details }
    }

    /**
     * Invoked by RefreshProductRequestAction.
     */
    internal suspend fun createNewServiceDetails(): Either<ErrorReason, TransferDetails> {
        val serviceDetailsResult = productUseCase.productRepository.getOffer(true)
            .map(::toServiceDetail)

        val details = when (serviceDetailsResult) {
            is Either.Failure -> null
            is Either.Success -> serviceDetailsResult.data
        }

        val currentInfo = info
        // A failed fetch or missing info returns the fetch result unchanged and leaves productInfo
        // as it was.
        if (details == null || currentInfo == null) {
            return serviceDetailsResult
        }

        // The offer's termId becomes the product id that is sent to updateProduct.
        val newInfo = productInfoMapper.toProduct(currentInfo.copy(productId = details.termId))

        // Set before the update call, so it keeps the new id even when updateProduct fails.
        productInfo = newInfo

        return productUseCase.productRepository.updateProduct(
            newInfo.productId,
            newInfo,
            true
        ).map { offer ->
            val newDetails = toServiceDetail(offer)
            // Rebuilt from the final details, matching what DetailsResultHandler kind 0 does.
            productInfo = productInfoMapper.toProduct(TransferDetailsMapper.toSummary(newDetails))
            newDetails
        }
    }


    /**
     * Each checkbox override logs an enabled or disabled metric before calling the base
     * implementation, which applies the change.
     */
    override fun updateFlagOne(value: Boolean) {
        MetricEvent.PlainMetricEvent(
            if (value) {
                "insurance_card_checkbox_enabled"
            } else {
                "insurance_card_checkbox_disabled"
            }
        )
            .run(analyticsTracker::trackMetric)

        super.updateFlagOne(value)
    }

    override fun updateFlagTwo(value: Boolean) {
        MetricEvent.PlainMetricEvent(
            if (value) {
                "insurance_checkbox_enabled"
            } else {
                "insurance_checkbox_disabled"
            }
        )
            .run(analyticsTracker::trackMetric)

        super.updateFlagTwo(value)
    }

    override fun updateFlagThree(value: Boolean) {
        MetricEvent.PlainMetricEvent(
            if (value) {
                "sms_info_checkbox_enabled"
            } else {
                "sms_info_checkbox_disabled"
            }
        )
            .run(analyticsTracker::trackMetric)

        super.updateFlagThree(value)
    }

    /**
     * The current language decides how documents are built. For Russian, each document's kind maps
     * to a DocumentType and unknown kinds are dropped by mapNotNull. Polish, Romanian and
     * Bulgarian use two repository URLs keyed by productId. Any other language throws
     * IllegalStateException.
     */
    internal fun toServiceDetail(serviceDetails: LoanOffer): TransferDetails {
        return when (multiLanguage.getLanguage()) {

            LocaleManager.Language.RussianLanguage -> {
                val documents = serviceDetails.documents.mapNotNull { document ->
                    val link = document.url

                    when (document.kind) {
                        DocumentKind.ADDITIONAL_SERVICES -> DocumentType.AdditionalServices()
                        DocumentKind.INSURANCE -> DocumentType.Insurance()
                        DocumentKind.CFA_ADDENDUM_SIGNED_BEFORE_NOVEMBER_2024 -> DocumentType.CfaAddendumSignedBeforeNovember2024()
                        DocumentKind.OFFER -> DocumentType.Offer()
                        DocumentKind.USER_AGREEMENT -> DocumentType.UserAgreement()
                        DocumentKind.TRANSFER -> DocumentType.Transfer()
                        DocumentKind.CREDIT_FACILITY_AGREEMENT -> DocumentType.CreditFacilityAgreement()
                        DocumentKind.CREDIT_FACILITY_STATEMENT -> DocumentType.CreditFacilityStatement()
                        DocumentKind.CARD_PROTECT_INSURANCE -> DocumentType.PeldeBexInsurance()
                        else -> null
                    }?.apply {
                        label = link
                        name = document.title
                    }
                }

                ProductDetailsMapper.toServiceDetail(serviceDetails, emptyList(), documents)
            }

            LocaleManager.Language.PolishLanguage,
            LocaleManager.Language.RomanianLanguage,
            LocaleManager.Language.BulgarianLanguage -> {

                    // The list order is the document URL first, then the preview URL.
                    val tariffDoc = productUseCase.productRepository.getDocumentUrl(
                        serviceDetails.productId,
                    )
                val agreementDoc = productUseCase.productRepository.getPreviewUrl(
                        serviceDetails.productId,
                    )

                    ProductDetailsMapper.toServiceDetail(
                        serviceDetails,
                        listOf(tariffDoc, agreementDoc),
                        productInfoDoc = null
                    )
                }

            else -> throw IllegalStateException("English language is not supported yet")
        }
    }

    private companion object {
        private const val TRANSFER_MONEY_ONBOARDING = "transferMoneyOnboarding"
    }
}
