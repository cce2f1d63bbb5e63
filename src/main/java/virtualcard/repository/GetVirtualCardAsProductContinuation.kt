/*
 * Combines three already-fetched results into a single emission on the collector: the product, its
 * limits and a third value. The first failure among them is forwarded alone, checked in the order
 * product, limits, third. Otherwise a CreateVirtualCardUi is built and paired with the third
 * value. The repository's lastCard is cleared before any of this, so it is null after every call,
 * whatever the outcome. The UI object takes its term chips, pop-up text and limit range from the
 * two network results, and the language reported by the repository's string resolver decides where
 * the pop-up text comes from.
 */
package virtualcard.repository

import app.virtualcard.ui2.ChipMothUi
import app.virtualcard.ui2.CreateVirtualCardUi
import core.result.Either
import core.storage.LocaleManager
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.virtualCard.data.entity.VirtualCardAsProductNetwork
import ru.briverio.service.virtualCard.data.entity.VirtualCardLimitsNetwork2

private suspend fun getVirtualCardAsProductContinuation(
    virtualCardRepositoryImpl: VirtualCardRepositoryImpl,
    collector: FlowCollector<Either<ErrorReason, Pair<CreateVirtualCardUi, Any>>>, result: Either<ErrorReason, VirtualCardAsProductNetwork>, result2: Either<ErrorReason, VirtualCardLimitsNetwork2>,
    result3: Either<ErrorReason, Any>
) {
    // This runs before the result checks, so even a failed combination leaves no previously stored
    // card behind.
    virtualCardRepositoryImpl.lastCard = null

    // Only one value is emitted per call, and a later failure is never reported when an earlier
    // result has already failed.
    when (result) {
        is Either.Failure -> {
            collector.emit(Either.Failure(result.error))
        }

        is Either.Success -> {
            when (result2) {
                is Either.Failure -> {
                    collector.emit(Either.Failure(result2.error))
                }

                is Either.Success -> {
                    when (result3) {
                        is Either.Failure -> {
                            collector.emit(Either.Failure(result3.error))
                        }

                        is Either.Success -> {

                            val data = result.data

                            val limits = result2.data

                            val loanInfo = data.loanInfo

                            // The first entry of limits.limits serves as the term index, so limits
                            // [2, 5] give 2, while an empty list gives -1.
                            val index = if (limits.limits.isNotEmpty()) {
                                limits.limits[0]
                            } else {
                                -1
                            }

                            // One chip is made per available term, in the same order, all
                            // unchecked.
                            val terms = ArrayList<ChipMothUi>(data.availableTerms.size)

                            for (item in data.availableTerms) {
                                terms.add(
                                    ChipMothUi(
                                        id = item.termId,
                                        months = item.term,
                                        checked = false
                                    )
                                )
                            }

                            val language = virtualCardRepositoryImpl.mapper.stringResolver.getLanguage()

                            // Russian uses the product-level text, any other language the text of the selected term
                            val popUpText: String = when (language is LocaleManager.Language.RussianLanguage) {

                                true -> data.texts?.details.orEmpty()

                                false -> {
                                    // getOrNull keeps an out-of-range index, including -1, from
                                    // throwing, and a missing term, texts or details all end as an
                                    // empty string.
                                    data.availableTerms.getOrNull(index)?.texts?.details.orEmpty()
                                }

                            }

                            // currentLimit starts at minLimit, so the form opens at the lowest
                            // allowed amount.
                            val productInfo = CreateVirtualCardUi(
                                productId = data.id,
                                currentTerm = index,
                                currentLimit = limits.minLimit,
                                terms = terms,
                                commissionRate = loanInfo.commissionRate,
                                minLimit = limits.minLimit,
                                maxLimit = limits.maxLimit,
                                availableTerms = data.availableTerms,
                                availableDocuments = data.availableDocuments,
                                subscriptionAmount = loanInfo.subscriptionAmount,
                                metaInfo = data.metaInfo,
                                insuranceEnable = data.isInsuranceEnabled,
                                smsInfoEnable = data.isSmsInfoEnabled,
                                amount = data.amount,
                                popUpText = popUpText,
                                commissionAmount = loanInfo.commissionAmount,
                                isOtpConfirmationNeeded = data.isOtpConfirmationNeeded ?: false
                            )

                            // The third result's data is passed through untouched as the pair's
                            // second element.
                            val result = Pair(
                                productInfo, result3.data
                            )

                            val result2 = Either.Success(result)

                            collector.emit(result2)
                        }
                    }
                }
            }
        }
    }
}
