/*
 * Navigation action from sign-in to SMS code verification that puts UserDataParams in the bundle
 * under userData.
 */
package app.di.factories2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.login.R
import ru.briverio.login.domain.UserDataParams

data class SignInToSmsCodeVerificationAction(val userData: UserDataParams) : NavDirections {
    /**
     * The check runs on every read. Parcelable is tried first and Serializable second. A type with
     * neither throws UnsupportedOperationException when arguments is read, not when the action is
     * created.
     */
    override val arguments: Bundle get() =
        Bundle().apply { if (Parcelable::class.java.isAssignableFrom(UserDataParams::class.java)) putParcelable("userData", userData as Parcelable?) else if (Serializable::class.java.isAssignableFrom(UserDataParams::class.java)) putSerializable("userData", userData as Serializable) else throw UnsupportedOperationException(
            "${UserDataParams::class.java.name} must implement Parcelable or Serializable or must be an Enum.") }
    override val actionId: Int get() = R.id.action_sign_in_continue
}
