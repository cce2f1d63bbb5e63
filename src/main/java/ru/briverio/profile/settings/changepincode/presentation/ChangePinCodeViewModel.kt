/*
 * Changes the PIN in three keyboard entries. First the current PIN is checked with the repository,
 * then a new PIN is stored, then a confirming entry must match it before changePinCode is called.
 * Every entry arrives as an InputAction, and its meaning depends on the current state value,
 * published as LiveData to the fragment. Back and a successful change both navigate back. Entries
 * arriving while LoadingState is set fall into the empty else branch and are dropped.
 */
package ru.briverio.profile.settings.changepincode.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.profile.mappers.SettingsRepository
import ru.briverio.core.utils.StringProvider
import ru.briverio.profile.R
import app.ui.bridges.BaseViewModel

class ChangePinCodeViewModel(
    val navigator: Navigator,
    private val settingsRepository: SettingsRepository,
    private val stringResolver: StringProvider
) : BaseViewModel() {

    /**
     * Starts in IdleState. Values are set on the main thread, including inside viewModelScope
     * coroutines.
     */
    val state = MutableLiveData<PinState>(PinState.IdleState)

    /**
     * Set only after isValidPassword answers true; later sent to changePinCode as the old PIN.
     */
    private var currentPin = ""
    /**
     * The first new-PIN entry, compared against the confirming entry.
     */
    private var newPin = ""

    fun onAction(action: PinAction) {
        when (action) {
            is PinAction.BackAction -> {
                navigator.navigate(NavigationCommand.Back)
            }
            is PinAction.InputAction -> {
                val input = action.inputString
                when (state.value) {
                    is PinState.IdleState -> {
                        // Setting LoadingState before the call makes further entries hit the else
                        // branch until the answer arrives.
                        state.value = PinState.LoadingState
                        viewModelScope.launch {
                            // The second fold branch receives the Boolean answer. A failed call
                            // (first branch) and a false answer both end in the same FailedState
                            // message.
                            settingsRepository.isValidPassword(input).fold(
                                {
                                    state.value = PinState.FailedState(stringResolver.getString(R.string.pincode_error))
                                },
                                {
                                    if (it) {
                                        currentPin = input
                                        state.value = PinState.EnterNewPinState
                                    } else {
                                        state.value = PinState.FailedState(stringResolver.getString(R.string.pincode_error))
                                    }
                                })
                        }
                    }
                    is PinState.FailedState -> {
                        // A failed check is retried exactly like the first attempt, so the user
                        // can re-enter the current PIN.
                        state.value = PinState.LoadingState
                        viewModelScope.launch {
                            settingsRepository.isValidPassword(input).fold(
                                {
                                    state.value = PinState.FailedState(stringResolver.getString(R.string.pincode_error))
                                },
                                {
                                    if (it) {
                                        currentPin = input
                                        state.value = PinState.EnterNewPinState
                                    } else {
                                        state.value = PinState.FailedState(stringResolver.getString(R.string.pincode_error))
                                    }
                                })
                        }
                    }
                    is PinState.EnterNewPinState -> {
                        // The new PIN is stored without checks. SuccessState here only means the
                        // app now waits for confirmation.
                        newPin = input
                        state.value = PinState.SuccessState
                    }
                    is PinState.ErrorState -> {
                        // After a mismatch or failed change, the next entry replaces newPin and
                        // confirmation starts over. Example: newPin "1234", confirm "1235" gives
                        // ErrorState, then "5678" becomes the new candidate.
                        newPin = input
                        state.value = PinState.SuccessState
                    }
                    is PinState.SuccessState -> {
                        // Example: newPin "1234" and input "1234" calls changePinCode(currentPin,
                        // "1234"). Input "4321" instead gives ErrorState with pin_not_equals.
                        if (input == newPin) {
                            viewModelScope.launch {
                                state.value = PinState.LoadingState
                                settingsRepository.changePinCode(currentPin, newPin).fold(
                                    {
                                        // currentPin is kept, so after this error the next entry
                                        // is taken as a new candidate PIN.
                                        state.value = PinState.ErrorState(stringResolver.getString(R.string.pincode_error))
                                    },
                                    {
                                        // On success the screen closes; state is left as
                                        // LoadingState.
                                        navigator.navigate(NavigationCommand.Back)
                                    })
                            }
                        } else {
                            state.value = PinState.ErrorState(stringResolver.getString(R.string.pin_not_equals))
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * ErrorState belongs to the new-PIN phase and FailedState to the current-PIN check, which
     * decides how the next input is handled.
     */
    sealed class PinState {
        object IdleState: PinState()
        object EnterNewPinState: PinState()

        object SuccessState: PinState()
        class ErrorState(val errorMessage: String): PinState()
        class FailedState(val errorMessage: String): PinState()
        object LoadingState: PinState()
    }

    sealed class PinAction {
        class InputAction(val inputString: String): PinAction()
        object BackAction: PinAction()
    }

}
