/*
 * Holds one Waiter in a wrapper that prints with its handle.
 */
package app.channels

import kotlinx.coroutines.Waiter

internal class WaiterEB(@JvmField val handle: Waiter) {
    override fun toString(): String = "WaiterEB($handle)"
}
