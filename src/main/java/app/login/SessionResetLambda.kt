/*
 * Kind 0 rewrites the stored session of a LoginRepositoryImpl with its confirmation flag set to
 * false. Any other kind shows a confirm dialog on a SignInOldPasswordFragment, with ActionProvider
 * handling the confirm.
 */
package app.login

import androidx.activity.OnBackPressedCallback
import app.traders.ActionProvider
import ru.briverio.core.domain.model.Session
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.login.presentation.signIn.oldpass.SignInOldPasswordFragment

class SessionResetLambda(
    private val kind: Int,
    private val owner: Any,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val service = owner as LoginRepositoryImpl
            p1 as Unit
            val storage = service.storage
            // With no stored session, updated is null and null is what gets saved.
            val session = storage.getSession()
            // Same session with the confirmation flag cleared
            val updated = if (session != null) {
                // Every field except the ninth constructor argument is copied unchanged from the
                // current session.
                Session(
                    session.accessToken,
                    session.refreshToken,
                    session.tokenType,
                    session.expiresIn,
                    session.clientId,
                    session.mobilePhone,
                    session.userId,
                    session.email,
                    false,
                    session.scope,
                    session.createdAt,
                )
            } else {
                null
            }
            storage.saveSession(updated)
            Unit
        }

        else -> {
            val service = owner as SignInOldPasswordFragment
            val bindings = p1 as OnBackPressedCallback
            // Both dialog texts come from string resources, and the confirm action is an
            // ActionProvider built with this fragment and 1.
            service.showAlertDialogFragment(
                message = service.getString(2132017554),
                description = service.getString(2132018265),
                onConfirm = ActionProvider(service, 1),
            )
            Unit
        }
    }
}
