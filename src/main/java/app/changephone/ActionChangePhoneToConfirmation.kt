/*
 * Navigation action that passes a phone number on. The navigation library reads its action id and
 * an argument bundle that is rebuilt on each read.
 */
package app.changephone

import android.os.Bundle
import util.format.StringFormatter
import androidx.navigation.NavDirections

data class ActionChangePhoneToConfirmation(
    val phone: String
) : NavDirections {
    override val actionId: Int get() = 2131361933

    /**
     * The key "phone" must match the one that ChangePhoneConfirmationFragmentArgs.fromBundle reads
     * back.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("phone", phone)
        return result
    }

    override fun toString() = StringFormatter.concat(
        "ActionChangePhoneFragmentToChangePhoneConfirmationFragment(phone=",
        phone,
        ")",
    )
}
