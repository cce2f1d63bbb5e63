/*
 * Navigation directions from the add-email screen to the confirm-email screen, carrying the
 * entered address.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.login.R

public data class AddEmailToConfirmEmail(
    public val email: String,
) : NavDirections {
    public override val actionId: Int = R.id.action_addEmailFragment_to_confirmEmailFragment

    /**
     * A new Bundle is built on each read, holding the address under the key email.
     */
    public override val arguments: Bundle get() = Bundle().apply {
        putString("email", this@AddEmailToConfirmEmail.email)
    }
}
