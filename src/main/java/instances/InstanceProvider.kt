/*
 * Delegates to FocusOwner.getInstance and adds no logic of its own.
 */
package instances

object InstanceProvider {

    fun getDefaultInstance(): FocusOwner {
        return FocusOwner.getInstance()
    }
}
