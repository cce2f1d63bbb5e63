/*
 * Navigates the router to a fragment screen built from ScreenFactoryConsumer, rewrapped as an
 * AnimatedScreen that keeps its screen key, clearContainer flag and fragment creator, plus two
 * fixed integers.
 */
package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets

import com.github.terrakok.cicerone.androidx.FragmentScreen
import navigation.AnimatedScreen
import app.navigation4.ScreenFactoryConsumer

internal fun TicketsActor.handleEffectContinuation7() {
    val screen = FragmentScreen(fragmentCreator = ScreenFactoryConsumer())
    router.navigateTo(
        AnimatedScreen(
            screen.screenKey,
            2130772001,
            2130772003,
            screen.clearContainer,
            screen::createFragment,
        ),
    )
}
