/*
 * Callback contract with one argument-less onUpdate method for update notifications.
 */
package updates

interface Subscriber {
    fun onUpdate()
}
