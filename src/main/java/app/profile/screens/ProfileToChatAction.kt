package app.profile.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.profile.R

/** Profile -> support chat, with the chat page's address ("url"). */
data class ProfileToChatAction(val url: String) : NavDirections {
    override val actionId: Int get() = R.id.action_to_chatScreen
    override val arguments: Bundle get() = Bundle().apply { putString("url", url) }
}
