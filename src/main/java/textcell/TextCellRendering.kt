/*
 * Holds a text cell's click handlers and TextCellState, built from a mutable Builder; toBuilder
 * copies them back into a new Builder so callers can change some and build again.
 */
package textcell

import app.messagelog.render.TextLinkClickHandler

/**
 * The Rendering for rendering this text cell
 */
public class TextCellRendering(builder: Builder) {
    /**
     * Each value is read once at construction, so reassigning a builder property later does not
     * alter an already built rendering.
     */
    public val onMessageClicked: (messageId: String) -> Unit = builder.onMessageClicked
    public val onUrlClicked: TextLinkClickHandler? = builder.onUrlClicked
    public val onActionButtonClicked: (messageId: String, actionItem: String) -> Unit = builder.onActionButtonClicked
    public val state: TextCellState = builder.state

    public constructor() : this(Builder())

    /**
     * A builder holding this rendering's handlers and state.
     */
    public fun toBuilder(): Builder = Builder().also {
        // All four fields are copied, so building the result unchanged gives the same handlers and
        // state.
        it.onMessageClicked = this.onMessageClicked
        it.onUrlClicked = this.onUrlClicked
        it.onActionButtonClicked = this.onActionButtonClicked
        it.state = this.state
    }

    /**
     * Builder for constructing TextCellRendering
     */
    public class Builder {
        /**
         * Defaults are no URL handler, click handlers that do nothing, and a default
         * TextCellState.
         */
        var onUrlClicked: TextLinkClickHandler? = null
        var onMessageClicked: (messageId: String) -> Unit = { }

        public var onActionButtonClicked: (messageId: String, actionId: String) -> Unit =
            { _, _ -> }
        var state = TextCellState()

        public fun build(): TextCellRendering = TextCellRendering(this)
    }
}
