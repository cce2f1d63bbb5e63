/*
 * Navigation command for going back. All instances are equal and share hash code 0, so any
 * BackCommand matches any other.
 */
package navigation

class BackCommand : NavigationCommand {

    override fun equals(other: Any?): Boolean = this === other || other is BackCommand

    override fun hashCode(): Int = 0

    override fun toString(): String = "BackTo(screen=null)"
}
