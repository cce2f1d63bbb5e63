package ru.briverio.login.presentation.recovery

/** The recovery flow's navigator: opens the screen after the new phone number is accepted. */
interface Navigator {
    fun openNextRecoveryScreen()
}
