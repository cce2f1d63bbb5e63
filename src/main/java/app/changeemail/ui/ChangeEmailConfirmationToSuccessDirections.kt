/*
 * Navigation directions from the change-email confirmation screen to the success settings screen,
 * carrying a title argument.
 */
package app.changeemail.ui

import android.os.Bundle
import ru.briverio.profile.R
import androidx.navigation.NavDirections

class ChangeEmailConfirmationToSuccessDirections(val title: String) : NavDirections {
    override val actionId get() = R.id.action_changeEmailConfirmationFragment_to_successSettingsFragment

    /**
     * A new Bundle is built on each read, holding the title and an empty description under fixed
     * keys.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("title", title)
        result.putString("description", "")
        return result
    }

    /**
     * Equality and the hash use only the title, so two instances with the same title compare equal
     * and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) run {
            return true
        }
        return if (other !is ChangeEmailConfirmationToSuccessDirections) false else this.title == other.title
    }

    override fun hashCode() = title.hashCode() * 31

    override fun toString(): String {
        return "ActionChangeEmailConfirmationFragmentToSuccessSettingsFragment(title=$title, description=)"
    }
}
