/*
 * Navigation command that opens the given screen. As a data class, two instances are equal when
 * their screens are equal.
 */
package navigation

data class ForwardCommand(val screen: Screen) : NavigationCommand {

    override fun toString(): String = "Forward(screen=$screen)"
}
