package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections

public data class AddEmailToConfirmEmail(
    public val email: String,
) : NavDirections {
    public override fun getActionId(): Int = R.id.action_addEmailFragment_to_confirmEmailFragment

    public override fun getArguments(): Bundle = Bundle().apply {
        // The email travels under the key "email". The receiving screen reads it by that key.
        putString("email", this@AddEmailToConfirmEmail.email)
    }
}
