/*
 * Turns the repository's card stream into screen content. Content starts as Loading, and then each
 * emission yields either Empty after the error is posted, or a Loaded state built from the
 * operation, its term tabs, localized pop-up text and cost details. Each success also stores the
 * operation and documents on the view model, writes card meta info, posts tabs, loads the first
 * document and checks for an active document. run stays suspended until the card stream ends.
 */
package ru.briverio.service.virtualCard.presentation

import apptype.AppType
import documents.DocumentType
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import localization.LanguageSettings
import core.result.Either
import ru.briverio.service.virtualCard.data.entity.VirtualCardMetaInfo

internal class RefreshCoroutine(private val viewModel: CreateVirtualCardViewModel) {

    suspend fun run() {
        // Set directly so Loading shows before the first card emission arrives.
        viewModel.screenState.value = CreateVirtualCardViewModel.Content.Loading

        // mapLatest cancels the still-running mapping of an older emission when a newer one comes,
        // so only the newest result reaches the screen.
        val contentFlow = viewModel.virtualCardUseCase.virtualCardRepository.observeCards().mapLatest {
            val stringResolver = viewModel.stringResolver
            when (it) {
                is Either.Failure -> {
                    viewModel.errors.postValue(it.error)
                    CreateVirtualCardViewModel.Content.Empty
                }

                is Either.Success -> {
                    val data = it.data
                    viewModel.operation = data.first
                    viewModel.documentsList = data.second
                    // Its result goes to updateTabs or onError and does not stop the content being
                    // built below.
                    viewModel.virtualCardUseCase.virtualCardRepository
                        .setCardMetaInfo(
                            cardId = data.first.productId,
                            metaInfo = VirtualCardMetaInfo(term = 6, maxLimit = data.first.maxLimit)
                        ).fold(
                            ifLeft = viewModel::onError,
                            ifRight = viewModel::updateTabs
                        )
                    // Marks the term whose months equal the operation's stored meta-info term;
                    // when terms is null, pageItems keeps its earlier value.
                    viewModel.operation?.let {
                        it.terms?.let {
                            viewModel.pageItems = it.map { value ->
                                value.copy(isChecked = viewModel.operation?.metaInfo?.term == value.months)
                            }
                        }
                    }
                    // For the Russian language the operation's pop-up text is used; otherwise it
                    // is the details of the term at index currentTerm, or null when that index is
                    // out of range.
                    val popUpInfo = if (stringResolver.getCurrentLanguage() is LanguageSettings.Language.RussianLanguage) {
                        viewModel.operation?.popUpText
                    } else {
                        viewModel.operation?.let { operation ->
                            operation.availableTerms?.getOrNull(operation.currentTerm)?.texts?.details
                        }
                    }
                    val tabs = viewModel.pageItems
                    viewModel.tabs.postValue(tabs)
                    viewModel.loadDocument(currentTab = 0, next = 1)
                    val hasActiveDocument = viewModel.documentManager.initDocument(DocumentType.VIRTUAL_CARD, stringResolver.getString(R.string.virtual_card_info))
                    // Without an active document, only AppTypeSpecific goes on to the Loaded
                    // state; every other app type gets Empty.
                    if (!hasActiveDocument) {
                        if (viewModel.appType != AppType.AppTypeSpecific) {
                            return@mapLatest CreateVirtualCardViewModel.Content.Empty
                        }
                    }
                    val commissionAmount = viewModel.operation?.commissionAmount
                    val subscriptionAmount = viewModel.operation?.subscriptionAmount
                    val subscriptionCommissionRate = viewModel.operation?.commissionRate
                    // The operation copy carries the checked term items so the screen shows the
                    // selection.
                    CreateVirtualCardViewModel.Content.Loaded(
                        operation = viewModel.operation?.copy(
                            terms = viewModel.pageItems
                        ),
                        operationDetails = viewModel.buildOperationDetails(
                            subscriptionCommissionRate = subscriptionCommissionRate,
                            cardCost = subscriptionAmount,
                            additionalCommission = commissionAmount,
                            popUpInfo = popUpInfo
                        ),
                        availableDocuments = viewModel.operation?.availableDocuments ?: emptyList()
                    )
                }
            }

        }
        viewModel.screenState.emitAll(contentFlow)
    }
}
