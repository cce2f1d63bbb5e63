/*
 * Runs one of three callbacks chosen by the kind number, casting owner and argument to the types
 * that branch expects, and also serves as a LiveData Observer whose changes go through invoke.
 * Kind 0 stores an auth response's token in preferences, sets the authorization value, saves a
 * session from the token and returns the next screen type. Kind 1 starts the card-number coroutine
 * on a payment fragment's view model, and any other kind shows the string as a toast.
 */
package app.login

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.payment.web.CardNumberChangedCoroutine
import com.effective.payments.presentation.B2pPaymentFragment
import com.effective.payments.presentation.myCardsScreen.MyCardsFragment
import kotlinx.coroutines.launch
import mapping.mapScreenType
import ru.briverio.core.utils.showToast
import ru.briverio.login.data.entity.AuthPasswordNetwork

class AuthActionHandler(private val kind: Int, private val owner: Any) : Function1<Any?, Any?>, Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                var local0 = owner as RegistrationRepositoryImpl
                var local1 = p1 as AuthPasswordNetwork
                val editor = local0.sharedPreferences.edit()
                val local2 = "registrationSaveToken"
                val hasToken = local1.token
                // A null token is written as an empty string, so the stored key is replaced rather
                // than left holding an earlier token.
                val local3 = if (hasToken != null) hasToken else ""
                editor.putString(local2, local3)
                editor.apply()
                // The header is set only for a non-blank token; a blank one clears the previous
                // authorization value.
                if (hasToken != null && hasToken.isNotBlank()) {
                    val str = "Bearer "
                    local0.authorization = str + hasToken
                } else {
                    local0.authorization = ""
                }
                val getToken = local1.token
                local0.accessTokenRepository.saveSession(local0.sessionMapper.sessionFromToken(if (getToken != null) getToken else ""))
                return mapScreenType(local1.nextStep)
            }
            1 -> {
                var local0 = owner as B2pPaymentFragment
                var local1 = p1 as String
                val viewModel = local0.viewModel
                // launch returns at once; the work runs later and is cancelled when the view
                // model's scope is cleared.
                viewModel.viewModelScope.launch { CardNumberChangedCoroutine.invoke(viewModel, local1) }
                return Unit
            }
            else -> {
                var local0 = owner as MyCardsFragment
                val it = p1 as String
                local0.requireContext().showToast(it)
                return Unit
            }
        }
    }
}
