/*
 * Drives the SMS notifications settings screen: it loads profile settings, maps each result to a
 * ViewState, keeps an editable copy of the settings and saves that copy back. settingsFlow and a
 * reload counter are combined, so a change to either restarts the load, and flatMapLatest drops
 * the load before it. Save and channel-update failures are written straight into the LiveData the
 * load feeds, and the next load emission replaces them. The switch must be changed before
 * submitting for the new flag to be sent.
 */
package ru.briverio.profile.settings.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.profile.mappers.SettingsRepository
import app.settings.model.Settings as SmsSettings
import app.ui.bridges.BaseViewModel
import core.result.Either
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import java.math.BigDecimal

class NotificationsSettingsViewModel internal constructor(
    val navigator: Navigator,
    val settingsRepository: SettingsRepository,
    val stringResolver: StringProvider
) : BaseViewModel() {

    /**
     * Holds null when a reload should begin with LoadingState, and the last saved settings after a
     * successful save; each new value restarts the load through the combine in
     * _notificationsState, which then begins with HiddenState.
     */
    val settingsFlow = MutableStateFlow<SmsSettings?>(null)
    /**
     * Working copy: replaced by each successful load, edited by the switch, sent by
     * onSubmitClicked and read to choose the error state when a load fails.
     */
    private var currentSettings: SmsSettings? = null
    /**
     * A counter bumped only to force a new combine emission, since a StateFlow set to null while
     * already null emits nothing.
     */
    private val reloadRequests = MutableStateFlow(0)

    /** Events for this screen (UpdateNotificationsChannel). */
    private val defaultBus = MutableSharedFlow<Any>()

    /** The last loaded settings, given again on each new state of the screen. */
    val notificationsState: LiveData<SmsSettings> by lazy {
        // Observing this activates _notificationsState and so starts the load; a source emission
        // while nothing is loaded passes nothing on.
        MediatorLiveData<SmsSettings>().apply { addSource(_notificationsState) { currentSettings?.let { value = it } } }
    }

    fun getNotificationsSettings() {
        // Either branch makes the combine emit null, so the reload begins with LoadingState: from
        // null the counter goes from 0 to 1, and from saved settings the flow is reset to null.
        if (settingsFlow.value == null) reloadRequests.value++ else settingsFlow.value = null
    }

    /** Only the flag changes; with nothing loaded it stays null. */
    fun onSmsInfoSwitchChanged(isChecked: Boolean) {
        currentSettings = currentSettings?.copy(smsInfo = isChecked)
    }

    fun saveNotificationsSettings(isChecked: Boolean) {
        // The flag is set first because onSubmitClicked sends whatever currentSettings holds when
        // its coroutine runs.
        onSmsInfoSwitchChanged(isChecked)
        onSubmitClicked()
    }

    init {
        // The collector suspends for as long as viewModelScope lives, so it runs in its own
        // coroutine; defaultBus is declared above this block, so it is already set when the block
        // runs.
        viewModelScope.launch {
            defaultBus.on<UpdateNotificationsChannel> {
                settingsRepository.updateNotificationChannel()
                    .collect {
                        when (it) {
                            is Either.Failure -> _notificationsState.value =
                                ViewState.ErrorState(it.error)
                            is Either.Success -> Unit
                        }
                    }
            }
        }
    }

    fun onSubmitClicked() {
        viewModelScope.launch {
            val settings = currentSettings
            if (settings != null) {
                // On success settingsFlow takes the saved settings, which restarts the load with
                // HiddenState; a value equal to the one already held emits nothing and starts no
                // reload.
                settingsRepository.updateNotificationServices(settings)
                    .collect { result ->
                        when (result) {
                            is Either.Failure -> _notificationsState.value =
                                ViewState.ErrorState(result.error)
                            is Either.Success -> settingsFlow.value = settings
                        }
                    }
            } else {
                // Submitting before any successful load ends here.
                _notificationsState.value = ViewState.NoSettingsState(
                    ErrorReason.UnexpectedError(RuntimeException(""), stringResolver)
                )
            }
        }
    }

    // Emits a placeholder state first, then the states mapped from the loaded profile settings
    val _notificationsState: MutableLiveData<ViewState> by lazy {
        // The counter's value is ignored and only makes the combine fire again; flatMapLatest
        // cancels an unfinished load when a new emission arrives.
        combine(settingsFlow, reloadRequests) { settings, _ -> settings }
            .flatMapLatest {
                flow {
                    emit(if (it == null) ViewState.LoadingState else ViewState.HiddenState)
                    emitAll(settingsRepository.getProfileSettings()
                        .map { result ->
                            when (result) {
                                is Either.Failure -> {
                                    val notificationsError = result.error
                                    // The working copy chooses the error state: nothing loaded
                                    // gives NoSettingsState, smsInfo true gives FatalErrorState,
                                    // and smsInfo false gives ErrorState.
                                    currentSettings.let { settings ->
                                        when {
                                            settings == null -> ViewState.NoSettingsState(
                                                notificationsError
                                            )
                                            settings.smsInfo -> ViewState.FatalErrorState(
                                                notificationsError
                                            )
                                            else -> ViewState.ErrorState(notificationsError)
                                        }
                                    }
                                }
                                is Either.Success -> {
                                    val smsSettings = result.data
                                    // Storing the result replaces any switch change not yet
                                    // submitted.
                                    smsSettings
                                        .also { currentSettings = it }
                                        .run {
                                            when {
                                                // compareTo ignores scale, so 0.00 counts as zero
                                                // where equals would not, and a null amount fails
                                                // the check. This branch is checked first, so a zero
                                                // amount with smsInfo true still gives
                                                // ZeroAmountState, while an amount of 15 with
                                                // smsInfo false gives DisabledState.
                                                smsInfoAmount?.compareTo(BigDecimal.ZERO) == 0 -> ViewState.ZeroAmountState(smsSettings)
                                                smsInfo.not() -> ViewState.DisabledState(
                                                    smsSettings
                                                )
                                                smsInfo -> ViewState.EnabledState(smsSettings)
                                                else -> ViewState.NoSettingsState(
                                                    ErrorReason.UnexpectedError(RuntimeException(""), stringResolver)
                                                )
                                            }
                                        }
                                }
                            }
                        })
                }
            }
            .asLiveData() as MutableLiveData<ViewState>
    }


    /**
     * Each load yields LoadingState or HiddenState first, then one of NoSettingsState,
     * EnabledState, DisabledState, ZeroAmountState, ErrorState or FatalErrorState; save and
     * channel-update failures yield ErrorState.
     */
    sealed class ViewState {
        object LoadingState : ViewState()
        object HiddenState : ViewState()
        class NoSettingsState(error: ErrorReason) : ViewState()
        class EnabledState(val settings: SmsSettings) : ViewState()
        class DisabledState(val settings: SmsSettings) : ViewState()
        class ZeroAmountState(val settings: SmsSettings) : ViewState()
        class ShowSettingsState(val settings: SmsSettings) : ViewState()
        class HideSettingsState(val settings: SmsSettings) : ViewState()
        class ErrorState(val error: ErrorReason) : ViewState()
        class FatalErrorState(val error: ErrorReason) : ViewState()
    }

}

/** The bus event asking to update the notification channel. */
object UpdateNotificationsChannel

/** Runs the block for each event of type T the bus carries. */
suspend inline fun <reified T> MutableSharedFlow<Any>.on(crossinline block: suspend (T) -> Unit) =
    filterIsInstance<T>().collect { block(it) }
