package com.effective.payments.presentation

import app.navigation.NavigationCommand
import app.ui.bridges.ListenerRegistry

/** The payment-status screen's done button: the screens listening to the registry go back. */
internal operator fun ListenerRegistry.invoke() =
    listeners.filterIsInstance<ListenerRegistry.Listener>().forEach { it.onEvent(NavigationCommand.Back) }

/** The payment-status screen's toolbar back. */
internal fun PaymentStatusFragment.back() = onEvent(NavigationCommand.Back)
