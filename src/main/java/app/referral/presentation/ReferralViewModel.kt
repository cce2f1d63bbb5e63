/*
 * Loads the referral program once when created and turns user events into one-off actions for the
 * screen. The init coroutine sets loading, fetches the program only when an access token exists,
 * and then either copies the result into the state or flags and logs the error before clearing
 * loading. onEvent reads the current state and emits actions that the fragment's collector carries
 * out, while Close goes straight to the navigator.
 */
package app.referral.presentation

import android.content.Intent
import android.net.Uri
import analytics.MetricEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.referral4.ReferralAction
import app.referral4.ReferralEvent
import app.referral4.ReferralState
import core.result.Either
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import referral.ReferralUseCase
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import timber.log.Timber as a_2

class ReferralViewModel(
    private val navigator: Navigator,
    private val referralUseCase: ReferralUseCase,
    private val stringResolver: StringProvider
) : ViewModel() {
    private val _state: MutableStateFlow<ReferralState> = MutableStateFlow(ReferralState.EMPTY)
    val state: StateFlow<ReferralState> = _state.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until the current collectors take the value. A
     * value emitted while nothing collects is dropped, so effects raised before the fragment
     * starts collecting are lost.
     */
    private val _effect: MutableSharedFlow<ReferralAction> = MutableSharedFlow()
    val effectFlow: SharedFlow<ReferralAction> = _effect.asSharedFlow()

    init {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }

            // The program is only requested while a session with a token exists
            val session = referralUseCase.accessTokenRepository.getSession()
            val code = when {
                // This is true only when a session exists and its token is non-null. Otherwise a
                // NONE failure is built locally, so the error branch below handles it like a
                // failed request.
                session?.accessToken != null -> referralUseCase.referralRepository.getReferralProgram()
                else -> Either.Failure(ErrorReason.NoneReason.NONE)
            }
            when (code) {
                is Either.Failure -> {
                    // isError is set only here; the success branch leaves it as it was.
                    _state.update { it.copy(isError = true) }
                    when (val error = code.error) {
                        is ErrorReason.NetworkError -> {
                            a_2.d(error.throwable.stackTraceToString())
                        }

                        is ErrorReason.NoneReason -> {
                            a_2.d("error")
                        }

                        is ErrorReason.ServerError -> {
                            // Only the number of server errors is logged, not their contents.
                            a_2.d(error.errors.size.toString())
                        }

                        is ErrorReason.ServerErrorText -> {
                            a_2.d(error.text)
                        }

                        is ErrorReason.UnexpectedError -> {
                            a_2.d(error.exception.stackTraceToString())
                        }

                        is ErrorReason.Message -> {
                            a_2.d(error.message)
                        }
                    }
                }

                is Either.Success -> {
                    _state.update {
                        it.copy(
                            code = code.data.code,
                            termLink = code.data.term,
                            description = code.data.description,
                            link = code.data.link,
                            sharingText = code.data.sharingText
                        )
                    }
                }
            }
            // This runs after either branch, so loading is cleared on both success and failure.
            _state.update { it.copy(isLoading = false) }
        }
    }

    fun onEvent(event: ReferralEvent) {
        when (event) {
            is ReferralEvent.OnCodeShared -> {
                // OnCodeShared only records analytics, tagging the event with the app the user
                // shared through.
                viewModelScope.launch {
                    _effect.emit(
                        ReferralAction.TrackEvent(
                            MetricEvent.MetricMapEvent(
                                "referral_link_shared", mapOf("share_method" to event.appName)
                            )
                        )
                    )
                }
            }

            // Dismiss opens the share chooser with the loaded sharing text and then records that
            // the share screen was shown.
            ReferralEvent.Dismiss -> {
                viewModelScope.launch {
                    _effect.emit(ReferralAction.LaunchAppChooser(_state.value.sharingText))
                    _effect.emit(ReferralAction.TrackEvent(MetricEvent.PlainMetricEvent("share_screen_shown")))
                }
            }

            ReferralEvent.Refresh -> {
                viewModelScope.launch {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The terms link becomes a VIEW intent typed application/pdf, wrapped in a
                    // chooser so the user picks the viewer. The read grant lets the chosen app
                    // read the URI, and NO_HISTORY keeps it out of the back stack.
                    intent.setDataAndType(
                        Uri.parse(_state.value.termLink),
                        "application/pdf"
                    )
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
                    val chooser =
                        Intent.createChooser(intent, "Open File")
                    _effect.emit(
                        ReferralAction.LaunchActivity(
                            chooser
                        )
                    )
                }
            }

            ReferralEvent.Back -> {
                viewModelScope.launch {
                    // The three actions are emitted in order from one coroutine, so the link is
                    // copied before the message appears and before the event is tracked.
                    val link = _state.value.link
                    _effect.emit(ReferralAction.WriteIntoClipboard(link))
                    _effect.emit(ReferralAction.ShowToast())
                    _effect.emit(ReferralAction.TrackEvent(MetricEvent.PlainMetricEvent("referral_link_copied")))
                }
            }

            ReferralEvent.Close -> {
                // This navigation runs directly rather than through the effect flow, so it does
                // not depend on the fragment collecting.
                navigator.navigate(NavigationCommand.Back)
            }
        }
    }
}
