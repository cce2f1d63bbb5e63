/*
 * Runs a two-step input confirmation for sign-in: the first value the user enters is stored, and
 * entering that same value again submits it. Entering a different value instead clears the stored
 * one and builds an Error state with the phone_changed message. Each branch of onInputChanged
 * picks the next ViewState and passes it to state.j. requestLogin hands the submitted string to
 * the login repository.
 */
package ru.briverio.login.presentation.signIn

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.biometric.BiometricCipher
import app.ui.bridges.SingleLiveEvent
import input.BaseInputViewModel
import app.lambdas.TaggedLambdaOne
import app.di.provider.LoginRepository
import app.navigation.Navigator
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringResolver
import ru.briverio.login.R
import app.common2.LoadCallbacks

class SignInInputViewModel(
    private val navigator: Navigator,
    private val loginRepository: LoginRepository,
    keyStoreUseCase: BiometricCipher,
    sharedPreferences: SharedPreferences,
    sessionUseCase: LoadCallbacks,
    private val stringResolver: StringResolver,
) : BaseInputViewModel(keyStoreUseCase, sharedPreferences, sessionUseCase) {

    sealed class ViewState {
        object Initial : ViewState()
        object Ready : ViewState()
        class Error(val errorMessage: String) : ViewState()
    }

    /**
     * Last value accepted while in Initial or Error, compared against the next input while in
     * Ready; emptied when the two differ.
     */
    private var inputValue: String = ""
    val state = MutableLiveData<ViewState>(ViewState.Initial)
    val errors = SingleLiveEvent<String>()

    /**
     * Returns the repository's answer unchanged: an ErrorReason on failure or a possibly null
     * string on success.
     */
    override suspend fun requestLogin(inputString: String): Either<ErrorReason, String?> {
        return loginRepository.login(inputString)
    }

    /**
     * Example: in Initial, "123" is stored and Ready is chosen; a second "123" is submitted; "124"
     * instead empties the stored value and picks Error, and the next input is stored afresh. A
     * null state matches no branch, so the input is ignored.
     */
    override fun onInputChanged(inputString: String) {
        when (state.value) {
            is ViewState.Initial -> {
                inputValue = inputString
                state.j(ViewState.Ready)
            }

            is ViewState.Error -> {
                inputValue = inputString
                state.j(ViewState.Ready)
            }

            is ViewState.Ready -> {
                // Пользователь снова ввёл то же значение.
                if (inputValue == inputString) {
                    submitInput(inputString, TaggedLambdaOne(2, this))
                } else {
                    // Пользователь изменил свой ввод
                    inputValue = ""
                    state.j(
                        ViewState.Error(
                            stringResolver.getString(
                                R.string.phone_changed
                            )
                        )
                    )
                }
            }
        }
    }
}
