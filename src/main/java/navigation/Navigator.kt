/*
 * Single-method interface that runs a batch of navigation commands, so a lambda can serve as a
 * navigator.
 */
package navigation

fun interface Navigator {

    fun execute(
        commands: Array<out NavigationCommand>
    )
}
