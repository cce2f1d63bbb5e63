/*
 * Navigation actions: go back, close, or open a URL with a token.
 */
package app.navigation7

sealed interface NavigationCommand {

    object Back : NavigationCommand

    object Close : NavigationCommand

    data class OnUrlClick(val url: String, val token: String) : NavigationCommand
}
