/*
 * A process-wide nullable string, mutable and exposed directly through @JvmField.
 */
package app.store

object StoreDefaults {

    @JvmField
    var defaultValue : String? = ""
}
