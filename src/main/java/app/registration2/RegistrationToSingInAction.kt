package app.registration2

import android.os.Bundle
import w4.H_2

data class RegistrationToSingInAction(val phoneNumber: String?) : H_2 {

    override fun a() = R.id.action_registration_to_sign_in

    override fun b() = Bundle().apply {
        // phoneNumber may be null, and the Bundle then stores null under this key.
        putString("phoneNumber", phoneNumber)
    }
}
