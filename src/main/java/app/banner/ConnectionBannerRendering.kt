/*
 * Holds a fixed snapshot of the banner's dismiss callback, visibility and state, copied from a
 * mutable Builder; toBuilder copies them back so a modified copy can be built.
 */
package app.banner

import logging.LogTags

class ConnectionBannerRendering(builder: Builder) {
    val onDismiss: () -> Unit = builder.onDismiss
    val visible: Boolean = builder.visible
    val state: ConnectionBannerState = builder.state

    constructor() : this(Builder())

    fun toBuilder(): Builder {
        val builder = Builder()
        builder.onDismiss = onDismiss
        builder.state = state
        builder.visible = visible
        return builder
    }

    class Builder {
        var onDismiss: () -> Unit = { LogTags.value }
        var state: ConnectionBannerState = ConnectionBannerState()
        /**
         * A new rendering starts visible, in the default Connected state.
         */
        var visible: Boolean = true
    }
}
