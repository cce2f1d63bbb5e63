package app.changephone

import android.os.Bundle
import util.format.StringFormatter
import w4.H_2

data class ActionChangePhoneToConfirmation(
    val phone: String
) : H_2 {
    /**
     * Fixed navigation action ID for the confirmation screen.
     */
    override fun a(): Int = 2131361933

    override fun b(): Bundle {
        val result = Bundle()
        // The key "phone" must match what ChangePhoneConfirmationFragmentArgs.fromBundle reads.
        result.putString("phone", phone)
        return result
    }

    override fun toString() = StringFormatter.concat(
        "ActionChangePhoneFragmentToChangePhoneConfirmationFragment(phone=",
        phone,
        ")",
    )
}
