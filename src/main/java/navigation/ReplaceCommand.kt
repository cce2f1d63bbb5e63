/*
 * Navigation command that swaps in the given screen. As a data class, two instances are equal when
 * their screens are equal.
 */
package navigation

data class ReplaceCommand(val screen: Screen) : NavigationCommand {

    override fun toString(): String = "Replace(screen=$screen)"
}
