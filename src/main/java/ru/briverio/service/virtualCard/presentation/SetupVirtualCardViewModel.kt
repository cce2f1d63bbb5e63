/*
 * Keeps the setup screen's state: a restartable flow loads the settings card and card list from
 * the repository, maps each result to a SettingsResult and exposes it as LiveData. Mapping a
 * success also stores the settings card, the list and the selected card in fields that the update
 * step reads, while a failure goes to errorEvent.
 */
package ru.briverio.service.virtualCard.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import app.provider.notify.MeasurementConfigProvider
import app.provider.notify.VirtualCardUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import app.virtualcard.ui2.CreateVirtualCardUi
import app.navigation.Navigator
import core.result.Either
import ru.briverio.core.entity.ErrorReason

internal class SetupVirtualCardViewModel(
    val navigator: Navigator,
    val virtualCardUseCase: VirtualCardUseCase,
) : BaseViewModel() {

    /**
     * Set only by a successful load, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var cards: List<MeasurementConfigProvider>
    internal var settingsCard: CreateVirtualCardUi? = null
    /**
     * Starts equal to the loaded settings card and is sent as the card to update.
     */
    internal var selectedCard: CreateVirtualCardUi? = null

    internal val errorEvent: SingleLiveEvent<ErrorReason> = SingleLiveEvent()

    internal val settingsCardFlow = MutableStateFlow(Unit)
    /**
     * Built lazily, and asLiveData collects only while the LiveData has an active observer.
     */
    internal val _settingsCardLiveData: LiveData<SettingsResult> by lazy {
        // flatMapLatest cancels the running inner flow whenever the trigger emits, so only the
        // latest load feeds the LiveData.
        settingsCardFlow.flatMapLatest {
            flow<SettingsResult> {
                // Empty is emitted on each start, before the repository answers.
                emit(SettingsResult.Empty)
                emitAll(
                    virtualCardUseCase.virtualCardRepository.getSettingsCard()
                        .mapLatest(SettingsCardResultCoroutine()::invoke)
                )
            }
        }.asLiveData()
    }

    /** The settings' states, as the screen observes them. */
    internal val settingsCardLiveData: LiveData<SettingsResult> get() = _settingsCardLiveData

    internal sealed class SettingsResult {
        object Loading : SettingsResult()
        object Empty : SettingsResult()
        object Unavailable : SettingsResult()
        class Loaded(val card: CreateVirtualCardUi?) : SettingsResult()
    }

    private inner class SettingsCardResultCoroutine {
        internal suspend operator fun invoke(
            result: Either<ru.briverio.core.entity.ErrorReason, Pair<CreateVirtualCardUi?, List<MeasurementConfigProvider>>>
        ): SettingsResult = when (result) {
            is Either.Failure -> {
                // On a failure the error goes out through errorEvent, and the screen state becomes
                // Loading rather than Unavailable.
                errorEvent.value = result.error
                SettingsResult.Loading
            }

            is Either.Success -> {
                val (settingsCard, cards) = result.data
                this@SetupVirtualCardViewModel.settingsCard = settingsCard
                this@SetupVirtualCardViewModel.cards = cards
                selectedCard = settingsCard
                SettingsResult.Loaded(settingsCard)
            }
        }
    }
}
