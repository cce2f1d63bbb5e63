/*
 * Holds the entered pin, which starts as an empty string.
 */
package braleRex

data class CreateVirtualCardSetEPinState(val pin: String = "")
