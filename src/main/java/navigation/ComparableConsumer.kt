/*
 * Callback that receives one Comparable value of any element type.
 */
package navigation

interface ComparableConsumer {
    fun accept(value: Comparable<*>)
}
