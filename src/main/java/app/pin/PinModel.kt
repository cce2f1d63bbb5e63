/*
 * Pairs a pin position with optional text that defaults to null.
 */
package app.pin

data class PinModel(val index: Int, var text: String? = null)
