/*
 * Declares a string label, a readiness check and an init step for implementers.
 */
package app.contract

interface Labeled {
    val label: String
    fun isReady(): Boolean
    fun init()
}
