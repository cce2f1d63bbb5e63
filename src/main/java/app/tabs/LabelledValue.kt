/*
 * Pairs an immutable string value with a string label.
 */
package app.tabs

class LabelledValue(
    val value: String,
    val label: String,
)
