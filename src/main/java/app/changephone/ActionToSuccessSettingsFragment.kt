/*
 * Navigation action that carries a title and a description as string arguments. Each read of
 * arguments builds a new Bundle holding both.
 */
package app.changephone

import android.os.Bundle
import util.format.StringFormatter
import androidx.navigation.NavDirections

data class ActionToSuccessSettingsFragment(
    val title: String,
    val description: String
) : NavDirections {
    override val actionId: Int get() = 2131361932

    /**
     * Both keys are always written, and the receiving screen must read them under these same
     * names.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("title", title)
        result.putString("description", description)
        return result
    }

    override fun toString(): String = StringFormatter.concat(
        "ActionChangePhoneConfirmationFragmentToSuccessSettingsFragment(title=",
        title,
        ", description=",
        description,
        ")",
    )
}
