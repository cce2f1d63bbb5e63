/*
 * Loads one advance, turns it into screen state, and opens its documents or links when the user
 * taps them. Callers set the advance id with SelectAdvance, then collect advancesState. Each Load
 * bumps a counter that restarts the fetch, which emits Loading followed by Success or Error. A
 * successful load also stores the advance's document list, which OperationClick searches by name
 * to choose the API call that fetches the file. Results of taps go out as one-shot Effects, and
 * the screen state is built one of two ways depending on whether the app language is Russian.
 */
package ru.briverio.profile.advanceDetails.presentation

import melsano.AdvanceDependencies
import androidx.lifecycle.viewModelScope
import app.advance.AdvanceDetailsInfo
import app.advance.DocumentGroup
import app.loan.LoanApplication
import app.message3.HintLink
import app.message3.HintMessage
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import core.result.Either
import core.storage.LocaleManager
import factory.AdvanceDocument
import di.factory.ItemType
import di.factory.LocalizedContext
import di.factory.StringResources
import org.threeten.bp.format.DateTimeFormatter as DateFormatter
import files.FileResponse
import links.joinUrl
import routes.ApiRoute
import java.io.InputStream
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.AdvanceDocumentType
import ru.briverio.core.utils.formatPriceWithUnit
import ru.briverio.profile.R

/**
 * The first mapper is used only when the app language is Russian and the second only for any other
 * language. baseUrl is used only to build links for stretch items.
 */
