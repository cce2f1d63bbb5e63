/*
 * Mutable holder for a nullable Int, exposed as a plain Java field.
 */
package ui.binding

class NullableIntHolder {
    @JvmField
    var value: Int? = null
}
