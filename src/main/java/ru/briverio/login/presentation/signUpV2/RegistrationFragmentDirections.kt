package ru.briverio.login.presentation.signUpV2

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.registration.RevoErrorOutcome
import ru.briverio.login.R

/** Where the sign-up v2 form goes on its events. */
class RegistrationFragmentDirections private constructor() {

    private class WithArguments(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun acceptOffersFragment(isFromDemo: Boolean): NavDirections =
            WithArguments(R.id.action_registration_to_accept_offers, Bundle().apply { putBoolean("isFromDemo", isFromDemo) })

        fun checkIdentityScreenFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_registration_to_check_identity)

        fun selectCardDialogFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_registration_to_select_card)

        fun payAndSealDialogFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_registration_to_pay_and_seal)

        /** The choices go as their titles. */
        fun registrationBankFragment(arrayBanks: Array<RevoErrorOutcome>): NavDirections =
            WithArguments(R.id.action_registration_to_bank,
                Bundle().apply { putStringArray("arrayBanks", arrayBanks.map { it.title }.toTypedArray()) })
    }
}
