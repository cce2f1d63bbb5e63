package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints

import androidx.lifecycle.Observer
import ru.briverio.login.presentation.signUpV2.RegistrationCreatePinCodeFragment

/**
 * R8-merged observer (fragment, kind, view model), written from its one caller: kind 1 is the sign-up PIN
 * screen's isLoading, shown on its keypad as the other PIN screens show it.
 */
class PinKeyboardLoadingObserver(private val fragment: Any, private val kind: Int, private val viewModel: Any) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        when (kind) {
            1 -> (fragment as RegistrationCreatePinCodeFragment).binding.createPinCodeKeyboardView.setLoading(value)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
