package ru.briverio.core.common

import app.navigation.DeepLinkTarget

/**
 * Interface for hosting navigation actions in a multi-screen/stack navigation scenario.
 *
 * This interface defines contract for a component (like the hosting Activity)
 * that handles navigation intents such as going back, closing, refreshing, or pushing new screens.
 */
interface NavigationHost {
    /**
     * Navigates back one step in the screen stack.
     */
    fun goBack()
    /**
     * Closes the current screen.
     */
    fun closeScreen()
    /**
     * Refreshes the current screen or data state.
     */
    fun refresh()
    /**
     * Push new screen navigation over old screen.
     */
    fun pushScreen(deepLinkTarget: DeepLinkTarget)

    /**
     * Called for NavigationCommand.PopToRoot.
     */
    fun clearResult()

    /**
     * Called for NavigationCommand.BackWithArgs. Map values may be null.
     */
    fun <T : Any> navigateBackWithArgs(args: Map<String, T?>)

    /**
     * Exposed to fragments through getPassportLoadSuccess.
     */
    fun fetchPassportLoadSuccess(): Any?

    fun replaceScreen(deepLinkTarget: DeepLinkTarget)
}
