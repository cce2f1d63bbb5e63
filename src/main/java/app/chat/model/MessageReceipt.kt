/*
 * Holds the label and icon shown for a message's receipt, and whether showing it should be
 * animated.
 */
package app.chat.model

data class MessageReceipt(
        val label: String, val icon: MessageIcon,
        val shouldAnimateReceipt: Boolean)
