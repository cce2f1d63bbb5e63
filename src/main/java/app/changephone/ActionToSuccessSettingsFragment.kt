package app.changephone

import android.os.Bundle
import auth.DeviceTokenRefreshErrorReporter
import w4.H_2

data class ActionToSuccessSettingsFragment(
    val title: String,
    val description: String
) : H_2 {
    /**
     * Fixed navigation action ID. b() supplies the arguments that go with it.
     */
    override fun a(): Int = 2131361932

    /**
     * The keys "title" and "description" must match the destination's argument names.
     */
    override fun b(): Bundle {
        val result = Bundle()
        result.putString("title", title)
        result.putString("description", description)
        return result
    }

    override fun toString(): String = DeviceTokenRefreshErrorReporter.joinStrings(
        "ActionChangePhoneConfirmationFragmentToSuccessSettingsFragment(title=",
        title,
        ", description=",
        description,
        ")",
    )
}