class AdvanceDetailsViewModel(
    private val melsaNoImpl: AdvanceDependencies,
    private val advanceDetailsUiRussianMapper: StringResources,
    private val advanceDetailsUiEuropeMapper: LocalizedContext,
    private val navigator: Navigator,
    private val multiLanguage: LocaleManager,
    private val baseUrl: String,

    ) : BaseViewModel() {
    /**
     * Carries one-shot events for shown documents and opened links. Screen state travels
     * separately through advancesState.
     */
    val effects = SingleLiveEvent<Effect>()
    /**
     * Read when each fetch starts and when document routes are built, so it must be set through
     * SelectAdvance before the first collection or Load.
     */
    private var advanceId: String = ""
    /**
     * Filled only by a successful handleAdvance. Until then every non-stretch OperationClick finds
     * no match and does nothing.
     */
    private var advances: List<AdvanceDocument> = emptyList()

    /**
     * The initial value makes the first collection of advancesState start a fetch without waiting
     * for any Action.
     */
    private val stateFlow = MutableStateFlow(0)

    val advancesState: Flow<UiResult> by lazy {
        // flatMapLatest cancels an unfinished fetch when the counter changes, so only the newest
        // Load's results reach the collector.
        stateFlow.flatMapLatest {
            flow {
                emit(UiResult.Loading)
                // Every result the repository flow emits is mapped and passed on, so one load can
                // produce several Success or Error states after Loading.
                emitAll(melsaNoImpl.getAdvance(advanceId).map { it.handleAdvance() })
            }
        }
    }

    sealed class UiResult {
        object Loading : UiResult()
        class Success(val state: AdvanceDetailsInfo?) : UiResult()
        class Error : UiResult()
    }

    sealed class Effect {
        class ShowDocument(val document: InputStream, val documentType: AdvanceDocumentType) : Effect()
        class OpenUrl(val url: String) : Effect()
    }

    sealed class Action {
        object Load : Action()
        object Back : Action()
        class SelectAdvance(val id: String) : Action()
        class OperationClick(val operationDetailUi: HintMessage) : Action()
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.Load -> viewModelScope.launch {
                // Incrementing matters because a StateFlow drops a value equal to its current one.
                // For example, counter values 0 then 1 then 2 give two refetches, while setting 1
                // twice would give only one.
                stateFlow.value = stateFlow.value + 1
            }

            is Action.Back -> {
                navigator.navigate(NavigationCommand.Back)
            }

            is Action.SelectAdvance -> {
                // Only stores the id without reloading, so a Load must follow before the new
                // advance is fetched.
                advanceId = action.id
            }

            is Action.OperationClick -> {
                viewModelScope.launch {
                    val item = action.operationDetailUi
                    // Stretch items open a web page instead of loading a document
                    if (item.title == "stretch" || item.title == "stretch_document") {
                        // The subtitle is joined onto baseUrl to form the link. A null subtitle
                        // emits no effect.
                        item.subtitle
                            ?.let { url -> joinUrl(baseUrl, url) }
                            ?.let { effects.setValue(Effect.OpenUrl(it)) }
                    } else {
                        // Matching is by name, so when names repeat the first document wins. An
                        // unknown name ends the coroutine silently.
                        val document =
                            advances.firstOrNull { it.name == item.text } ?: return@launch
                        when (val type = document.type) {
                            // Fetched through the document route built from advanceId and the
                            // document hint, and shown as Primary.
                            ItemType.None -> {
                                melsaNoImpl.api
                                    .getDocument(melsaNoImpl.mapper.create(ApiRoute.Document(advanceId, document.hint)).url)
                                    .handleDocument(AdvanceDocumentType.Primary)
                            }

                            // Fetched through the operation route with the same advanceId and
                            // hint, and shown as Secondary.
                            ItemType.Url -> {
                                melsaNoImpl.api
                                    .getOperation(melsaNoImpl.mapper.create(ApiRoute.Operation(advanceId, document.hint)).url)
                                    .handleDocument(AdvanceDocumentType.Secondary)
                            }

                            is ItemType.File -> {
                                // Backslashes in the path become forward slashes before the
                                // request, so docs\a.pdf is requested as docs/a.pdf. Any type
                                // other than these three falls into the empty branch and does
                                // nothing.
                                melsaNoImpl.api
                                    .getFile(type.path.replace("\\", "/"))
                                    .handleDocument(AdvanceDocumentType.Secondary)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * A failure is dropped without any effect or error state, so a failed download leaves the
     * screen unchanged.
     */
    private fun Either<ErrorReason, FileResponse>.handleDocument(documentType: AdvanceDocumentType) {
        when (this) {
            is Either.Failure -> return
            is Either.Success -> effects.setValue(Effect.ShowDocument(data.stream, documentType))
        }
    }

    /**
     * A failure becomes Error without touching advances, so the previous document list stays
     * usable. A success replaces advances before the UI entity is built.
     */
    private fun Either<ErrorReason, LoanApplication>.handleAdvance(): UiResult {
        return when (this) {
            is Either.Failure -> UiResult.Error()
            is Either.Success -> {
                val data = this.data
                advances = data.availableDocuments
                // The language is checked for each result, so a language change takes effect on
                // the next load. In both branches a null date gives a null timeDate; otherwise the
                // date is formatted as hour:minute followed by day, full month name and year in
                // the device's default locale.
                val advanceUiEntity: AdvanceDetailsInfo = if (multiLanguage.getLanguage() == LocaleManager.Language.RussianLanguage) {
                    val mapper: StringResources = advanceDetailsUiRussianMapper
                    val resolver = mapper.stringResolver
                    // The Russian branch builds five fixed rows: id, status, term, interest rate
                    // (always with a null value) and notes. The term is converted to Int and
                    // formatted into the screen_for string. Operations carry the hint as title and
                    // the kind as subtitle, which OperationClick checks for stretch items.
                    // hasDocuments follows whether a note exists, and rate is null.
                    AdvanceDetailsInfo(
                        title = data.name,
                        amount = data.amount.formatPriceWithUnit(mapper.context, mapper.multiLanguage.getLanguage()),
                        timeDate = data.date?.let { DateFormatter.ofPattern("HH:mm, dd MMMM yyyy").withLocale(Locale.getDefault()).format(it) },
                        list = mutableListOf(
                            StringResources.createEntry(
                                resolver.getString(R.string.advances_id),
                                data.code,
                            ),
                            StringResources.createEntry(
                                resolver.getString(R.string.profile_item_status),
                                data.status,
                            ),
                            StringResources.createEntry(
                                resolver.getString(R.string.common_date),
                                data.term?.let { resolver.getFormattedString(R.string.screen_for, it.toInt()) },
                            ),
                            StringResources.createEntry(
                                resolver.getString(R.string.common_interest_rate),
                                null,
                            ),
                            StringResources.createEntry(
                                resolver.getString(R.string.common_notes),
                                data.note,
                            ),
                        ),
                        iconUri = data.iconUri,
                        description = data.description,
                        label = data.label.orEmpty(),
                        operation = DocumentGroup(
                            header = resolver.getFormattedString(R.string.advance_operations_item_header, data.availableDocuments.size),
                            operations = data.availableDocuments.map { HintMessage(text = it.name, title = it.hint, subtitle = it.kind) },
                        ),
                        status = data.status,
                        hasDocuments = data.note != null,
                        stretchId = data.term,
                        rate = null
                    )
                } else {
                    val mapper = advanceDetailsUiEuropeMapper
                    val context = mapper.localizedContext
                    // Rows come from loanDetails, and a row gets a link only when its extra is
                    // present. Operations carry only the name. hasDocuments is false and rate
                    // comes from the loaded data. The header is formatted with the document count,
                    // so three documents pass 3.
                    AdvanceDetailsInfo(
                        title = data.name,
                        amount = data.amount.formatPriceWithUnit(context, mapper.multiLanguage.getLanguage()),
                        timeDate = data.date?.let { DateFormatter.ofPattern("HH:mm, dd MMMM yyyy").withLocale(Locale.getDefault()).format(it) },
                        list = data.loanDetails.map { HintMessage(text = it.title, description = it.description, link = it.extra?.let { extra -> HintLink(extra.text, extra.url) }) },
                        iconUri = data.iconUri,
                        description = data.description,
                        label = data.label.orEmpty(),
                        operation = DocumentGroup(
                            header = context.getString(R.string.advance_operations_item_header, data.availableDocuments.size),
                            operations = data.availableDocuments.map { HintMessage(text = it.name) },
                        ),
                        status = data.status,
                        stretchId = data.term,
                        hasDocuments = false,
                        rate = data.rate
                    )
                }
                UiResult.Success(advanceUiEntity)
            }
        }
    }
}
