/*
 * Adds read-only ready and closed flags to a Component.
 */
package ui.lifecycle

import core.Component

interface LifecycleFlags: Component {
    val isReady: Boolean
    val isClosed: Boolean
}
