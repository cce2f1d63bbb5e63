/*
 * Pairs a message's attempt number with whether it is displayed.
 */
package app.messaging2

data class MessageHandlingState(
    val attemptNumber:Int,
    val isMessageDisplayed:Boolean,
)
